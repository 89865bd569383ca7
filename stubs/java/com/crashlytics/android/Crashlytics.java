// Stand-in for the Crashlytics kit, handed to Fabric.with; no reports are sent from here.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
