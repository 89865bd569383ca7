package com.melnonex.exoplayerhelper.player;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One playable entry of the playlist. isOffline selects the file source instead of HTTP, so it
 * must match the kind of Uri.
 */
public interface PlayerItem {

    /**
     * @return return the title of the music, actually It'll show in the big text view on most cases.
     */
    String getBigTitle();

    /**
     * @return return the second title of the music (it could be null), actually It'll show in the
     * second text view on most cases
     */
    String getSecondTitle();

    /**
     * @return return the third title of the music (it also could be null), actually It'll show in
     * the third text view on most cases
     */
    String getThirdTitle();

    /**
     * The uri of the music
     *
     * @return The uri of the music
     */
    Uri getUri();

    /**
     * @return the bitmap object of the music
     */
    Bitmap getBitmap();

    /**
     * return if the uri is an file type uri or not
     *
     * @return if the uri is file type or not
     */
    boolean isOffline();

    int getId();
}
