/*
 * Paged view model that requests content filtered by type and categories through
 * ContentListByTagFactory. It hands each reply to ContentListByTagViewModel$1, which reports to
 * dataListener.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentListByTagFactory;

public class ContentListByTagViewModel extends ListViewModel {

    private final Context context;
    private final int categories;
    private final int type;
    final ContentListByTagViewModel$DataListener dataListener;

    public ContentListByTagViewModel(Context context, ContentListByTagViewModel$DataListener dataListener, int categories, int type) {
        this.context = context;
        this.dataListener = dataListener;
        this.categories = categories;
        this.type = type;
        // This call stays last because getData reads context, type and categories while building
        // the request.
        getData(currentPage);
    }

    @Override
    public void getData(int page) {
        new ContentListByTagFactory(context, page,this.type,this.categories).makeRequest().enqueue(new ContentListByTagViewModel$1(this));
    }
}
