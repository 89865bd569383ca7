/*
 * Shows the comments of a content or academy content item in a transparent window that fills the
 * width and wraps its height. The item arrives as the "obj" extra, and its content ID goes to a
 * CommentViewModel whose callbacks fill the list and toggle the empty-state layout. Both adding a
 * comment and replying open PostCommentActivity with the same item, plus the replied-to comment
 * for a reply.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.Alnevio.databinding.ActivityCommentBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.adapter.CommentAdapter;
import ir.Alnevio.mvvm.viewmodel.CommentViewModel;
import ir.ucan.R;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity<ActivityCommentBinding>
        implements CommentAdapter.CommentClickListener, CommentViewModel.DataListener {

    private CommentAdapter commentAdapter;
    private List<CommentItem> data = new ArrayList<>();
    private CommentViewModel commentPresenter;
    Parcelable obj;

    /**
     * Starts a new top-level comment by passing a null reply target to the overload below.
     */
    public static void startSendComment(Context context, Parcelable obj) {
        startSendComment(context, obj, null);
    }

    /**
     * Extras go under "obj" and "repTo2"; replyTo is null when no comment is being replied to.
     */
    public static void startSendComment(Context context, Parcelable obj, CommentItem replyTo) {
        Intent intent = new Intent(context, PostCommentActivity.class);
        Bundle b = new Bundle(2);
        b.putParcelable("obj", obj);
        b.putParcelable("repTo2", replyTo);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires the title feature to be requested before setContentView adds content,
        // otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        // The window is set to full width with wrapped height, and its transparent background lets
        // the screen behind show around the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        if (getIntent() != null) {
            obj = getIntent().getParcelableExtra("obj");
            // Only Content and AcademyContent create a view model; any other or missing object
            // leaves commentPresenter null, and no comments are requested.
            if (obj instanceof Content) {
                Content content = (Content) obj;
                commentPresenter = new CommentViewModel(this, this, content.getContentID(), 0);
            } else if (obj instanceof AcademyContent) {
                AcademyContent lesson = (AcademyContent) obj;
                commentPresenter = new CommentViewModel(this, this, lesson.getContentID(), 0);
            }
        }
        // The add button uses the reply-less overload, so it always starts a top-level comment on
        // the current item.
        binding.addComment.setOnClickListener(view -> startSendComment(this, obj));
    }

    @Override
    public void onParentClicked(CommentItem item, View view, boolean isLike) {
        // Only the reply view is handled; isLike and clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.reply:
                startSendComment(this, obj, item);
                break;
        }
    }

    @Override
    public void onChildClicked(Object item, View view) {

    }

    @Override
    public void onList(ArrayList<CommentItem> items) {
        // Each call appends to data and then builds a new adapter and layout manager over it, so
        // items from earlier calls stay in the list.
        data.addAll(items);
        commentAdapter = new CommentAdapter(this, data,
                this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(commentAdapter);
    }

    @Override
    public void onCommentEmpty(boolean isEmpty) {
        // The empty-state layout is shown or hidden only by this flag, independent of what onList
        // has added.
        if (isEmpty) {
            binding.noCommentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noCommentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {

    }

}
