/*
 * Base class for MyBindingAdapter holders. It wraps a data binding, uses the binding's root as the
 * row view and leaves drawing to bindView.
 */
package ir.Alnevio.mvvm.view.adapter.mybindingadapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public abstract class BinderViewHolderParent extends RecyclerView.ViewHolder {

    /**
     * Subclasses set variables on this binding inside bindView.
     */
    public final ViewDataBinding binding;
    public MyBindingAdapter.RecyclerItemClick clickListener;
    private boolean selected;

    /**
     * viewType is accepted so the adapter's reflective (ViewDataBinding, int) lookup matches, but
     * it is not stored.
     */
    public BinderViewHolderParent(ViewDataBinding itemView, int viewType) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public abstract void bindView(Context context, Object object, int position);

    public boolean isSelected() {
        return selected;
    }

    /**
     * MyBindingAdapter marks selection on itemView itself, not through this flag.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOnClickListener(MyBindingAdapter.RecyclerItemClick clickListener) {
        this.clickListener = clickListener;
    }
}
