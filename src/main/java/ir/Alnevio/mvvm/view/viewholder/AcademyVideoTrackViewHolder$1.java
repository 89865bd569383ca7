package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;

/**
 * Forwards a part click as row * 100 + position, reading row from the holder at click time. Row 2,
 * part 7 gives 207.
 */
class AcademyVideoTrackViewHolder$1 implements MyBindingAdapter.RecyclerItemClick {
    final AcademyVideoTrackViewHolder holder;

    AcademyVideoTrackViewHolder$1(AcademyVideoTrackViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.holder.clickListener.onItemClick(view, this.holder.row * 100 + position);
    }
}
