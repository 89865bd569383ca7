/*
 * Receives each non-empty decoded page along with the view model's currentPage.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.Content;

import java.util.ArrayList;

public interface ContentListByTagViewModel$DataListener {
    void onContent(ArrayList<Content> arrayList, int i);
}
