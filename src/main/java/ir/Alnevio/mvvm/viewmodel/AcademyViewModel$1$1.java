package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Runtime Type for ArrayList<Content>, because Gson cannot recover erased generics.
 */
class AcademyViewModel$1$1 extends TypeToken<ArrayList<Content>> {
    final AcademyViewModel$1 outer;

    AcademyViewModel$1$1(AcademyViewModel$1 callback) {
        super();
        outer = callback;
    }
}
