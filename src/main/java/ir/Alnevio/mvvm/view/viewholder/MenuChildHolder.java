/*
 * Binds one child row of an expandable menu. bind sets the MenuItem as the layout's menu variable
 * and sends clicks on the whole row to the shared MenuClickListener, together with the root view.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.adapter.MenuAdapter.MenuClickListener;

public class MenuChildHolder extends ChildViewHolder {

    final ViewDataBinding binding;
    final MenuClickListener menuClickListener;

    public MenuChildHolder(ViewDataBinding binding, MenuClickListener menuClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.menuClickListener = menuClickListener;
    }

    /**
     * Each bind replaces the click listener, so a recycled holder reports the item it was last
     * bound to.
     */
    public void bind(@NonNull final MenuItem item) {
        binding.setVariable(BR.menu, item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuClickListener.onChildClicked(item, binding.getRoot());
            }
        });
    }

}
