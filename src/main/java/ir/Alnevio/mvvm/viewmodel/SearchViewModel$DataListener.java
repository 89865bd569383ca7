package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.Content;

import java.util.ArrayList;

public interface SearchViewModel$DataListener {
    void onList(ArrayList<Content> contentArrayList);
}
