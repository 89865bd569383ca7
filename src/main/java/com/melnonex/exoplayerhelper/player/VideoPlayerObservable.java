/*
 * Contract for registering video-size observers and pushing updates to all or one.
 */
package com.melnonex.exoplayerhelper.player;

public interface VideoPlayerObservable {

    void addPlayerObserver(VideoPlayerObserver videoPlayerObserver);

    void removeObserver(VideoPlayerObserver videoPlayerObserver);

    void notifyObservers();

    void notifyObserver(VideoPlayerObserver videoPlayerObserver);
}
