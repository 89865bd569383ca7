package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.ContentType;
import com.valbelix.techbook.mvvm.model.remote.factories.ContentListFactory;

public class NewsViewModel extends ListViewModel {

    Context                    context;
    NewsViewModel$DataListener listener;

    private final int categoryId;

    /**
     * The constructor already requests the first page, so the listener must be ready before
     * construction.
     */
    public NewsViewModel(Context context, NewsViewModel$DataListener listener, int categoryId) {
        this.context = context;
        this.listener = listener;
        this.categoryId = categoryId;
        getData(this.currentPage);

    }

    @Override
    public void getData(int page) {
        ContentListFactory factory = new ContentListFactory(this.context, categoryId, ContentType.NEWS, this.currentPage);
        factory.makeRequest().enqueue(new NewsViewModel$1(this));
    }
}
