package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Captures ArrayList<Content> as a generic Type for Gson.
 */
class AcademyMainViewModel$1$1 extends TypeToken<ArrayList<Content>>{
    final AcademyMainViewModel$1 callback;

    AcademyMainViewModel$1$1(AcademyMainViewModel$1 callback) {
        this.callback = callback;
    }
}
