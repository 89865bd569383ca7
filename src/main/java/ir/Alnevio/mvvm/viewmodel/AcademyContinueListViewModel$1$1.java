package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Captures ArrayList<Content> as a generic Type for Gson.
 */
class AcademyContinueListViewModel$1$1 extends TypeToken<ArrayList<Content>>{
    final AcademyContinueListViewModel$1 callback;

    AcademyContinueListViewModel$1$1(AcademyContinueListViewModel$1 callback) {
        this.callback = callback;
    }
}
