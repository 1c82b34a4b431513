// Stand-in for Google Play services' measurement: it records an event in the log, only while on.
package com.google.android.gms.measurement;

import android.os.Bundle;
import android.util.Log;

public class AppMeasurement {
	public static final String TAG = "AppMeasurement";

	private volatile boolean enabled;

	public AppMeasurement(boolean enabled) {
		this.enabled = enabled;
	}

	/** Switches measurement on or off. */
	public void a(boolean enabled) {
		this.enabled = enabled;
	}

	public void logEvent(String name, Bundle params) {
		if (enabled) {
			Log.i(TAG, "event " + name + " " + params);
		}
	}
}
