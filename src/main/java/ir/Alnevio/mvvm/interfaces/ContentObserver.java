/*
 * Listener given a content id together with an attachment id.
 */
package ir.Alnevio.mvvm.interfaces;

public interface ContentObserver {
    public void onContent(int id, int attachment);
}
