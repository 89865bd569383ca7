/*
 * Receives each non-empty page of decoded content.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.Content;

import java.util.ArrayList;

public interface ContentListViewModel$DataListener {
    void onList(ArrayList<Content> arrayList);
}
