package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Keeps the ArrayList<Content> type so Gson can parse a generic list.
 */
class SingleVideoViewModel$2$1 extends TypeToken<ArrayList<Content>> {
    SingleVideoViewModel$2$1(SingleVideoViewModel$2 callback) {
        this.viewModel = callback;
    }

    final SingleVideoViewModel$2 viewModel;
}
