/*
 * Gson TypeToken subclass that captures ArrayList<CommentItems>, so the comment callback can read
 * a JSON array into that generic list type.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.model.CommentItems;

import java.util.ArrayList;

class CommentViewModel$1$1 extends TypeToken<ArrayList<CommentItems>> {
    final CommentViewModel$1 outer;

    CommentViewModel$1$1(CommentViewModel$1 commentCallback) {
        this.outer = commentCallback;
    }
}
