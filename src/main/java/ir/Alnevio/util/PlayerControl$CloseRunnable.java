package ir.Alnevio.util;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

class CloseRunnable implements Runnable {
    ValueAnimator animator;
    final PlayerControl control;

    public CloseRunnable(PlayerControl control) {
        this.control = control;
        // shrinks the controller from its open width back to its initial width
        animator = ValueAnimator.ofInt(200, 30);
        animator.setInterpolator(new LinearInterpolator());
        // The close is linear and takes 200 ms, quicker than the 500 ms overshoot used to open. At
        // 100 ms the width is 200 - 0.5 * 170 = 115 px.
        animator.setDuration(200);
    }

    @Override
    public void run() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Changing the width in the existing LayoutParams takes effect only after
                // requestLayout, so that call runs on every frame.
                control.playerLayout.playerControl.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                control.playerLayout.playerControl.requestLayout();
            }

        });
        animator.start();
    }
}
