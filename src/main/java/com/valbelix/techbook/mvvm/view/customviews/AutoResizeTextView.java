/*
 * Text view that shrinks its text to fit, with the app's Persian font. Each constructor lets the
 * superclass read the XML attributes first and then calls init. init creates an AutofitHelper
 * bound to this view and registers the view as its size-change listener. The size and line-count
 * overrides pass their values on to the helper, so its fitting uses the same limits as the view.
 * The getters and setters below read and write the helper's settings, so they need init to have
 * run.
 */
package com.valbelix.techbook.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoResizeTextView extends AppCompatTextView implements AutofitHelper.OnTextSizeChangeListener {

    /**
     * Helper that does the fitting. It is created in init, which every constructor calls after its
     * super call.
     */
    private AutofitHelper mHelper;

    public AutoResizeTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mHelper = AutofitHelper.create(this, attrs, defStyleAttr)
                .addOnTextSizeChangeListener(this);
        // isInEditMode is true in the layout editor preview, so the asset font is loaded only when
        // the app runs.
        if(!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf"));
        }
    }


    @Override
    public void setTextSize(int unit, float size) {
        // The superclass is updated first, and then the helper gets the same unit and size so it
        // keeps its own record in step with the view.
        super.setTextSize(unit, size);
        // The superclass constructor can call this override before init has set mHelper, so the
        // null check skips the helper in that case.
        if (mHelper != null) {
            mHelper.setTextSize(unit, size);
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        // A fixed line count is passed to the helper as its maximum line count, the same as
        // setMaxLines does.
        if (mHelper != null) {
            mHelper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (mHelper != null) {
            mHelper.setMaxLines(maxLines);
        }
    }

    // Getters and Setters
    public AutofitHelper getAutofitHelper() {
        return mHelper;
    }

    public boolean isSizeToFit() {
        return mHelper.isEnabled();
    }

    public void setSizeToFit(boolean sizeToFit) {
        mHelper.setEnabled(sizeToFit);
    }

    public void setSizeToFit() {
        setSizeToFit(true);
    }

    public float getMaxTextSize() {
        return mHelper.getMaxTextSize();
    }

    public void setMaxTextSize(float size) {
        mHelper.setMaxTextSize(size);
    }

    public void setMaxTextSize(int unit, float size) {
        mHelper.setMaxTextSize(unit, size);
    }

    public float getMinTextSize() {
        return mHelper.getMinTextSize();
    }

    public void setMinTextSize(int minTextSize) {
        // A plain int is taken as scaled pixels, so setMinTextSize(12) sets a minimum of 12 sp.
        mHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    public void setMinTextSize(int unit, float minTextSize) {
        mHelper.setMinTextSize(unit, minTextSize);
    }

    public float getPrecision() {
        return mHelper.getPrecision();
    }


    public void setPrecision(float precision) {
        mHelper.setPrecision(precision);
    }

    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
    }
}
