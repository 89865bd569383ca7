// Stand-in for ChipsLayoutManager: lays items out in rows (right to left in an RTL list), wrapping
// when a row is full, has its maximum number of items or its breaker says so. Rows are placed
// from the start edge, or centred with the CENTER strategies; each item sits in its row by its
// gravity. Only the HORIZONTAL (rows) orientation is laid out.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_CENTER = 5;
    public static final int STRATEGY_CENTER_DENSE = 6;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver;
    private IRowBreaker rowBreaker;
    private int orientation = HORIZONTAL;
    private int rowStrategy;
    private boolean withLastRow;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop() - scrollOffset;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        // Every item is bound, added and placed on each layout pass, whether on screen or not; the
        // library lays out only the rows in view and recycles the rest.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int viewWidth = widthOf(view);
            if (!row.isEmpty() && (rowWidth + viewWidth > width || row.size() == maxViewsInRow
                    || rowBreaker != null && rowBreaker.isItemBreakRow(i - 1))) {
                top += layoutRow(row, rowWidth, width, top, false);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += viewWidth;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, rowWidth, width, top, true);
        }
        contentHeight = top + scrollOffset - getPaddingTop();
    }

    /** Places one row at the given top and returns its height. */
    private int layoutRow(List<View> row, int rowWidth, int width, int top, boolean lastRow) {
        int height = 0;
        for (View view : row) {
            height = Math.max(height, heightOf(view));
        }
        boolean centred = (rowStrategy == STRATEGY_CENTER || rowStrategy == STRATEGY_CENTER_DENSE) && (withLastRow || !lastRow);
        int offset = centred ? (width - rowWidth) / 2 : 0;
        boolean rtl = getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL;
        for (View view : row) {
            int w = widthOf(view);
            int h = heightOf(view);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(getPosition(view)) : childGravity;
            int y = top;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    y += (height - h) / 2;
                    break;
                case Gravity.BOTTOM:
                    y += height - h;
                    break;
            }
            int x = rtl ? getPaddingLeft() + width - offset - w : getPaddingLeft() + offset;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutDecorated(view, x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin);
            offset += w;
        }
        return height;
    }

    private int widthOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int heightOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && orientation == HORIZONTAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        // Scrolling is clamped to the laid-out content height and only shifts the views already
        // placed; unlike the library, no rows are added or recycled as they come into view.
        int scrolled = Math.max(-scrollOffset, Math.min(dy, Math.max(0, contentHeight - visible) - scrollOffset));
        scrollOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean isScrollingEnabled) {
            scrollingEnabled = isScrollingEnabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsCountInRow) {
            maxViewsInRow = maxViewsCountInRow;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
            return this;
        }

        public Builder setOrientation(int layoutOrientation) {
            orientation = layoutOrientation;
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            rowStrategy = strategy;
            return this;
        }

        public Builder withLastRow(boolean withLastRow) {
            ChipsLayoutManager.this.withLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
