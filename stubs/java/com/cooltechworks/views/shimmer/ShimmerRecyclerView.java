// Stand-in for ShimmerRecyclerView: a RecyclerView that shows pulsing placeholder rows between
// showShimmerAdapter and hideShimmerAdapter. The rows use the layout given as the
// "shimmer_demo_layout" attribute (count: "shimmer_demo_child_count", 10 by default), or plain
// grey blocks without one.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ShimmerRecyclerView extends RecyclerView {
    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private Adapter actualAdapter;
    private int demoLayout;
    private int demoChildCount = 10;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("shimmer_demo_layout".equals(attrs.getAttributeName(i))) {
                demoLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("shimmer_demo_child_count".equals(attrs.getAttributeName(i))) {
                demoChildCount = attrs.getAttributeIntValue(i, demoChildCount);
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != shimmerAdapter) {
            actualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        setAdapter(actualAdapter);
    }

    private class ShimmerAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (demoLayout != 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(demoLayout, parent, false);
            } else {
                view = new View(parent.getContext());
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (72 * getResources().getDisplayMetrics().density)));
                view.setBackgroundColor(Color.LTGRAY);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The rows only fade in and out here, while the library sweeps a moving shimmer
            // highlight across its placeholder rows.
            Animation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(800);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            holder.itemView.startAnimation(pulse);
        }

        @Override
        public int getItemCount() {
            return demoChildCount;
        }
    }
}
