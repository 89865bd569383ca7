package com.nt.googleplaysearch.utils;

import android.content.Context;

/**
 * Vertical layout manager of the history list. RecyclerView's own one measures its rows, so the
 * list wraps its content.
 */
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
