/*
 * Callback interface with one no-argument method, paired with Observable's notify methods.
 */
package ir.Alnevio.util.callback;

public interface Observer {
    void onStateChanged();
}
