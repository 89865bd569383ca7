/*
 * Gson model of one titled group. Members starts as an empty list, so a group whose JSON has no
 * Members key still gives an empty list and not null.
 */
package ir.Alnevio.mvvm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of an AcademyContent's parts (AcademyContent.AttachmentList).
 */
public class AttachmentList {
    @SerializedName("GroupTitle")
    private String groupTitle;
    @SerializedName("Members")
    private List<Member> members = new ArrayList<>();

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<Member> getMembers() {
        return members;
    }
}
