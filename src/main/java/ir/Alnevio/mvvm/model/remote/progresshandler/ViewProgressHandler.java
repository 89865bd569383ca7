/*
 * Implements ProgressHandler by switching a View's visibility, making it visible to show progress.
 */
package ir.Alnevio.mvvm.model.remote.progresshandler;

import android.view.View;

public class ViewProgressHandler implements ProgressHandler {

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

        // INVISIBLE hides the view but keeps its layout space, so surrounding views don't shift
        // when progress ends.
        view.setVisibility(View.INVISIBLE);
    }
}
