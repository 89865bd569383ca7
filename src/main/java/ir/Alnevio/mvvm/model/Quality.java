package ir.Alnevio.mvvm.model;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.melnonex.exoplayerhelper.player.PlayerItem;

/**
 * One media file of a Member. "Quality" is the AttachmentQuality ID it is encoded in; "ID" is the
 * attachment id sent to setvisited. Played straight from Path.
 */
public class Quality implements PlayerItem {
    @SerializedName("ID")
    private int id;
    @SerializedName("Quality")
    private int quality;
    @SerializedName("Path")
    private String path;

    public int getId() {
        return id;
    }

    public int getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }

    public Uri getPathUri() {
        return Uri.parse(path);
    }

    @Override
    public Uri getUri() {
        return getPathUri();
    }

    @Override
    public String getBigTitle() {
        return null;
    }

    @Override
    public String getSecondTitle() {
        return null;
    }

    @Override
    public String getThirdTitle() {
        return null;
    }

    @Override
    public Bitmap getBitmap() {
        return null;
    }

    @Override
    public boolean isOffline() {
        return false;
    }
}
