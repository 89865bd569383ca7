/*
 * Paged view model that requests video content through MonetaryContentListFactory. It passes the
 * reply to MonetaryViewModel$1, which reports to the VideoListViewModel$DataListener held here.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.ContentOrder;
import com.valbelix.techbook.mvvm.model.ContentType;
import com.valbelix.techbook.mvvm.model.OrderType;
import com.valbelix.techbook.mvvm.model.remote.factories.MonetaryContentListFactory;

public class MonetaryViewModel extends ListViewModel {

    Context context;
    /**
     * MonetaryViewModel$1 calls onList on this listener with each non-empty page.
     */
    VideoListViewModel$DataListener dataListener;

    public MonetaryViewModel(Context context, VideoListViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData(currentPage);
    }

    @Override
    public void getData(int page) {
        // The request uses the inherited currentPage, ContentType.VIDEO, ContentOrder.CREATE and
        // OrderType.DESC.
        new MonetaryContentListFactory(context, currentPage, ContentType.VIDEO, ContentOrder.CREATE, OrderType.DESC)
                .makeRequest().enqueue(new MonetaryViewModel$1(this));
    }
}
