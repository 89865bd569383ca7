/*
 * Displays comments and their replies as an expandable list. Parents are CommentItem comments
 * inflated from item_comment, and children are CommentItem replies inflated from item_reply. Each
 * bind wraps the item in a new CommentModelViewModel and hands it, with the adapter position, to
 * the view holder. One CommentClickListener is shared by comment and reply holders, so it receives
 * clicks from both levels.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import ir.Alnevio.databinding.ItemCommentBinding;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.view.viewholder.CommentViewHolder;
import ir.Alnevio.mvvm.view.viewholder.ReplyViewHolder;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;
import ir.ucan.R;

import java.util.List;

public class CommentAdapter extends ExpandableRecyclerAdapter<CommentViewHolder, ReplyViewHolder> {

    /**
     * Passed to both the parent and the child view holders.
     */
    private final CommentClickListener menuClickListener;
    private final LayoutInflater mInflater;

    public CommentAdapter(Context context, @NonNull List<? extends ParentListItem> itemList, CommentClickListener menuClickListener) {
        super(itemList);
        mInflater = LayoutInflater.from(context);
        this.menuClickListener = menuClickListener;
    }

    @Override
    public CommentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        // Uses the generated ItemCommentBinding type that CommentViewHolder takes; attachToParent
        // false lets the RecyclerView attach the view.
        ItemCommentBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.item_comment, viewGroup, false);
        return new CommentViewHolder(dataBinding, menuClickListener);
    }

    @Override
    public ReplyViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.item_reply, viewGroup, false);
        return new ReplyViewHolder(dataBinding, menuClickListener);
    }

    @Override
    public void onBindParentViewHolder(CommentViewHolder commentViewHolder, int position, ParentListItem parentListItem) {
        CommentItem commentItem = (CommentItem) parentListItem;
        // A fresh view model is made on every bind, so no view model state survives view
        // recycling.
        commentViewHolder.bind(new CommentModelViewModel(commentItem), position);
    }

    @Override
    public void onBindChildViewHolder(ReplyViewHolder childViewHolder, int position, Object childListItem) {
        // Replies must also be CommentItem objects; the library passes children as Object, hence
        // the cast.
        CommentItem replyItem = (CommentItem) childListItem;
        childViewHolder.bind(new CommentModelViewModel(replyItem), position);
    }

    /**
     * onParentClicked receives a typed CommentItem, while onChildClicked gets a plain Object that
     * the listener must cast itself.
     */
    public interface CommentClickListener {
        void onParentClicked(CommentItem parentListItem, View view, boolean isExplandable);

        void onChildClicked(Object object, View view);

    }
}
