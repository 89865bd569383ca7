package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

/**
 * Reply listener. It passes binding.reply as the view so the receiver can tell it apart from a
 * "more" tap.
 */
class CommentParentViewHolder$2 implements View.OnClickListener {
    final CommentParentViewHolder holder;
    final CommentModelViewModel model;

    CommentParentViewHolder$2(CommentParentViewHolder holder, CommentModelViewModel commentModelViewModel) {
        this.holder = holder;
        this.model = commentModelViewModel;
    }

    @Override
    public void onClick(View view) {
        this.holder.clickListener.onParentClicked(this.model.getComment(), this.holder.binding.reply, this.model.hasChildren());
    }
}
