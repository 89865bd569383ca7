package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

/**
 * A click listener shared by one binding. It forwards clicks to whichever view model was last set.
 */
public class BookViewholderWideBinding$OnClickListenerImpl implements View.OnClickListener {
    private ContentViewModel value;

    public BookViewholderWideBinding$OnClickListenerImpl setValue(ContentViewModel value) {
        this.value = value;
        // Returns null for a null model, so the view ends up with no click listener instead of one
        // pointing at nothing.
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.onContentClicked(view);
    }
}
