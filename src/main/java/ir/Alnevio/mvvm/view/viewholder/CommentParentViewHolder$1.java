package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

/**
 * "More" listener. It notifies with the root view first, then toggles expansion only when the
 * comment has children.
 */
class CommentParentViewHolder$1 implements View.OnClickListener {
    final CommentParentViewHolder holder;
    final CommentModelViewModel model;

    CommentParentViewHolder$1(CommentParentViewHolder holder, CommentModelViewModel commentModelViewModel) {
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
