package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Captures ArrayList<Content> as a generic Type for Gson.
 */
class AcademyMainViewModel$3$1 extends TypeToken<ArrayList<Content>>{
    final AcademyMainViewModel$3 callback;

    AcademyMainViewModel$3$1(AcademyMainViewModel$3 callback) {
        this.callback = callback;
    }
}
