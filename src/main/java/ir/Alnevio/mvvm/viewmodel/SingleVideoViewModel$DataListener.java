package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Screen callbacks: onContent for the item, then onRelated for items sharing its tags.
 */
public interface SingleVideoViewModel$DataListener {
    void onContent(Content content);

    void onRelated(ArrayList<Content> contents);
}
