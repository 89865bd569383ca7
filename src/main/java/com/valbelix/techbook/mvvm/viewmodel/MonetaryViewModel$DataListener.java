/*
 * Receives a page of decoded content as one list.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.Content;

import java.util.ArrayList;

public interface MonetaryViewModel$DataListener {
    void onList(ArrayList<Content> arrayList);
}
