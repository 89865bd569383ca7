/*
 * Pairs one list item with the view holder class and layout resource that display it; the layout
 * id serves both as the RecyclerView view type and as the only field compared for equality.
 */
package ir.Alnevio.mvvm.view.adapter.myadapter;

import android.support.annotation.LayoutRes;

public class Container {

    private Class<? extends ViewHolderParent> holder;

    private Object object;

    @LayoutRes
    private int layout;

    public Container(Class<? extends ViewHolderParent> holder, Object object, @LayoutRes int layout) {
        this.holder = holder;
        this.object = object;
        this.layout = layout;
    }

    /**
     * Builds a lookup probe that carries only a layout; its holder and object stay null.
     */
    public Container(int layout) {
        this.layout = layout;
    }

    public Class<? extends ViewHolderParent> getHolder() {
        return holder;
    }

    public Object getObject() {
        return object;
    }

    public int getLayout() {
        return layout;
    }

    @Override
    public boolean equals(Object obj) {
        // Because only the layout is compared, List.indexOf with a probe finds the first container
        // of that layout, whatever its holder or payload.
        return obj != null && obj instanceof Container && ((Container) obj).getLayout() == this.layout;
    }
}
