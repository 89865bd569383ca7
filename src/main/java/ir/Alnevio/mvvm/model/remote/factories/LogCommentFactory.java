/*
 * Builds the AddComment call that posts a comment on a content item, optionally as a reply to
 * another comment. makeRequest adds ContentID and Comment and adds ParentId only when a parent
 * CommentItem was given. It returns null when the content id is -1, so callers must check for null
 * before using the call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class LogCommentFactory extends RequestFactory {
    private int contentID = -1;
    private String comment;
    private final CommentItem item;

    public LogCommentFactory(Context context, int contentID, String comment, CommentItem item) {
        super(context);
        this.contentID = contentID;
        this.comment = comment;
        this.item = item;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        if (contentID != -1) {
            Parameter parameter = request.addUrlPart("AddComment")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("ContentID", String.valueOf(contentID))
                    .addParam("Comment", comment);
                    // The builder is held in a variable so this parameter can be added
                    // conditionally; with item null the comment is sent without ParentId.
                    if (item != null) parameter.addParam("ParentId", item.getId());
            return parameter.noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .build();
        }
        return null;
    }
}
