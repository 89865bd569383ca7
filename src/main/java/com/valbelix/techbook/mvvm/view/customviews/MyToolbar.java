/*
 * Toolbar mirrored for right-to-left layout, with the Persian font. The constructors flip the
 * whole toolbar horizontally with a scale of -1. Each child is flipped again so its contents read
 * normally while its position stays mirrored. setTitle and setDrawable add new children that are
 * flipped and given the same wrap-content, centred layout params. A title view is centred unless
 * the toolbar's parent is a CollapsingToolbarLayout.
 */
package com.valbelix.techbook.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.Toolbar.LayoutParams;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Defines a mirrored (RTL) Toolbar with Persian Font
 */
public class MyToolbar extends Toolbar{

    /**
     * View id given to the title view created in setTitle.
     */
    @IdRes
    private static final int TOOLBAR_ID = 1;

    /**
     * The title view added by the last setTitle call, kept so the next call can remove it before
     * adding a new one.
     */
    private MyTextView myTextView;

    public MyToolbar(Context context) {
        super(context);
        RTLize();
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        RTLize();
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RTLize();
    }

    private void RTLize() {
        // make whole toolbar RTL
        setScaleX(-1);
        // make all child views RTL
        for (int i=0;i<getChildCount();i++){
            View v = getChildAt(i);
            // Two scales of -1 multiply back to 1, so the child's own content is drawn unflipped
            // inside the mirrored toolbar.
            v.setScaleX(-1);
            if(v instanceof TextView){
                TextView textView = (TextView)v;
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");
                textView.setTypeface(typeface);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTypeface(typeface);
                // setTextSize with a single float uses scaled pixels, so titles are 18 sp.
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.CENTER);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                // Gravity is set to centre only when the parent is not a CollapsingToolbarLayout.
                // Otherwise the params keep their default gravity.
                if(! (getParent() instanceof CollapsingToolbarLayout) ) {
                    params.gravity = Gravity.CENTER;
                }
                textView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // remove the previous title view and add a freshly styled one
        removeView(myTextView);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");
        myTextView = new MyTextView(getContext());
        myTextView.setId(TOOLBAR_ID);
        myTextView.setMaxLines(1);
        myTextView.setEllipsize(TextUtils.TruncateAt.END);
        myTextView.setTypeface(typeface);
        myTextView.setTextSize(18);
        myTextView.setTextColor(Color.BLACK);
        myTextView.setGravity(Gravity.CENTER);
        // The new view is mirrored by hand because RTLize flips only the children present when the
        // constructor ran.
        myTextView.setScaleX(-1);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        if(! (getParent() instanceof CollapsingToolbarLayout) ) {
            params.gravity = Gravity.CENTER;
        }
        myTextView.setLayoutParams(params);
        addView(myTextView);
        // The text is set after the view has been added, styled and mirrored.
        myTextView.setText(title);
    }

    public void setDrawable(@DrawableRes int drawable){
        // Each call adds another ImageView. Icons from earlier calls stay in the toolbar.
        ImageView icon = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        if(! (getParent() instanceof CollapsingToolbarLayout) ) {
            params.gravity = Gravity.CENTER;
        }
        icon.setLayoutParams(params);
        // Flipped so that the drawable looks unmirrored inside the flipped toolbar.
        icon.setScaleX(-1);
        addView(icon);
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(),drawable));

    }

}
