/*
 * A grid layout manager for RecyclerView that lays items out right to left whatever the device's
 * layout direction; the constructors only pass through to GridLayoutManager.
 */
package ir.Alnevio.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

//support RecyclerView RTL
public class GridLayoutManagerRTL extends GridLayoutManager {

    public GridLayoutManagerRTL(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutManagerRTL(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public GridLayoutManagerRTL(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true unconditionally puts the first column at the right edge, even in
     * left-to-right locales.
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
