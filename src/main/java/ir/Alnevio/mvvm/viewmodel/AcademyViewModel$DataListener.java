package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Receives each non-empty page of academy content, one call per page.
 */
public interface AcademyViewModel$DataListener {

    void onList(ArrayList<Content> Contents);

}
