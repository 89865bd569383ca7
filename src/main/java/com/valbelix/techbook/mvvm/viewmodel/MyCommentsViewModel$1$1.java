/*
 * Captures ArrayList<CommentItems> so Gson can decode the comment array into typed items.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.model.CommentItems;

import java.util.ArrayList;

class MyCommentsViewModel$1$1 extends TypeToken<ArrayList<CommentItems>> {
    final MyCommentsViewModel$1 callback;

    MyCommentsViewModel$1$1(MyCommentsViewModel$1 callback) {
        
        super();
        this.callback = callback;
    }
}
