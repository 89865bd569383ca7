package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Category;

import java.util.ArrayList;

/**
 * Captures ArrayList<Category> as a generic Type so Gson can deserialize the element class.
 */
class AcademyCategoryListViewModel$1$1 extends TypeToken<ArrayList<Category>>{
    final AcademyCategoryListViewModel$1 callback;

    AcademyCategoryListViewModel$1$1(AcademyCategoryListViewModel$1 callback) {
        this.callback = callback;
    }
}
