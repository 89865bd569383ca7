/*
 * A Toolbar mirrored horizontally with scaleX -1 so that its layout runs right to left, while each
 * child is flipped back with its own scaleX -1 so text and icons read normally at mirrored
 * positions. Titles are shown in a TextView the class creates itself, with the iranyekan.ttf asset
 * font, one ellipsized line and size 20, replaced on each title call. The setDrawable variants add
 * ImageViews the same way. Layout gravity is set on these children only when the parent is not a
 * CollapsingToolbarLayout.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.ucan.R;

public class MyToolbar extends Toolbar {

    /**
     * The title view most recently added by setTitle or setAcademyTitle; each call removes it and
     * puts a new one in its place, so only the latest title stays in the toolbar.
     */
    private TextView myTextView;

    public MyToolbar(Context context) {
        super(context);
        RTLize();
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        RTLize();
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RTLize();
    }

    private void RTLize() {
        // Mirrors the whole toolbar, so child positions and Gravity.LEFT and RIGHT appear swapped
        // on screen.
        this.setScaleX(-1);
        // Only children that exist during construction are handled here. Children declared in a
        // layout file are flipped back in onFinishInflate; other views added later set their own
        // scaleX -1.
        for (int i = 0; i < this.getChildCount(); i++) {
            View v = this.getChildAt(i);
            v.setScaleX(-1);
            if (v instanceof TextView) {
                TextView textV = (TextView) v;
                Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iranyekan.ttf");
                textV.setTypeface(font);
                textV.setMaxLines(1);
                textV.setEllipsize(TextUtils.TruncateAt.END);
                textV.setTypeface(font);
                // TextView.setTextSize(float) takes scaled pixels, so this is 20sp.
                textV.setTextSize(20);
                textV.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                textV.setGravity(Gravity.CENTER);
                LayoutParams myLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // When the parent is a CollapsingToolbarLayout, the view keeps the default layout
                // gravity instead of being centred.
                if (!(getParent() instanceof CollapsingToolbarLayout))
                    myLayoutParams.gravity = Gravity.CENTER;
                textV.setLayoutParams(myLayoutParams);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        // Children inflated from XML are added after the constructor, so their flip is applied
        // here once inflation completes.
        super.onFinishInflate();
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).setScaleX(-1);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        removeView(myTextView);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iranyekan.ttf");
        myTextView = new TextView(getContext());
        myTextView.setMaxLines(1);
        myTextView.setEllipsize(TextUtils.TruncateAt.END);
        myTextView.setTypeface(font);
        myTextView.setTextSize(20);
        myTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        myTextView.setGravity(Gravity.CENTER);
        // Undoes the toolbar's mirroring for this view so the title text reads normally.
        myTextView.setScaleX(-1);
        Toolbar.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (!(getParent() instanceof CollapsingToolbarLayout))
            layoutParams.gravity = Gravity.CENTER;
        myTextView.setLayoutParams(layoutParams);
        this.addView(myTextView);
        this.myTextView.setText(title);
    }

    /**
     * Same steps as setTitle, except that the text colour is R.color.academy instead of
     * R.color.colorPrimary.
     */
    public void setAcademyTitle(CharSequence title) {
        removeView(myTextView);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iranyekan.ttf");
        myTextView = new TextView(getContext());
        myTextView.setMaxLines(1);
        myTextView.setEllipsize(TextUtils.TruncateAt.END);
        myTextView.setTypeface(font);
        myTextView.setTextSize(20);
        myTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.academy));
        myTextView.setGravity(Gravity.CENTER);
        myTextView.setScaleX(-1);
        Toolbar.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (!(getParent() instanceof CollapsingToolbarLayout))
            layoutParams.gravity = Gravity.CENTER;
        myTextView.setLayoutParams(layoutParams);
        this.addView(myTextView);
        this.myTextView.setText(title);
    }

    /**
     * Each call adds a new, centred ImageView without removing earlier ones, so repeated calls
     * stack icons in the toolbar.
     */
    public void setDrawable(@DrawableRes int drawable) {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (!(getParent() instanceof CollapsingToolbarLayout))
            layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleX(-1);
        this.addView(imageView);
        imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), drawable));
    }

    /**
     * Like the one-argument form, but with the caller's gravity and a 20dp left padding, and it
     * returns the new view so the caller can keep working with it.
     */
    public ImageView setDrawable(@DrawableRes int drawable, int gravity) {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (!(getParent() instanceof CollapsingToolbarLayout))
            layoutParams.gravity = gravity;
        imageView.setPadding(dpToPx(20), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleX(-1);
        this.addView(imageView);
        imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), drawable));
        return imageView;
    }

    /**
     * width and height are given in dp and converted to pixels for the layout params; no padding
     * is added.
     */
    public ImageView setDrawable(@DrawableRes int drawable, int gravity, int width, int height) {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(dpToPx(width), dpToPx(height));
        if (!(getParent() instanceof CollapsingToolbarLayout))
            layoutParams.gravity = gravity;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleX(-1);
        this.addView(imageView);
        imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), drawable));
        return imageView;
    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating: 25dp at density
     * 1.5 gives 37.5, returned as 37.
     */
    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

}
