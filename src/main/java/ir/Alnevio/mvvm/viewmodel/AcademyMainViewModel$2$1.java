package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Captures ArrayList<Content> as a generic Type for Gson.
 */
class AcademyMainViewModel$2$1 extends TypeToken<ArrayList<Content>>{
    final AcademyMainViewModel$2 callback;

    AcademyMainViewModel$2$1(AcademyMainViewModel$2 callback) {
        this.callback = callback;
    }
}
