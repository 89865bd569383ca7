package ir.Alnevio.mvvm.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the academy home: a title, the contents of one list request and the tag
 * (AcademyMainViewModel.TAG_*) that tells which list "show more" opens.
 */
public class AcademyTopChart {
    private final List<Object> contents;
    private final String title;
    private final int tagId;

    public AcademyTopChart(ArrayList<Content> contents, String title, int tagId) {
        this.contents = new ArrayList<Object>(contents);
        this.title = title;
        this.tagId = tagId;
    }

    public List<Object> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public int getTagId() {
        return tagId;
    }
}
