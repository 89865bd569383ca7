/*
 * Contract for items that report their own RecyclerView view type.
 */
package com.valbelix.techbook.mvvm.view.adapter;

public interface MultiViewType
{
    public int getItemViewType();
}
