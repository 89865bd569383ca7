package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

/**
 * Forwards clicks to the bound ContentViewModel's onContentClicked.
 */
public class BookViewholderBinding$OnClickListenerImpl implements View.OnClickListener{
    private ContentViewModel value;
    public BookViewholderBinding$OnClickListenerImpl setValue(ContentViewModel value) {
        this.value = value;
        // A null model yields null, so no click listener gets installed.
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onContentClicked(view);
    }
}
