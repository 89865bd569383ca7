/*
 * Binds one reply row, a child in an expandable comment list. The CommentModelViewModel is set as
 * the vm variable, and a click on the row passes that model's comment and the root view to the
 * CommentClickListener.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.adapter.CommentAdapter.CommentClickListener;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

public class ReplyViewHolder extends ChildViewHolder {
        ViewDataBinding binding;
        CommentClickListener clickListener;

        public ReplyViewHolder(ViewDataBinding binding , CommentClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;
        }

        /**
         * The listener is set again on each bind, so it always holds the model from the latest
         * bind.
         */
        public void bind(@NonNull final CommentModelViewModel model, int position) {
            binding.setVariable(BR.vm, model);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the comment held by the view model, not the view model
                    // itself.
                    clickListener.onChildClicked(model.getComment(), binding.getRoot());
                }
            });
        }
    }
