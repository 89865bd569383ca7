package com.valbelix.techbook.mvvm.viewmodel;

/**
 * Callbacks the contact screen implements for the page HTML, the thumbnail, and the result of a
 * send: a success message or an error.
 */
public interface ContactUsViewModel$DataListener {
    void onError();

    void onHtml(String html);

    void onImage(String imagePath);

    void onSuccess(String msg);
}
