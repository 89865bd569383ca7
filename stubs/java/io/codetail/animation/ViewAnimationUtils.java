// Stand-in for CircularReveal's ViewAnimationUtils: runs the reveal itself on the UI thread, a
// ValueAnimator from the start to the end radius that clips the view to that circle around the
// centre (an oval outline); the view's own outline comes back when it ends.
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewAnimationUtils {
    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(final View view, final int centerX, final int centerY, float startRadius, float endRadius) {
        final ValueAnimator reveal = ValueAnimator.ofFloat(startRadius, endRadius);
        final ViewOutlineProvider own = view.getOutlineProvider();
        final boolean ownClip = view.getClipToOutline();
        final ViewOutlineProvider circle = new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                int r = Math.round((Float) reveal.getAnimatedValue());
                outline.setOval(centerX - r, centerY - r, centerX + r, centerY + r);
            }
        };
        reveal.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.invalidateOutline();
            }
        });
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setOutlineProvider(circle);
                view.setClipToOutline(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setOutlineProvider(own);
                view.setClipToOutline(ownClip);
            }
        });
        return reveal;
    }
}
