/*
 * A view that fills the upper-left half of its bounds, above the diagonal from top-right to
 * bottom-left, with a white triangle over a transparent rectangle, reading its measured size
 * afresh on every draw.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import ir.ucan.R;

public class TriangleBackgroundViewOp extends View {
    Paint trianglePaint;
    Paint backgroundPaint;
    private Path path = new Path();

    public TriangleBackgroundViewOp(Context context) {
        super(context);
        init();
    }

    public TriangleBackgroundViewOp(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriangleBackgroundViewOp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Fill style with anti-aliasing smooths the diagonal edge; the colour comes from
        // R.color.white.
        trianglePaint = new Paint();
        trianglePaint.setStrokeWidth(1f);
        trianglePaint.setAntiAlias(true);
        trianglePaint.setStrokeCap(Paint.Cap.SQUARE);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(getResources().getColor(R.color.white));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reading the size here rather than caching it lets the triangle follow every new
        // measurement.
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        path.reset();
        // Vertices are top-right, bottom-left and top-left: for 100 by 50 they are (100,0), (0,50)
        // and (0,0).
        path.moveTo(measuredWidth, 0);
        path.lineTo(0, measuredHeight);
        path.lineTo(0, 0);
        path.lineTo(measuredWidth, 0);
        path.close();
        canvas.drawRect(0, 0, measuredWidth, measuredHeight, backgroundPaint);
        canvas.drawPath(path, trianglePaint);
    }
}
