package ir.Alnevio.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import ir.ucan.R;

import java.util.HashMap;
import java.util.Map;

/**
 * One Google Analytics tracker per target, made on first use. initialize must run before
 * getInstance.
 */
public final class AnalyticsTrackers {
    private static AnalyticsTrackers sInstance;
    private final Map<Target, Tracker> mTrackers = new HashMap<>();
    private final Context mContext;

    private AnalyticsTrackers(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        sInstance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return sInstance;
    }

    public synchronized Tracker get(Target target) {
        Tracker tracker = mTrackers.get(target);
        if (tracker == null) {
            // APP is the only target.
            tracker = GoogleAnalytics.getInstance(mContext).newTracker(R.xml.app_tracker);
            mTrackers.put(target, tracker);
        }
        return tracker;
    }

    /**
     * The trackers AnalyticsTrackers hands out.
     */
    public enum Target {
        APP
    }
}
