package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

/**
 * Reports a tap with the position captured at bind time, the same way as the other part-row
 * listener.
 */
class AcademyViewHolder$2 implements View.OnClickListener {
    final AcademyViewHolder holder;
    final int position;

    AcademyViewHolder$2(AcademyViewHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.holder.clickListener.onItemClick(view, this.position);
    }
}
