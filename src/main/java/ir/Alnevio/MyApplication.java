/*
 * Sets up process-wide services when the application starts: vector drawables for AppCompat, a
 * default font for text views, crash reporting, an analytics tracker for the app target, and push
 * notifications. The application context and the tracker are kept in static fields, so other code
 * reaches them through the static getters. Both getters return null until onCreate has run.
 */
package ir.Alnevio;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.Tracker;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import ir.Alnevio.util.AnalyticsTrackers;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends MultiDexApplication{
    private static final String TAG = "MyApplication";
    private static Context mContext;
    private static Tracker tracker;

    public static Context getContext() {
        return mContext;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // This holds the application context rather than an activity, so keeping it in a static
        // field lasts as long as the process without pinning a screen.
        mContext = getApplicationContext();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("iranyekan.ttf")
                .setFontAttrId(ir.ucan.R.attr.fontPath)
                .build()
        );

        /*
         * Crash Analytic
         */

        Fabric.with(this, new Crashlytics());

        /*
         * Google Analytic
         */

        // Initialize tracker
        AnalyticsTrackers.initialize(mContext);
        // The tracker is fetched only after initialize has been given the context, which is the
        // order the analytics helper needs.
        tracker =  AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);


        /*
         * PUSH Notification
         */

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, before onCreate, so classes in secondary dex files are
        // loadable by the time the services above initialise.
        MultiDex.install(this);
    }


}
