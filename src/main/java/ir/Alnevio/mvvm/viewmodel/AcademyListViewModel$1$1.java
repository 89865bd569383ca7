package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Captures ArrayList<Content> as a generic Type for Gson.
 */
class AcademyListViewModel$1$1 extends TypeToken<ArrayList<Content>>{
    final AcademyListViewModel$1 callback;

    AcademyListViewModel$1$1(AcademyListViewModel$1 callback) {
        this.callback = callback;
    }
}
