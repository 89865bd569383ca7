/*
 * Listener told which attachment of which content was selected, by their ids.
 */
package ir.Alnevio.mvvm.interfaces;

public interface AcademyTrackObserver {
    void onTrackSelected(int contentId, int attachmentId);
}
