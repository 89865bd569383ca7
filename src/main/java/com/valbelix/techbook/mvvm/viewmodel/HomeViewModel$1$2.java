/*
 * Lets Gson decode the Top array as ArrayList<TopChart>.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.model.TopChart;

import java.util.ArrayList;

class HomeViewModel$1$2 extends TypeToken<ArrayList<TopChart>> {
    final HomeViewModel$1 callback;

    HomeViewModel$1$2(HomeViewModel$1 callback) {
        
        super();
        this.callback = callback;
    }
}
