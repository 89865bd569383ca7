package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

/**
 * Reply listener. It reports binding.reply so the receiver can tell it apart from the "more"
 * button.
 */
class CommentViewHolder$2 implements View.OnClickListener {
    final CommentViewHolder holder;
    final CommentModelViewModel model;

    CommentViewHolder$2(CommentViewHolder holder, CommentModelViewModel commentModelViewModel) {
        this.holder = holder;
        this.model = commentModelViewModel;
    }

    @Override
    public void onClick(View view) {
        this.holder.clickListener.onParentClicked(this.model.getComment(), this.holder.binding.reply, this.model.hasChildren());
    }
}
