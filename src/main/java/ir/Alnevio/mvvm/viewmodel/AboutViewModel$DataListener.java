package ir.Alnevio.mvvm.viewmodel;

/**
 * Receives the about page results. onLoading(false) is the only signal sent on failure.
 */
public interface AboutViewModel$DataListener {
    void onHtml(String html);
    void onImage(String imageUrl);
    void onLoading(boolean isCompleted);
}
