/*
 * Parent row of an expandable comment list. bind sets the CommentModelViewModel as the vm variable
 * and wires two buttons. The more button reports the comment with the root view to the
 * CommentClickListener and, when the comment has children, toggles between expanded and collapsed.
 * The reply button reports it with the reply view, so the listener can tell the two taps apart by
 * the view. The nested listener classes offer the same behaviour as separate objects.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import ir.Alnevio.BR;
import ir.Alnevio.databinding.ItemCommentBinding;
import ir.Alnevio.mvvm.view.adapter.CommentAdapter.CommentClickListener;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

public class CommentParentViewHolder extends ParentViewHolder {
    ItemCommentBinding binding;
    CommentClickListener clickListener;

    public CommentParentViewHolder(ItemCommentBinding binding, CommentClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public void bind(CommentModelViewModel item, int i) {
        binding.setVariable(BR.vm, item);
        // The listener runs before the toggle, so while it runs the row still has its pre-tap
        // expansion state.
        binding.more.setOnClickListener(view -> {
            clickListener.onParentClicked(item.getComment(), binding.getRoot(), item.hasChildren());
            // Only comments with children toggle; for others the tap just reaches the listener.
            if (item.hasChildren()) {
                if (isExpanded()) {
                    collapseView();

                } else {
                    expandView();
                }
            }
        });
        // Passes binding.reply rather than the root, which is how the listener tells a reply tap
        // from a more tap.
        binding.reply.setOnClickListener(view -> {
        clickListener.onParentClicked(item.getComment(), binding.reply, item.hasChildren());


        });
    }

    /**
     * Same as the more lambda, but toggles through the holder's own onClick instead of calling
     * expandView or collapseView.
     */
    static class MoreClickListener implements View.OnClickListener {
        final CommentParentViewHolder holder;
        final CommentModelViewModel model;

        MoreClickListener(CommentParentViewHolder holder, CommentModelViewModel commentModelViewModel) {
            this.holder = holder;
            this.model = commentModelViewModel;
        }

        @Override
        public void onClick(View view) {
            this.holder.clickListener.onParentClicked(this.model.getComment(), this.holder.binding.getRoot(), this.model.hasChildren());
            if (this.model.hasChildren()) {
                // ParentViewHolder.onClick collapses an expanded holder and expands a collapsed one.
                this.holder.onClick(view);
            }
        }
    }

    /**
     * Same as the reply lambda, reporting the reply view.
     */
    static class ReplyClickListener implements View.OnClickListener {
        final CommentParentViewHolder holder;
        final CommentModelViewModel model;

        ReplyClickListener(CommentParentViewHolder holder, CommentModelViewModel commentModelViewModel) {
            this.holder = holder;
            this.model = commentModelViewModel;
        }

        @Override
        public void onClick(View view) {
            this.holder.clickListener.onParentClicked(this.model.getComment(), this.holder.binding.reply, this.model.hasChildren());
        }
    }
}
