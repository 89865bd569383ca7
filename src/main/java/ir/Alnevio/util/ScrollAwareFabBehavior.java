/*
 * Hides a floating action menu while content inside a CoordinatorLayout scrolls down, and brings
 * it back when the content scrolls up.
 */
package ir.Alnevio.util;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

public class ScrollAwareFabBehavior extends CoordinatorLayout.Behavior<FloatingActionMenu> {
    public ScrollAwareFabBehavior()
    {}

    /**
     * This constructor lets the behavior be named from layout attributes; the no-argument one
     * serves code.
     */
    public ScrollAwareFabBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionMenu child,
                                       View directTargetChild, View target, int nestedScrollAxes)
    {
        // Only an exactly vertical nested scroll is claimed here; any other axis value is left to
        // the base behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout,
                child,
                directTargetChild,
                target,
                nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionMenu child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed)
    {
        super.onNestedScroll(coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed);
        // The consumed vertical distance sets the direction: a positive value slides the menu down
        // by the coordinator's bottom coordinate, a negative one returns it to zero offset, and
        // zero leaves it in place.
        if (dyConsumed > 0)
        {
            child.animate()
                    .translationY(coordinatorLayout.getBottom())
                    .start();
        }
        else if (dyConsumed < 0)
        {
            child.animate()
                    .translationY(0)
                    .start();
        }
    }
}
