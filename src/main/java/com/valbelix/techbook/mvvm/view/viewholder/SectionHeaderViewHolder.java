/*
 * Section header with a title, an icon and a show-more button. The click listener is supplied once
 * at construction. bindView stores the section's category as the button's tag, so that single
 * shared listener can tell from the clicked view which section was meant.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbelix.techbook.databinding.SimpleSectionHeaderBinding;

import ir.ucan.R;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "SectionHeaderViewHolder";
    public  final SimpleSectionHeaderBinding binding;

    /**
     * The binding must be a SimpleSectionHeaderBinding, or the cast below throws.
     */
    public SectionHeaderViewHolder(ViewDataBinding binding, View.OnClickListener onShowMoreClickListener) {
        super(binding.getRoot());

        this.binding = (SimpleSectionHeaderBinding) binding;
        this.binding.showMore.setOnClickListener(onShowMoreClickListener );


    }

    public void bindView(String titleForSection, Object category, int showMoreTextColor) {

        binding.sectionTitle.setText(titleForSection);
        // The tag is the only link between a show-more click and its section, so it is reset on
        // every bind.
        binding.showMore.setTag(category);
        // This argument only chooses the icon: 3 gives category_blue, and every other value gives
        // ic_play_blue.
        if (showMoreTextColor == 3){
            binding.icon.setImageResource(R.drawable.category_blue);
        }else {
            binding.icon.setImageResource(R.drawable.ic_play_blue);
        }

    }


}
