/*
 * Wraps an Android MenuItem as an expandable parent row whose data-bound title and icon are read
 * from the wrapped item on each call.
 */
package ir.Alnevio.mvvm.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class Menu extends BaseObservable implements ParentListItem {

    private MenuItem menuItem;
    /**
     * Null until setSubItems runs; getChildItemList then returns null, while hasChildren treats
     * null and an empty list alike.
     */
    private ArrayList<MenuItem> subItems;



    public Menu(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public void setSubItems(ArrayList<MenuItem> subItems) {
        this.subItems = subItems;
    }

    public int getItemId() {
        return menuItem.getItemId();
    }

    @Override
    public List<?> getChildItemList() {
        return subItems;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public boolean hasChildren() {
        return subItems != null && subItems.size() > 0;
    }

    /**
     * Calls toString on the item's title, so the wrapped MenuItem must have a non-null title.
     */
    @Bindable
    public String getTitle() {
        return  menuItem.getTitle().toString();
    }

    @Bindable
    public Drawable getDrawable() {
        return menuItem.getIcon();
    }

}
