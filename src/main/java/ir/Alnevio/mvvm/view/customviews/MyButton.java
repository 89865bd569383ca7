/*
 * Each of the three constructors lets the superclass apply XML attributes and style first, then
 * calls init, so the asset typeface replaces any typeface those set.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button that uses the asset font "byekan.ttf" outside the layout editor preview.
 */
public class MyButton extends AppCompatButton {

    public MyButton(Context context) {
        super(context);
        init(getContext());
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext());
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    private void init(Context context) {
        // In the editor preview, the button keeps its style's typeface. Elsewhere, each button
        // reads the font from assets again, and a missing asset makes createFromAsset throw during
        // inflation.
        if (!isInEditMode()) {
            Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");
            setTypeface(typeFace);
        }
    }
}
