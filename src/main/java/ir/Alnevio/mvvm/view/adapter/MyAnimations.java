/*
 * Holds a static helper that animates a view's height from its current height to a target value.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.animation.ValueAnimator;
import android.view.View;

public class MyAnimations {

    public static void heightChange(View view, int height, int duraton) {
        // Starts from getHeight, so a view that has not been laid out yet starts from 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getHeight(), height);
        valueAnimator.setDuration(duraton);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Each frame writes the height into the layout params and then requests layout;
                // without requestLayout the new height would not be applied.
                view.getLayoutParams().height = value;
                view.requestLayout();
            }
        });
        valueAnimator.start();
    }


}
