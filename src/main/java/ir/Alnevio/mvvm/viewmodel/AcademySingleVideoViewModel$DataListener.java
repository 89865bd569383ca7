package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.AcademyContent;

import java.util.ArrayList;

/**
 * Receives the loaded item first, and afterwards the items related to it by tag.
 */
public interface AcademySingleVideoViewModel$DataListener {
    void onContent(AcademyContent item);

    void onRelated(ArrayList<AcademyContent> list);

}
