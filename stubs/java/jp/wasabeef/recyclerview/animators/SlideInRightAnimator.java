// Stand-in for recyclerview-animators' SlideInRightAnimator: added items slide in from the right.
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

public class SlideInRightAnimator extends DefaultItemAnimator {
    private final Interpolator interpolator;

    public SlideInRightAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.setTranslationX(view.getRootView().getWidth());
        dispatchAddStarting(holder);
        view.animate().translationX(0).setInterpolator(interpolator).setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        view.setTranslationX(0);
                        dispatchAddFinished(holder);
                    }
                }).start();
        // Starts the slide at once and returns false, where the library's animator queues the add,
        // returns true and runs it in runPendingAnimations.
        return false;
    }
}
