/*
 * Shows and hides a progress indicator by toggling the visibility of a View supplied by the
 * caller.
 */
package com.valbelix.techbook.mvvm.model.remote.progresshandler;

import android.view.View;

public class ViewProgressHandler implements ProgressHandler{


    private final View view;

    public ViewProgressHandler(View view) {
        this.view = view;
    }

    @Override
    public void showProgress() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        // INVISIBLE rather than GONE keeps the view's space in the layout while it is hidden.
        view.setVisibility(View.INVISIBLE);
    }
}
