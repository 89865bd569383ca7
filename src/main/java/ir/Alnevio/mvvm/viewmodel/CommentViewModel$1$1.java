package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.CommentItem;

import java.util.ArrayList;

/**
 * Runtime Type for ArrayList<CommentItem>, so Gson builds typed comment items.
 */
class CommentViewModel$1$1 extends TypeToken<ArrayList<CommentItem>> {
    final CommentViewModel$1 outer;

    CommentViewModel$1$1(CommentViewModel$1 callback) {
        super();
        outer = callback;
    }
}
