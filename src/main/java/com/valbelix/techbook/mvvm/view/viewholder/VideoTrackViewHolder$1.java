/*
 * Click listener that holds a VideoTrackViewHolder and a position captured when it was created. It
 * forwards each click to the holder's itemClickListener, together with the holder's root view and
 * that position.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.view.View;

class VideoTrackViewHolder$1 implements View.OnClickListener {
    final VideoTrackViewHolder holder;
    /**
     * This value is fixed at construction, so it reports a new position only if a new listener is
     * created.
     */
    final int position;

    VideoTrackViewHolder$1(VideoTrackViewHolder videoTrackViewHolder, int i) {
        this.holder = videoTrackViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.holder.itemClickListener.onItemClick(this.holder.binding.getRoot(), this.position);
    }

}
