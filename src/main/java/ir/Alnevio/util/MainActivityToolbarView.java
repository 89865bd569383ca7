/*
 * Drives a toolbar and its two buttons from RecyclerView scrolling, and runs the menu button's
 * reveal animation. On a downward scroll the buttons shrink away, the toolbar's side margins
 * animate from the expanded value back to the initial one, and the toolbar slides to its starting
 * translation. An upward or zero scroll only flips the showing flag and calls showToolbar. Margins
 * and translation are captured once in the constructor, so the views must already carry
 * ConstraintLayout params. setMenu must be called before the menu button is clicked, since
 * showMenu reveals that view.
 */
package ir.Alnevio.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import io.codetail.animation.ViewAnimationUtils;

public class MainActivityToolbarView extends RecyclerView.OnScrollListener {
    /**
     * Snapshots taken at construction: the toolbar's left margin, the menu button's right margin
     * less 8 pixels, and the toolbar's Y translation.
     */
    private final int initialMargin;
    private final int expandedMargin;
    private final float initialTranslation;
    View toolbar;
    View menuButton;
    View secondaryButton;
    /**
     * Starts false, so a first downward scroll does nothing until an upward or zero scroll has set
     * it.
     */
    private boolean isShowing = false;
    private View menu;
    private int menuCx;
    private int menuCy;
    private View menuWrapper;
    private static final String TAG = "MainActivityToolbarView";

    public MainActivityToolbarView(View toolbar, View menuButton, View secondaryButton) {
        this.toolbar = toolbar;
        this.menuButton = menuButton;
        this.secondaryButton = secondaryButton;
        initialMargin = ((ConstraintLayout.LayoutParams) this.toolbar.getLayoutParams()).leftMargin;
        expandedMargin = ((ConstraintLayout.LayoutParams) menuButton.getLayoutParams()).rightMargin - 8;
        initialTranslation = this.toolbar.getTranslationY();
        // menuClicked is a field initializer, which runs before this constructor body, so the
        // listener is not null here.
        menuButton.setOnClickListener(menuClicked);
    }

    public void setMenu(View menu, int menuCx, int menuCy) {
        this.menu = menu;
        this.menuCx = menuCx;
        this.menuCy = menuCy;
    }

    private void showToolbar() {
        toolbar.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void hideToolbar() {
        menuButton.animate().scaleX(0).scaleY(0).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
        secondaryButton.animate().scaleX(0).scaleY(0).setDuration(300).setInterpolator(new OvershootInterpolator()).start();

        // Runs from expandedMargin to initialMargin after the 300 ms button shrink, writing the
        // same value to both side margins each frame; the overshoot can briefly pass the end
        // value.
        ValueAnimator animator = ValueAnimator.ofInt(expandedMargin, initialMargin);
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(200);
        animator.setStartDelay(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ((ConstraintLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = (int) animation.getAnimatedValue();
                ((ConstraintLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = (int) animation.getAnimatedValue();
                toolbar.requestLayout();
            }
        });
        animator.start();

        // Starts at 500 ms, once the margin animation has finished.
        toolbar.animate().translationY(initialTranslation).setDuration(400).setStartDelay(500).setInterpolator(new LinearInterpolator())
                .start();
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView also calls this with a dy of 0 after a layout, which takes the else branch.
        // The flag is checked, then rechecked under a lock shared by all instances, so each change
        // of direction runs hideToolbar or showToolbar once.
        if (dy > 0) {
            if (isShowing) {
                synchronized (MainActivityToolbarView.class) {
                    if (isShowing) {
                        isShowing = false;
                        hideToolbar();
                    }
                }
            }
        } else {
            if (!isShowing) {
                synchronized (MainActivityToolbarView.class) {
                    if (!isShowing) {
                        isShowing = true;
                        showToolbar();
                    }
                }
            }
        }
    }

    private View.OnClickListener menuClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMenu();
        }
    };

    final void showMenu() {
        int menuButtonY = ((ConstraintLayout.LayoutParams) menuButton.getLayoutParams()).topMargin;
        // The button moves to the reveal centre over 250 ms, and the reveal waits the same 250 ms
        // before growing from radius 0 to 500 pixels. The menu is made visible first so the reveal
        // has something to draw.
        menuButton.animate().x(menuCx).y(menuCy).setDuration(250).setInterpolator(new DecelerateInterpolator()).start();
        Animator animator = ViewAnimationUtils.createCircularReveal(menu, menuCx, menuCy, 0, 500);
        menu.setVisibility(View.VISIBLE);
        animator.setDuration(350).setInterpolator(new LinearInterpolator());
        animator.setStartDelay(250);
        animator.start();
    }
}
