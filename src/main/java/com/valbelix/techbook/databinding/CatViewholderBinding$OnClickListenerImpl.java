/*
 * Forwards each click to the stored view model's onCatClicked; setValue returns null rather than
 * itself when given null, so a null model yields no listener.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

import com.valbelix.techbook.mvvm.viewmodel.CategoryViewModel;

public class CatViewholderBinding$OnClickListenerImpl implements View.OnClickListener{
    private CategoryViewModel value;
    public CatViewholderBinding$OnClickListenerImpl setValue(CategoryViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onCatClicked(view);
    }
}
