/*
 * An ImageView that keeps whatever width the normal measurement gives and forces its height to a
 * 16:9 ratio of that width.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class WideImageView extends AppCompatImageView {
    public WideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WideImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer division truncates: width 320 gives 180, and width 100 gives 900/16 = 56.
        setMeasuredDimension(width, width * 9 / 16);
    }
}
