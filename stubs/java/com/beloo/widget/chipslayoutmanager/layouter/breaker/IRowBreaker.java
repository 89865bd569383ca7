// Stand-in for ChipsLayoutManager's IRowBreaker: whether the row ends after an item.
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

public interface IRowBreaker {
    boolean isItemBreakRow(int position);
}
