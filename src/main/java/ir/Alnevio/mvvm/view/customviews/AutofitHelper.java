/*
 * Fits a TextView's text to its content width by searching for the largest text size between a
 * minimum and a maximum at which the text stays within the width and the line limit. The text is
 * measured as displayed, after the view's transformation method. A text watcher and a
 * layout-change listener, attached only while enabled, both call autofit, and each setter that
 * changes a limit calls it too. autofit measures with a private copy of the view's paint, so trial
 * sizes never touch the view, then applies the result in pixels and tells the listeners. The
 * mIsAutofitting flag marks that apply, so setTextSize can tell the helper's own change from one
 * made outside.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shrinks a TextView's text size, between a minimum and the size the view was given, until the
 * text fits the view's width within its max lines. Refits on text and layout changes.
 */
public class AutofitHelper {

    private final TextView mTextView;
    /**
     * Scratch paint, copied from the view's paint at each autofit; fits changes only its size.
     */
    private final TextPaint mPaint = new TextPaint();
    private float mMinTextSize;
    private float mMaxTextSize;
    /**
     * Stop width of the binary search in pixels: the search ends once high minus low is at most
     * this value.
     */
    private float mPrecision = 0.5f;
    /**
     * Read from the view at creation. In fits, 1 means a single unwrapped line measured with
     * measureText, and 0 or less means no line limit.
     */
    private int mMaxLines;
    private boolean mEnabled;
    /**
     * True only around the helper's own setTextSize call in autofit, so that setTextSize, if
     * reached during that call, does not take the fitted size as a new maximum.
     */
    private boolean mIsAutofitting;
    private final ArrayList<OnTextSizeChangeListener> mListeners = new ArrayList<>();

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Refits after each edit, once the new text is complete in the view.
            autofit();
        }
    };

    private final View.OnLayoutChangeListener mLayoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // A new width changes what fits, so every layout pass refits; autofit returns early
            // while the width is still unknown.
            autofit();
        }
    };

    /**
     * No autofit attributes are declared, so attrs and defStyle bring nothing: the helper starts
     * enabled, from 8sp up to the view's current size.
     */
    public static AutofitHelper create(TextView view, AttributeSet attrs, int defStyle) {
        AutofitHelper helper = new AutofitHelper(view);
        // setEnabled(true) attaches both listeners and runs a first fit, which does nothing until
        // the view has been laid out.
        helper.setEnabled(true);
        return helper;
    }

    private AutofitHelper(TextView view) {
        mTextView = view;
        // All sizes are held in pixels, so the 8sp default is converted with the display metrics;
        // for example, with a scaled density of 2 it is 16px.
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, view.getResources().getDisplayMetrics());
        // getTextSize is in pixels, so the starting maximum is the view's size at creation.
        mMaxTextSize = view.getTextSize();
        mMaxLines = view.getMaxLines();
    }

    public AutofitHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        mListeners.add(listener);
        return this;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        // Returning on no change keeps the listeners from being added twice.
        if (mEnabled == enabled) return;
        mEnabled = enabled;
        if (enabled) {
            mTextView.addTextChangedListener(mTextWatcher);
            mTextView.addOnLayoutChangeListener(mLayoutListener);
            autofit();
        } else {
            mTextView.removeTextChangedListener(mTextWatcher);
            mTextView.removeOnLayoutChangeListener(mLayoutListener);
            // Disabling restores the maximum size in pixels, undoing any shrink.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxTextSize);
        }
    }

    /**
     * A size set on the view from outside becomes the largest size; the helper's own changes are
     * ignored here.
     */
    public void setTextSize(int unit, float size) {
        if (!mIsAutofitting) setMaxTextSize(unit, size);
    }

    public void setMaxLines(int lines) {
        mMaxLines = lines;
        autofit();
    }

    public float getMaxTextSize() {
        return mMaxTextSize;
    }

    public void setMaxTextSize(float size) {
        // The unitless form takes sp, as TextView.setTextSize does.
        setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setMaxTextSize(int unit, float size) {
        // Stored in pixels using the current display metrics, then the text is refit at once.
        mMaxTextSize = TypedValue.applyDimension(unit, size, mTextView.getResources().getDisplayMetrics());
        autofit();
    }

    public float getMinTextSize() {
        return mMinTextSize;
    }

    public void setMinTextSize(int unit, float size) {
        mMinTextSize = TypedValue.applyDimension(unit, size, mTextView.getResources().getDisplayMetrics());
        autofit();
    }

    public float getPrecision() {
        return mPrecision;
    }

    public void setPrecision(float precision) {
        mPrecision = precision;
        autofit();
    }

    private void autofit() {
        // The usable width excludes horizontal padding; it is 0 or negative before the first
        // layout, and nothing is done then.
        int width = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
        if (!mEnabled || width <= 0) return;
        CharSequence text = mTextView.getText();
        TransformationMethod method = mTextView.getTransformationMethod();
        // Measures what is shown, for example text after a password or all-caps transformation.
        if (method != null) text = method.getTransformation(text, mTextView);
        // Copies typeface and the other paint settings so that measuring matches the view.
        mPaint.set(mTextView.getPaint());
        // binary search for the largest size that fits, to within mPrecision px
        float low = mMinTextSize, high = mMaxTextSize, size = high;
        // If the text fits at the maximum, that size is kept with no search. Otherwise low stands
        // for a size that fits and is never tested, so the result never drops below mMinTextSize,
        // even when the text does not fit there. Example: min 16, max 48, precision 0.5. Mid 32
        // fails, so high becomes 32; mid 24 fits, so low becomes 24; this goes on until high minus
        // low is at most 0.5, and low is used.
        if (!fits(text, high, width)) {
            while (high - low > mPrecision) {
                float mid = (low + high) / 2;
                if (fits(text, mid, width)) low = mid;
                else high = mid;
            }
            size = low;
        }
        float oldSize = mTextView.getTextSize();
        // Applying a new size lays the view out again, and that layout refits; this equality check
        // is what ends the cycle.
        if (size == oldSize) return;
        mIsAutofitting = true;
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mIsAutofitting = false;
        // Listeners hear only of real changes, in the order they were added, with the new and old
        // sizes in pixels.
        for (OnTextSizeChangeListener listener : mListeners) {
            listener.onTextSizeChange(size, oldSize);
        }
    }

    private boolean fits(CharSequence text, float size, int width) {
        mPaint.setTextSize(size);
        // One-line text is judged only by its unwrapped advance width.
        if (mMaxLines == 1) return mPaint.measureText(text, 0, text.length()) <= width;
        // Otherwise the text is wrapped at the width with spacing multiplier 1, extra spacing 0
        // and includepad true. The line count is checked before the width of each line.
        StaticLayout layout = new StaticLayout(text, mPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        if (mMaxLines > 0 && layout.getLineCount() > mMaxLines) return false;
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Each wrapped line must also stay within the width.
            if (layout.getLineWidth(i) > width) return false;
        }
        return true;
    }

    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float textSize, float oldTextSize);
    }
}
