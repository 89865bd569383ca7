/*
 * Lets a list item report the view type integer an adapter should use for it.
 */
package ir.Alnevio.mvvm.view.adapter;

public interface MultiViewType {
    public int getItemViewType();
}
