package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Receives each non-empty page of academy content.
 */
public interface AcademyContinueListViewModel$DataListener {
    void   onList(ArrayList<Content> list);
}
