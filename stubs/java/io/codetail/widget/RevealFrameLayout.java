// Stand-in for CircularReveal's RevealFrameLayout: the frame a reveal runs in. The framework's
// circular reveal (see io.codetail.animation.ViewAnimationUtils) clips by itself, so this is a
// plain FrameLayout.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {
    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
