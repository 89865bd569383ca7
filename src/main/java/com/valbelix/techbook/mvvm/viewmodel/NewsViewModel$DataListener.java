package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Receives each non-empty page of news items.
 */
public interface NewsViewModel$DataListener {

    void onList(ArrayList<Content> items);
}
