package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

public class PurchasedViewholderBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
	private ContentViewModel value;
    public PurchasedViewholderBinding$OnClickListenerImpl setValue(ContentViewModel value) {
        this.value = value;
        // Returns null for a null vm, so the caller sets no listener rather than one whose value
        // is null.
        return value == null ? null : this;
    }
    public void onClick(View view) {
        this.value.onAcademyPreview(view);
    }
}
