/*
 * Read-only Gson model: each field is filled from the JSON key named in its @SerializedName, and
 * the getters return the values as read.
 */
package ir.Alnevio.mvvm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One part of an AttachmentList group, with its files in Qualities (the last is the default).
 */
public class Member {
    @SerializedName("Title")
    private String title;
    @SerializedName("Thumbnail")
    private String thumbnail;
    @SerializedName("PartNo")
    private int partNo;
    @SerializedName("Type")
    private int type;
    @SerializedName("Available")
    private boolean available;
    @SerializedName("IsFree")
    private boolean free;
    /**
     * The list starts empty, so when the JSON has no Qualities key, getQualities returns an empty
     * list and not null.
     */
    @SerializedName("Qualities")
    private List<Quality> qualities = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getPartNo() {
        return partNo;
    }

    public int getType() {
        return type;
    }

    /**
     * Both boolean getters use the getX form, so callers look for getAvailable and getFree.
     */
    public boolean getAvailable() {
        return available;
    }

    public boolean getFree() {
        return free;
    }

    public List<Quality> getQualities() {
        return qualities;
    }
}
