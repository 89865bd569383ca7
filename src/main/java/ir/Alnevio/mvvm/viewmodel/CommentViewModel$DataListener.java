package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.CommentItem;

import java.util.ArrayList;

/**
 * onCommentEmpty fires on every successful page, before onList for that page.
 */
public interface CommentViewModel$DataListener {

    void onList(ArrayList<CommentItem> Contents);

    void onCommentEmpty(boolean isEmpty);

    void showMessage(String message);

}
