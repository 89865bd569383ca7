// Stand-in for PlayPauseView: a button that keeps its play/pause state and draws it (a play
// triangle, or two pause bars once toggled to playing).
package com.ohoussein.playpause;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayPauseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean playing;

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Switches at once; the library's toggle animates the change between the play and pause
     * shapes.
     */
    public void toggle() {
        playing = !playing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (playing) {
            canvas.drawRect(w * 0.3f, h * 0.25f, w * 0.44f, h * 0.75f, paint);
            canvas.drawRect(w * 0.56f, h * 0.25f, w * 0.7f, h * 0.75f, paint);
        } else {
            path.reset();
            path.moveTo(w * 0.35f, h * 0.25f);
            path.lineTo(w * 0.75f, h * 0.5f);
            path.lineTo(w * 0.35f, h * 0.75f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
