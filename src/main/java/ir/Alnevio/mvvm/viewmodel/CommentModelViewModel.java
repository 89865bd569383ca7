/*
 * Presents one CommentItem to data binding: commenter name, title, text, reply count and avatar.
 * Blank names are replaced with a fixed placeholder. A click opens SingleVideoActivity only for
 * comments whose type is 2.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.view.activity.SingleVideoActivity;

public class CommentModelViewModel extends BaseObservable {

    CommentItem commentItem;

    public CommentModelViewModel(CommentItem commentItem) {
        this.commentItem = commentItem;
    }

    @Bindable
    public CommentItem getComment() {
        return commentItem;
    }

    @Bindable
    public String getName() {
        // A null name or an empty name both produce the fixed placeholder text; any other name is
        // returned unchanged.
        return commentItem.getName() == null || commentItem.getName().equals("") ? "ناشناس" : commentItem.getName();
    }

    @Bindable
    public String getTitle() {
        return commentItem.getTitle();
    }

    @Bindable
    public String getText() {
        return commentItem.getComment();
    }

    /**
     * Reads the replies field directly, and null counts as having no children. The reply count
     * below uses getChildItemList instead.
     */
    public boolean hasChildren() {
        return commentItem.replies != null && commentItem.replies.size() > 0;
    }

    @Bindable
    public String getReplysCount() {
        // Returns the count as text for binding; getChildItemList must not return null.
        return String.valueOf(commentItem.getChildItemList().size());
    }

    @Bindable
    public String getAvatar() {
        return commentItem.getAvatarUrl();
    }

    @Bindable
    public String getImageUrl() {
        return commentItem.getAvatarUrl();
    }

    /**
     * A type 2 comment starts SingleVideoActivity with the comment's content id under "id" and its
     * type under "type"; other types start nothing.
     */
    public void onClick(View view) {

        if (commentItem.getType() == 2) {
            Intent intent = new Intent(view.getContext(), SingleVideoActivity.class);
            intent.putExtra("id", commentItem.getContentId());
            intent.putExtra("type", commentItem.getType());
            view.getContext().startActivity(intent);

        } else {
            commentItem.getType();
        }
    }
}
