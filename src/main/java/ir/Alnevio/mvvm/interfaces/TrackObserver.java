/*
 * Listener told which track was selected, identified by one integer id.
 */
package ir.Alnevio.mvvm.interfaces;

public interface TrackObserver {
    public void onTrackSelected(int trackID);
}
