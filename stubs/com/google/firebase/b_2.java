// Stand-in for Firebase: the Firebase app. Only the default app is made, once per process, and it
// starts its components when it is made.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.a.c;
import com.google.firebase.components.ComponentRuntime;

public class b_2 {
	private static b_2 defaultApp;

	private boolean dataCollectionDefault = true;
	private c publisher;

	private b_2() {
	}

	public static synchronized b_2 defaultApp(Context context) {
		if (defaultApp == null) {
			defaultApp = new b_2();
			defaultApp.publisher = ComponentRuntime.start(defaultApp, context.getApplicationContext());
		}
		return defaultApp;
	}

	/** Whether this is the default app. */
	public boolean f() {
		return this == defaultApp;
	}

	/** Its data-collection default. */
	public boolean e() {
		return dataCollectionDefault;
	}

	/** Changes the data-collection default and publishes the change. */
	public void setDataCollectionDefault(boolean enabled) {
		dataCollectionDefault = enabled;
		publisher.a(new com.google.firebase.a.a_2<>(a_2.class, new a_2(enabled)));
	}
}
