/*
 * Presents one tag by name and, on click, opens ContentListByTagActivity filtered by that tag.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.view.activity.ContentListByTagActivity;

public class TagViewModel extends BaseObservable {

    private final Tags tag;
    private final int type;

    public TagViewModel(Tags tags, int type) {

        this.tag = tags;
        this.type = type;
    }

    public String getName() {
        return tag.getName();
    }

    /**
     * Sends the tag id under categories, its name as title, and the content type given at
     * construction.
     */
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext() , ContentListByTagActivity.class);

        intent.putExtra("categories" , tag.getTagId());
        intent.putExtra("title" , tag.getName());
        intent.putExtra("type" , type);
        view.getContext().startActivity(intent);
    }
}
