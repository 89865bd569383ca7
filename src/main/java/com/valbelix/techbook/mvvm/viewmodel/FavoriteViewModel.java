/*
 * Requests the customer's favorites of type CustomerFavList.TYPE_CONTENT as soon as it is built.
 * It delivers them through FavoriteViewModel$1.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;

import com.valbelix.techbook.mvvm.model.remote.factories.CustomerFavList;

public class FavoriteViewModel {
    private final Context context;
    final FavoriteViewModel$DataListener dataListener;

    public FavoriteViewModel(Context context, FavoriteViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        // Runs after dataListener is set, since the reply handler reads it.
        getData();
    }

    public void getData() {
        new CustomerFavList(context, CustomerFavList.TYPE_CONTENT).makeRequest().enqueue(new FavoriteViewModel$1(this));
    }
}
