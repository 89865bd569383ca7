package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.CategoryViewModel;

/**
 * A reused click listener that forwards row clicks to the current category view model.
 */
public class CatViewholderBinding$OnClickListenerImpl implements View.OnClickListener {
    private CategoryViewModel value;

    public CatViewholderBinding$OnClickListenerImpl setValue(CategoryViewModel value) {
        this.value = value;
        // Returns null for a null model, so the row is left without a listener.
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.onCatClicked(view);
    }
}
