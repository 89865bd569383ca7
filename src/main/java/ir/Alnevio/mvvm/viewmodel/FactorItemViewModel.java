/*
 * Exposes one Item's title, id and price as @Bindable getters for Android data binding, reading
 * through to the Item on every call.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import ir.Alnevio.mvvm.model.Item;
import ir.Alnevio.util.AndroidUtils;

public class FactorItemViewModel extends BaseObservable {
    Item item;

    public FactorItemViewModel(Item item) {
        this.item = item;
    }


    @Bindable
    public String getTitle() {
        return item.getContentTitle();
    }

    @Bindable
    public int getId() {
        return item.getContentId();
    }

    @Bindable
    public int getPrice() {
        return item.getContentPrice();
    }

    @Bindable
    public String getNicePrice() {
        // The int price is turned into its decimal string first, e.g. 15000 becomes "15000",
        // before AndroidUtils.readablePrice formats it.
        return AndroidUtils.readablePrice(String.valueOf(item.getContentPrice()));
    }


}
