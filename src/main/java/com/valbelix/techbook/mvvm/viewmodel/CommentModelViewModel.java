/*
 * Bindable view model for a single comment. It exposes the comment text, the author name with a
 * fallback, the title and the avatar URL, and on click it opens the commented video.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.valbelix.techbook.mvvm.model.CommentItems;
import com.valbelix.techbook.mvvm.view.activity.SingleVideoActivity;

public class CommentModelViewModel extends BaseObservable {

    CommentItems commentItems;

    public CommentModelViewModel(CommentItems commentItems) {

        this.commentItems = commentItems;
    }

    @Bindable
    public String getComment() {
        return commentItems.getComment();
    }

    @Bindable
    public String getName() {
        // A null or empty name yields a fixed placeholder string. A name made only of spaces is
        // returned as it is, because only the exact empty string is checked.
        return commentItems.getName() == null || commentItems.getName().equals("") ? "ناشناس" : commentItems.getName();
    }

    @Bindable
    public String getTitle() {
        return commentItems.getTitle();
    }

    @Bindable
    public String getImageUrl() {
        return commentItems.getAvatarUrl();
    }


    public void onClick(View view) {
        // Only type 2 starts SingleVideoActivity, with the "id" and "type" extras. No other type
        // starts anything.
        if (commentItems.getType() == 2) {
            Intent intent = new Intent(view.getContext(), SingleVideoActivity.class);
            intent.putExtra("id", commentItems.getContentId());
            intent.putExtra("type", commentItems.getType());
            view.getContext().startActivity(intent);
        } else if (commentItems.getType() == 1) {

        }
    }

}
