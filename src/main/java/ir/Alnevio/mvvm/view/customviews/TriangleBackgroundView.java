/*
 * A view that fills the lower-left half of its bounds, below the diagonal from top-left to
 * bottom-right, with a white triangle over a transparent rectangle. Its size is captured once by a
 * global-layout listener and kept in fields that onDraw reads.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import ir.ucan.R;

public class TriangleBackgroundView extends View {
    /**
     * Both stay 0 until the first layout pass ends, so a draw before then builds a zero-size path
     * and shows nothing.
     */
    int measuredHeight;
    int measuredWidth;
    Paint trianglePaint;
    Paint backgroundPaint;
    private Path path = new Path();

    public TriangleBackgroundView(Context context) {
        super(context);
        init();
    }

    public TriangleBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriangleBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trianglePaint = new Paint();
        trianglePaint.setStrokeWidth(1f);
        trianglePaint.setAntiAlias(true);
        trianglePaint.setStrokeCap(Paint.Cap.SQUARE);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(getResources().getColor(R.color.white));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.TRANSPARENT);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run only once, so the cached size comes
                // from the first layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                measuredHeight = getMeasuredHeight();
                measuredWidth = getMeasuredWidth();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Vertices are bottom-left, bottom-right and top-left: for 100 by 50 they are (0,50),
        // (100,50) and (0,0).
        path.moveTo(0, measuredHeight);
        path.lineTo(measuredWidth, measuredHeight);
        path.lineTo(0, 0);
        path.lineTo(0, measuredHeight);
        path.close();
        // With a fully transparent colour and the default blending, this rectangle leaves the
        // canvas unchanged.
        canvas.drawRect(0,0,measuredWidth,measuredHeight,backgroundPaint);
        canvas.drawPath(path, trianglePaint);
    }
}
