/*
 * Binds a child entry of an expandable menu: bind sets the MenuItem on the row's binding and
 * installs a click listener that reports the item and the row view to the MenuAdapter listener.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;
import android.view.MenuItem;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.valbelix.techbook.mvvm.view.adapter.MenuAdapter;

public class MenuChildHolder extends ChildViewHolder {
    final ViewDataBinding binding;
    final MenuAdapter.MenuClickListener menuClickListener;

    public MenuChildHolder(ViewDataBinding binding, MenuAdapter.MenuClickListener menuClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.menuClickListener = menuClickListener;
    }

    public void bind(final MenuItem menuItem) {
        binding.setVariable(16, menuItem);
        // Replaced on each bind and capturing the final menuItem, so a click always reports the
        // item bound most recently to this row.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuClickListener.onChildClicked(menuItem, binding.getRoot());

            }
        });
    }
}
