/*
 * Forwards each click to imageClick on the view model that setValue last stored; setValue returns
 * null instead of itself when given a null model.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.ProfileViewModel;

public class ImageClickListener implements View.OnClickListener
{
    private ProfileViewModel value;

    @Override
    public void onClick(final View view) {
        this.value.imageClick(view);
    }

    public ImageClickListener setValue(final ProfileViewModel value) {
        this.value = value;
        return (value == null) ? null : this;
    }
}
