/*
 * Forwards each click to the stored comment view model's onClick; setValue returns null rather
 * than itself when given null, so a null model yields no listener.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

import com.valbelix.techbook.mvvm.viewmodel.CommentModelViewModel;

public class CommentsItem2Binding$OnClickListenerImpl implements View.OnClickListener{
    private CommentModelViewModel value;
    public CommentsItem2Binding$OnClickListenerImpl setValue(CommentModelViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onClick(view);
    }
}
