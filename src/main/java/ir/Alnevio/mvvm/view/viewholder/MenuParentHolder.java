/*
 * Binds one parent row of an expandable menu. A click on the row tells the MenuClickListener about
 * the menu and whether it has children. It then toggles the row's expanded state through the
 * ParentViewHolder methods.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Menu;
import ir.Alnevio.mvvm.view.adapter.MenuAdapter.MenuClickListener;

public class MenuParentHolder extends ParentViewHolder {

    final ViewDataBinding binding;
    final MenuClickListener menuClickListener;

    public MenuParentHolder(ViewDataBinding binding, MenuClickListener menuClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.menuClickListener = menuClickListener;
    }

    public void bind(@NonNull final Menu menu) {
        binding.setVariable(BR.menu, menu);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the toggle. Menus without children are only
                // reported and never expand or collapse.
                menuClickListener.onParentClicked(menu, binding.getRoot(), menu.hasChildren());
                if (menu.hasChildren()) {
                    if (isExpanded()) collapseView();
                    else expandView();
                }
            }
        });
    }
}
