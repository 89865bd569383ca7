/*
 * Pairs a list item with a binding holder class and layout for MyBindingAdapter; the layout id is
 * both the row's view type and the only field compared by equals.
 */
package ir.Alnevio.mvvm.view.adapter.mybindingadapter;

import android.support.annotation.LayoutRes;

public class BindingContainer {

    private Class<? extends BinderViewHolderParent> holder;

    private Object object;

    @LayoutRes
    private int layout;

    public BindingContainer(Class<? extends BinderViewHolderParent> holder, Object object, @LayoutRes int layout) {
        this.holder = holder;
        this.object = object;
        this.layout = layout;
    }

    /**
     * Lookup probe carrying just a layout; holder and object stay null.
     */
    public BindingContainer(int layout) {
        this.layout = layout;
    }

    public Class<? extends BinderViewHolderParent> getHolder() {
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
        // Only the layout is compared, and only against another BindingContainer, so a plain
        // Container never matches this probe.
        return obj != null && obj instanceof BindingContainer && ((BindingContainer) obj).getLayout() == this.layout;
    }
}
