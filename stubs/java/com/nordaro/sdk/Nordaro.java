// Stand-in for the analytics SDK's entry point: records the events fired; one-time-only events are
// recorded once per install (remembered in SharedPreferences).
package com.nordaro.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class Nordaro {
    private static Nordaro instance;
    private final SharedPreferences prefs;
    private final List<String> firedEvents = new ArrayList<>();

    private Nordaro(Application app, Config config) {
        prefs = app.getSharedPreferences("nordaro_" + config.accountName, Context.MODE_PRIVATE);
    }

    public static synchronized void create(Application app, Config config) {
        if (instance == null) {
            instance = new Nordaro(app, config);
        }
    }

    public static synchronized Nordaro getInstance() {
        return instance;
    }

    public synchronized void fireEvent(Event event) {
        if (event.oneTimeOnly) {
            if (prefs.getBoolean(event.name, false)) {
                return;
            }
            prefs.edit().putBoolean(event.name, true).apply();
        }
        firedEvents.add(event.name);
    }
}
