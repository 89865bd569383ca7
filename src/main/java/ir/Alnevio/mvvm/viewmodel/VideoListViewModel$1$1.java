package ir.Alnevio.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Keeps the ArrayList<Content> type so Gson can parse the generic page.
 */
class VideoListViewModel$1$1 extends TypeToken<ArrayList<Content>> {
    VideoListViewModel$1$1(VideoListViewModel$1 callback) {
        this.viewModel = callback;
    }

    final VideoListViewModel$1 viewModel;
}
