/*
 * Of these three callbacks, MyCommentsViewModel$1 calls only onList, with each non-empty page of
 * comments.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.CommentItems;

import java.util.ArrayList;

public interface MyCommentsViewModel$DataListener {
    void onCommentEmpty();

    void onList(ArrayList<CommentItems> arrayList);

    void showMessage(String str);
}
