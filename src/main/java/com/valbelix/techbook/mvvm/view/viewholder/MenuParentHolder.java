/*
 * Parent row of an expandable menu. bind sets the Menu on the row's binding and installs a click
 * handler. On each click the handler first reports the menu to the MenuAdapter listener, then
 * toggles expansion when the menu has children.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.valbelix.techbook.mvvm.model.Menu;
import com.valbelix.techbook.mvvm.view.adapter.MenuAdapter;

public class MenuParentHolder extends ParentViewHolder {
    final ViewDataBinding binding;
    final MenuAdapter.MenuClickListener menuClickListener;

    public MenuParentHolder(ViewDataBinding binding, MenuAdapter.MenuClickListener menuClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.menuClickListener = menuClickListener;
    }

    public void bind(final Menu menu) {
        binding.setVariable(16, menu);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called for every click, childless menus included; hasChildren is passed so the
                // listener can handle leaf entries itself.
                menuClickListener.onParentClicked(menu, binding.getRoot(), menu.hasChildren());
                // Childless parents never expand or collapse; for the others, isExpanded reflects
                // the current state, so successive clicks alternate.
                if(menu.hasChildren()) {
                    if (isExpanded()) {
                        collapseView();
                    } else {
                        expandView();
                    }
                }
            }
        });
    }
}
