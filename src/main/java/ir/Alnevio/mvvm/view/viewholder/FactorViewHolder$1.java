package ir.Alnevio.mvvm.view.viewholder;

import android.view.View;

/**
 * Delete listener. It reports the holder's root view with the position fixed when the listener was
 * built.
 */
class FactorViewHolder$1 implements View.OnClickListener {
    final FactorViewHolder holder;
    final int position;

    FactorViewHolder$1(FactorViewHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.holder.clickListener.onItemClick(this.holder.binding.getRoot(), this.position);
    }
}
