package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

/**
 * "More" listener. It reports the root view, then expands or collapses only when the comment has
 * children.
 */
class CommentViewHolder$1 implements View.OnClickListener {
    final CommentViewHolder holder;
    final CommentModelViewModel model;

    CommentViewHolder$1(CommentViewHolder holder, CommentModelViewModel commentModelViewModel) {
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
