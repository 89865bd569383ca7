package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.CommentItems;

import java.util.ArrayList;

/**
 * Callbacks the comment screen implements: a warning for empty input, each loaded page of
 * comments, and server messages after posting.
 */
public interface CommentViewModel$DataListener {
    void onCommentEmpty();

    void onList(ArrayList<CommentItems> comments);

    void showMessage(String message);
}
