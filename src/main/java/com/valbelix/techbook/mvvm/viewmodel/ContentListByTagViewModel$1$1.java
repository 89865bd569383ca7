/*
 * Subclassing TypeToken with ArrayList<Content> fixes that generic type, so getType() hands Gson
 * the full element type that erasure would otherwise lose.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.model.Content;

import java.util.ArrayList;

class ContentListByTagViewModel$1$1 extends TypeToken<ArrayList<Content>> {
    final ContentListByTagViewModel$1 callback;

    ContentListByTagViewModel$1$1(ContentListByTagViewModel$1 callback) {
        
        super();
        this.callback = callback;
    }
}
