/*
 * Paged view model that fetches video content for one category through ContentListFactory. Replies
 * are handled by ContentListViewModel$1.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.ContentType;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentListFactory;

public class ContentListViewModel extends ListViewModel {

    Context context;
    ContentListViewModel$DataListener dataListener;
    private final int categoryID;

    public ContentListViewModel(Context context, ContentListViewModel$DataListener dataListener, int categoryID) {
        this.context = context;
        this.dataListener = dataListener;
        this.categoryID = categoryID;
        // Fields are assigned first because getData needs context and categoryID.
        getData(currentPage);
    }

    @Override
    public void getData(int page) {
        // The page number sent is the inherited currentPage, and the type is fixed to
        // ContentType.VIDEO.
        new ContentListFactory(context, categoryID, ContentType.VIDEO, currentPage).makeRequest().enqueue(new ContentListViewModel$1(this));
    }
}
