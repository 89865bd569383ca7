package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

public class BookViewholderParentWideBinding$OnClickListenerImpl implements View.OnClickListener{
    private ContentViewModel value;
    /**
     * Returning null for a null model means no click listener is set.
     */
    public BookViewholderParentWideBinding$OnClickListenerImpl setValue(ContentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onContentClicked(view);
    }
}
