/*
 * EditText that uses the Persian font from the app's assets. Each constructor calls init after its
 * super call. init sets the typeface only outside the layout editor preview.
 */
package com.valbelix.techbook.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Defines an EditText with Persian Font!
 */

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
        init(getContext());
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext());
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    private void init(Context context) {
        if(!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf"));
        }
    }
}
