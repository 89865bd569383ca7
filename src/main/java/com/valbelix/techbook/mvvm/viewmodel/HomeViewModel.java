/*
 * View model for the home screen. It fires one first-page request through FirstPageRequestFactory
 * when constructed and routes the reply to HomeViewModel$1.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.remote.factories.FirstPageRequestFactory;

public class HomeViewModel extends ListViewModel {

    Context context;
    HomeViewModel$DataListener dataListener;

    public HomeViewModel(Context context,
                         HomeViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData(currentPage);
    }

    @Override
    public void getData(int page) {
        // The request carries only the context, so every call fetches the same first-page data
        // whatever page is given.
        new FirstPageRequestFactory(context).makeRequest().enqueue(new HomeViewModel$1(this));
    }
}
