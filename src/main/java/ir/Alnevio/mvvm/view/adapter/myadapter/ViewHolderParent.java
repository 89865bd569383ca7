/*
 * Base class for MyAdapter holders. It keeps the view type given at construction, the click
 * listener the adapter injects and a selection flag, and subclasses draw each item in bindView.
 */
package ir.Alnevio.mvvm.view.adapter.myadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

@SuppressWarnings("ALL")
public abstract class ViewHolderParent extends RecyclerView.ViewHolder {
    private final int viewType;
    /**
     * Set by MyAdapter right after construction; it is null when the adapter was built without a
     * listener.
     */
    protected MyAdapter.RecyclerItemClick clickListener;
    /**
     * Written by MyAdapter before bindView, for plain items only.
     */
    private boolean selected;

    public ViewHolderParent(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public abstract void bindView(Context context, Object object, int position);

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOnClickListener(MyAdapter.RecyclerItemClick clickListener) {
        this.clickListener = clickListener;
    }

}
