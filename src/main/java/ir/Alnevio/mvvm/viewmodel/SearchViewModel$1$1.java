package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

class SearchViewModel$1$1 extends TypeToken<ArrayList<Content>> {
    final SearchViewModel$1 callback;

    SearchViewModel$1$1(SearchViewModel$1 callback) {
        this.callback = callback;
    }
}
