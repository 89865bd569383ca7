/*
 * Image view whose height is always set to a 16:9 ratio of its measured width, whatever height the
 * layout asks for.
 */
package com.valbelix.techbook.mvvm.view.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class WideImageView extends AppCompatImageView {
    public WideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WideImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WideImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The superclass measures first so the width comes from the normal measure pass. Only the
        // height is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // Integer arithmetic drops the remainder. A width of 320 gives 180, and a width of 100
        // gives 900 / 16 = 56.
        int height = width * 9 / 16;

        setMeasuredDimension(width, height);

    }
}
