package ir.Alnevio.mvvm.viewmodel;

/**
 * onHtml comes before onImage, and onSuccess or onError follows a send.
 */
public interface ContactUsViewModel$DataListener {
    void onSuccess(String message);

    void onError();

    void onHtml(String html);

    void onImage(String url);

}
