/*
 * Each of the three constructors runs init only after the superclass has applied attributes and
 * style, so the asset typeface overrides any typeface given in XML.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view that uses the asset font "byekan.ttf" outside the layout editor preview.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
        init(getContext());
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext());
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    private void init(Context context) {
        // The editor preview keeps the style's typeface. Elsewhere, a Typeface is built from
        // assets anew for every text view, and createFromAsset throws if the font file is missing,
        // failing inflation.
        if (!isInEditMode()) {
            Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");
            setTypeface(typeFace);
        }
    }
}
