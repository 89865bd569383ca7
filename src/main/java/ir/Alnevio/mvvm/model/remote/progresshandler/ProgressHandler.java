/*
 * Declares the two callbacks a progress indicator needs: one to show it and one to dismiss it.
 */
package ir.Alnevio.mvvm.model.remote.progresshandler;

public interface ProgressHandler {

    void showProgress();
    void dismissProgress();
}
