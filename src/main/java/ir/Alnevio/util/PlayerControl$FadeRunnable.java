package ir.Alnevio.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Animates alpha between 0 and 1 over 500 ms. A fade-in makes the view VISIBLE as it starts, and a
 * fade-out sets it GONE once it ends, so the faded view stops taking touches.
 */
class FadeRunnable implements Runnable {
    final PlayerControl control;
    View view;
    ValueAnimator animator;
    final boolean fadeOut;

    public FadeRunnable(PlayerControl control, View view, boolean fadeOut) {
        this.control = control;
        this.view = view;
        this.fadeOut = fadeOut;
        if (!fadeOut) {
            this.animator = ValueAnimator.ofFloat(0, 1);
        } else {
            this.animator = ValueAnimator.ofFloat(1, 0);
        }
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void run() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ofFloat produces boxed Float values. At 250 ms the alpha is 0.5.
                view.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!fadeOut)
                    view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (fadeOut)
                    view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
