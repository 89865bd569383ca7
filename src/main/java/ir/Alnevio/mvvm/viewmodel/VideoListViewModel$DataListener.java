package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Gets each non-empty page of videos; an empty page is never passed here.
 */
public interface VideoListViewModel$DataListener {
    void onList(ArrayList<Content> arrayList);
}
