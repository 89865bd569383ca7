/*
 * Expandable parent row for a comment, bound and wired the same way as CommentParentViewHolder.
 * bind sets the view model as the vm variable. The more button reports the comment with the root
 * view and toggles expansion only when there are children. The reply button reports it with the
 * reply view, so the receiver can tell the taps apart.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import ir.Alnevio.BR;
import ir.Alnevio.databinding.ItemCommentBinding;
import ir.Alnevio.mvvm.view.adapter.CommentAdapter.CommentClickListener;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

public class CommentViewHolder extends ParentViewHolder {
    ItemCommentBinding binding;
    CommentClickListener clickListener;

    public CommentViewHolder(ItemCommentBinding binding, CommentClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public void bind(CommentModelViewModel item, int i) {
        binding.setVariable(BR.vm, item);
        // Calls the listener first, then toggles, so the listener runs while the row still has its
        // expansion state from before the tap.
        binding.more.setOnClickListener(view -> {
            clickListener.onParentClicked(item.getComment(), binding.getRoot(), item.hasChildren());
            // A comment with no children just reaches the listener, with no expand or collapse.
            if (item.hasChildren()) {
                if (isExpanded()) {
                    collapseView();

                } else {
                    expandView();
                }
            }
        });
        // Sends binding.reply as the view so the receiver can tell it from a more tap, which sends
        // the root.
        binding.reply.setOnClickListener(view -> {
        clickListener.onParentClicked(item.getComment(), binding.reply, item.hasChildren());


        });
    }


    /**
     * Listener-object form of the more handler; the toggle goes through ParentViewHolder.onClick.
     */
    static class MoreClickListener implements View.OnClickListener {
        final CommentViewHolder holder;
        final CommentModelViewModel model;

        MoreClickListener(CommentViewHolder holder, CommentModelViewModel commentModelViewModel) {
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
     * Listener-object form of the reply handler, also reporting the reply view.
     */
    static class ReplyClickListener implements View.OnClickListener {
        final CommentViewHolder holder;
        final CommentModelViewModel model;

        ReplyClickListener(CommentViewHolder holder, CommentModelViewModel commentModelViewModel) {
            this.holder = holder;
            this.model = commentModelViewModel;
        }

        @Override
        public void onClick(View view) {
            this.holder.clickListener.onParentClicked(this.model.getComment(), this.holder.binding.reply, this.model.hasChildren());
        }
    }
}
