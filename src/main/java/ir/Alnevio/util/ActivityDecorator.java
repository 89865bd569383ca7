/*
 * An Activity subclass that adds no fields or behaviour of its own.
 */
package ir.Alnevio.util;

import android.app.Activity;

public class ActivityDecorator extends Activity {
}
