package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;
import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * This subclass keeps the ArrayList<Content> type argument at runtime, so Gson can build the typed
 * list.
 */
class NewsViewModel$1$1 extends TypeToken<ArrayList<Content>> {

    final NewsViewModel$1 owner;

    NewsViewModel$1$1(final NewsViewModel$1 owner) {
        super();
        this.owner = owner;
    }
}
