package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

/**
 * A reused listener that forwards background clicks to the comment view model last set.
 */
public class CommentsItem2Binding$OnClickListenerImpl implements View.OnClickListener {
    private CommentModelViewModel value;

    public CommentsItem2Binding$OnClickListenerImpl setValue(CommentModelViewModel value) {
        this.value = value;
        // Returns null for a null model, so the background is left without a click listener.
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.onClick(view);
    }
}
