package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Receives each non-empty page of news items.
 */
public interface NewsViewModel$DataListener {

    void onList(ArrayList<Content> items);
}
