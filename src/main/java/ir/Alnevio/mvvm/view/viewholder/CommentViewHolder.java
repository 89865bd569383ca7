package ir.Alnevio.mvvm.view.viewholder;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import ir.Alnevio.databinding.ItemCommentBinding;
import ir.Alnevio.mvvm.view.adapter.CommentAdapter.CommentClickListener;
import ir.Alnevio.mvvm.viewmodel.CommentModelViewModel;

/**
 * Expandable comment row, bound the same way as CommentParentViewHolder.
 */
public class CommentViewHolder extends ParentViewHolder {
    ItemCommentBinding binding;
    CommentClickListener clickListener;

    public CommentViewHolder(ItemCommentBinding binding, CommentClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Listeners are set again on each bind so they refer to the item just bound.
     */
    public void bind(CommentModelViewModel item, int i) {
        // 39: id of the layout's view model binding variable
        binding.setVariable(39, item);
        // Every tap reaches the listener, while childless comments never expand or collapse.
        binding.more.setOnClickListener(view -> {
            clickListener.onParentClicked(item.getComment(), binding.getRoot(), item.hasChildren());
            if (item.hasChildren()) {
                if (isExpanded()) {
                    collapseView();

                } else {
                    expandView();
                }
            }
        });
        // Handing over the reply button instead of the root marks this as a reply tap.
        binding.reply.setOnClickListener(view -> {
        clickListener.onParentClicked(item.getComment(), binding.reply, item.hasChildren());


        });
    }


}
