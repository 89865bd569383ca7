/*
 * Click listener that forwards a click on the buy view to the held PackageViewModel's buyClick
 * method.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.PackageViewModel;

public class PackageViewholderBinding$OnClickListenerImpl implements View.OnClickListener {
    private PackageViewModel value;

    public PackageViewholderBinding$OnClickListenerImpl setValue(PackageViewModel value) {
        this.value = value;
        // Returning null for a null model lets the caller clear the click listener.
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.buyClick(view);
    }
}
