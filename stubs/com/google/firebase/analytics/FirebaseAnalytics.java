// Stand-in for Firebase Analytics: logs events through the process's measurement service.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.a.av;
import com.google.android.gms.measurement.a.l;
import com.google.firebase.b_2;

public class FirebaseAnalytics {
	private static FirebaseAnalytics instance;

	private final AppMeasurement measurement;

	private FirebaseAnalytics(AppMeasurement measurement) {
		this.measurement = measurement;
	}

	/** Starts the default app first, as the SDK does at process start, so both share one measurement. */
	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null) {
			b_2.defaultApp(context);
			instance = new FirebaseAnalytics(av.a(context, l.a(new Bundle())).i());
		}
		return instance;
	}

	/** Logs an event. */
	public void a(String name, Bundle params) {
		measurement.logEvent(name, params);
	}
}
