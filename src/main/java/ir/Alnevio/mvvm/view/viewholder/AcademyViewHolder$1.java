package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

/**
 * Reports a tap with the position fixed when this listener was built, not the holder's current
 * one.
 */
class AcademyViewHolder$1 implements View.OnClickListener {
    final AcademyViewHolder holder;
    final int position;

    AcademyViewHolder$1(AcademyViewHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.holder.clickListener.onItemClick(view, this.position);
    }
}
