/*
 * Shows a Snackbar whose message text uses the typeface from AndroidUtils; the shorter overloads
 * default to LENGTH_SHORT and no callback.
 */
package ir.Alnevio.util;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import ir.ucan.R;

public class Snack {
    public static void show(View view, String message)
    {
        Snack.show(view, message, Snackbar.LENGTH_SHORT);
    }

    public static void show(View view, String message, int length)
    {
        Snack.show(view, message, length, null);
    }

    public static void show(View view, String message, int length, Snackbar.Callback callback)
    {
        Snackbar snackbar = Snackbar.make(view, message, length);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTypeface(AndroidUtils.getTypeFace(view.getContext()));
        // A null callback is allowed and means none is added.
        if(callback != null)
        {
            snackbar.addCallback(callback);
        }
        snackbar.show();
    }
}
