/*
 * Forwards a click on a view to the content view model's showMarquee handler. setValue stores the
 * model and returns this listener, or null when it is given null, which leaves the bound view with
 * no listener.
 */
package com.valbelix.techbook.databinding;

import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

public class NewsViewholderParentWideNewBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ContentViewModel value;
    public NewsViewholderParentWideNewBinding$OnClickListenerImpl1 setValue(ContentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.showMarquee(arg0);
    }
}
