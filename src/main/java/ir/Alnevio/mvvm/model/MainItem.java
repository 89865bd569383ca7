/*
 * Models one entry of a main list: either a group of contents with a status chosen by the caller,
 * or a category row always marked PARENT with a show-more flag. Neither constructor sets
 * categories, which stays null until assigned.
 */
package ir.Alnevio.mvvm.model;

import java.util.ArrayList;

public class MainItem {

    public static final int PARENT = 0;
    public static final int CHILD = 1;
    public static final int HEADER = 2;
    public static final int CATEGORY = 3;
    public TopChart category;
    public ArrayList<Category> categories;
    public ArrayList<Content> content;
    public boolean showMore;
    public int status = PARENT;


    public MainItem(ArrayList<Content> content, int status) {
        this.content = content;
        this.status = status;
    }

    public MainItem(TopChart category, boolean showMore) {
        this.category = category;
        this.status = PARENT;
        this.showMore = showMore;
    }

}
