package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Receives each non-empty page of sorted academy content.
 */
public interface AcademyListViewModel$DataListener {
    void   onList(ArrayList<Content> list);
}
