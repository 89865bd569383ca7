/*
 * A TextView that hands its text-size fitting to an AutofitHelper built for it in init, registers
 * itself as that helper's size-change listener, and uses the byekan.ttf asset font outside the
 * layout editor. Size and line-count changes made through the TextView setters are forwarded to
 * the helper so both keep the same limits. The remaining public methods read or set the helper's
 * enabled flag, size bounds and precision.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoResizeTextView extends AppCompatTextView implements AutofitHelper.OnTextSizeChangeListener {

    /**
     * Assigned in init after the superclass constructor returns; every constructor calls init, so
     * the public getters and setters below find it set.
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

    /**
     * Required by the listener interface; size changes reported by the helper need no extra work
     * here.
     */
    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
        // Do nothing
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mHelper = AutofitHelper.create(this, attrs, defStyleAttr).addOnTextSizeChangeListener(this);

        if (!isInEditMode()) //in order to show design perfectly
        {
            Typeface typeFace = Typeface.createFromAsset(this.getContext().getAssets(), "byekan.ttf");
            setTypeface(typeFace);
        }
    }

    /**
     * The superclass constructor may call this override before init has run, so mHelper can still
     * be null here; the check skips forwarding in that case.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (mHelper != null) {
            mHelper.setTextSize(unit, size);
        }
    }

    /**
     * setLines fixes the line count, and the helper receives that count as its maximum line count.
     */
    @Override
    public void setLines(int lines) {
        super.setLines(lines);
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

    /**
     * The int form always uses scaled pixels: 12 becomes 12sp.
     */
    public void setMinTextSize(int minSize) {
        mHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minSize);
    }

    public void setMinTextSize(int unit, float minSize) {
        mHelper.setMinTextSize(unit, minSize);
    }

    public float getPrecision() {
        return mHelper.getPrecision();
    }

    public void setPrecision(float precision) {
        mHelper.setPrecision(precision);
    }

}
