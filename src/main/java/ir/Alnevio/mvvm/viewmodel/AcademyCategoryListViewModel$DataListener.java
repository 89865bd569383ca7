package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Category;

import java.util.ArrayList;

/**
 * Called only with a non-empty category list.
 */
public interface AcademyCategoryListViewModel$DataListener {
    void onList(ArrayList<Category> list);
}
