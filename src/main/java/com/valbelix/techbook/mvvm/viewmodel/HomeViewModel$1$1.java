/*
 * Lets Gson decode the Slider array as ArrayList<Content>.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.model.Content;

import java.util.ArrayList;

class HomeViewModel$1$1 extends TypeToken<ArrayList<Content>> {
    final HomeViewModel$1 callback;

    HomeViewModel$1$1(HomeViewModel$1 callback) {
        
        super();
        this.callback = callback;
    }
}
