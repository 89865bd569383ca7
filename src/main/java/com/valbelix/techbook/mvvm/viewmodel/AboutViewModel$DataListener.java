package com.valbelix.techbook.mvvm.viewmodel;

/**
 * Callbacks the about screen implements to receive the page HTML, the thumbnail path and changes
 * in loading state.
 */
public interface AboutViewModel$DataListener {
    void onHtml(String html);

    void onImage(String imagePath);

    void onLoading(boolean loading);
}
