package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import ir.Alnevio.mvvm.view.adapter.MyAnimations;
import ir.ucan.R;

/**
 * Thumbnail toggle. The view tag says whether the parts list is expanded, and it is flipped after
 * each tap.
 */
class AcademyVideoTrackViewHolder$2 implements View.OnClickListener {
    final AcademyVideoTrackViewHolder holder;

    AcademyVideoTrackViewHolder$2(AcademyVideoTrackViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The tag must already hold a Boolean, because a null tag throws on unboxing.
        boolean tag = ((Boolean) view.getTag()).booleanValue();
        View drop = view.findViewById(R.id.drop);
        if (tag) {
            drop.animate().rotation(0.0f).setDuration(500).start();
            MyAnimations.heightChange(this.holder.tracksViewholderBinding.animatedLayout, this.holder.dp30, 500);
        } else {
            drop.animate().rotation(-90.0f).setDuration(500).start();
            // The int cast happens before the multiply. At density 1.5, 2 parts give 105 * 3 = 315
            // px.
            MyAnimations.heightChange(this.holder.tracksViewholderBinding.animatedLayout, ((int) (70.0f * this.holder.binding.getRoot().getContext().getResources().getDisplayMetrics().density)) * (this.holder.members.size() + 1), 500);
        }
        view.setTag(Boolean.valueOf(!tag));
    }
}
