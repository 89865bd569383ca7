package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.AcademyContent;

import java.util.ArrayList;

/**
 * Keeps ArrayList<AcademyContent> as a runtime Type, so Gson can build a typed list despite
 * erasure.
 */
class AcademySingleVideoViewModel$2$1 extends TypeToken<ArrayList<AcademyContent>> {
    final AcademySingleVideoViewModel$2 outer;

    AcademySingleVideoViewModel$2$1(AcademySingleVideoViewModel$2 callback) {
        super();
        outer = callback;
    }
}
