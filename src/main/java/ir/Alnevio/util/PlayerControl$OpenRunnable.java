package ir.Alnevio.util;

import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

class OpenRunnable implements Runnable {
    ValueAnimator animator;
    final PlayerControl control;

    public OpenRunnable(PlayerControl control) {
        this.control = control;
        // widens the controller from its initial width to its open width
        animator = ValueAnimator.ofInt(30, 200);
        // OvershootInterpolator carries the width past 200 px before it settles back, so the
        // controller is briefly wider than CONTROLLER_WIDTH_OPEN.
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(500);
    }

    @Override
    public void run() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The cast matches ofInt, whose animated value is a boxed Integer.
                control.playerLayout.playerControl.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                control.playerLayout.playerControl.requestLayout();
            }

        });
        animator.start();
    }
}
