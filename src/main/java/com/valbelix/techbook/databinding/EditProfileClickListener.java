/*
 * Forwards each click to editProfile on the view model that setValue last stored; setValue returns
 * null instead of itself when given a null model.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.ProfileViewModel;

public class EditProfileClickListener implements View.OnClickListener
{
    private ProfileViewModel value;

    @Override
    public void onClick(final View view) {
        this.value.editProfile(view);
    }

    public EditProfileClickListener setValue(final ProfileViewModel value) {
        this.value = value;
        return (value == null) ? null : this;
    }
}
