/*
 * Wraps one tag for a list item. A click opens ContentListByTagActivity with the tag's id under
 * "categories", its name as "title", and the constructor's type under "type".
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import com.valbelix.techbook.mvvm.model.Tags;
import com.valbelix.techbook.mvvm.view.activity.ContentListByTagActivity;

public class TagViewModel extends BaseObservable {
    private final Tags tag;
    private final int type;

    public TagViewModel(Tags tag, int type) {

        this.tag = tag;
        this.type = type;
    }

    public String getName() {
        return tag.getName();
    }

    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ContentListByTagActivity.class);
        intent.putExtra("categories", tag.getTagId());
        intent.putExtra("title", tag.getName());
        intent.putExtra("type", type);
        view.getContext().startActivity(intent);
    }
}
