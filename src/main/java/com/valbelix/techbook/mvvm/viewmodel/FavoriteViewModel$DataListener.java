/*
 * Receives the decoded list of favorite content.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.Content;

import java.util.ArrayList;

public interface FavoriteViewModel$DataListener {
    void onContent(ArrayList<Content> arrayList);
}
