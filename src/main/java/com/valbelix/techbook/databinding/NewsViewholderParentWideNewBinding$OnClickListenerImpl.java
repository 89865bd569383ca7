/*
 * Forwards a click on a view to the content view model's onContentClicked handler. setValue stores
 * the model and returns this listener, or null when the model is null.
 */
package com.valbelix.techbook.databinding;

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

public class NewsViewholderParentWideNewBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private ContentViewModel value;
    public NewsViewholderParentWideNewBinding$OnClickListenerImpl setValue(ContentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onContentClicked(arg0);
    }
}
