// Stand-in for Google Play services: the measurement service, one per process. Data collection is on
// unless its first init parameters say otherwise.
package com.google.android.gms.measurement.a;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

public class av {
	private static av instance;

	private final AppMeasurement measurement;

	private av(boolean enabled) {
		measurement = new AppMeasurement(enabled);
	}

	public static synchronized av a(Context context, l params) {
		if (instance == null) {
			instance = new av(params.params.getBoolean("dataCollectionDefaultEnabled", true));
		}
		return instance;
	}

	public AppMeasurement i() {
		return measurement;
	}
}
