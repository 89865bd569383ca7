/*
 * Paged view model for the user's comments. It requests one page through MyCommentsFactory when
 * built and then on each getData call, with MyCommentsViewModel$1 handling every reply.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.remote.factories.MyCommentsFactory;

public class MyCommentsViewModel extends ListViewModel {

    MyCommentsViewModel$DataListener dataListener;
    Context context;

    public MyCommentsViewModel(Context context, MyCommentsViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData(currentPage);
    }

    @Override
    public void getData(int page) {
        // The page argument itself is sent, so the caller chooses which page MyCommentsFactory
        // requests.
        new MyCommentsFactory(context, page).makeRequest().enqueue(new MyCommentsViewModel$1(this));
    }
}
