// Stand-in for Firebase's component runtime: starts the one component the app has here, the
// analytics connector, on an event bus, then flushes the events published meanwhile.
package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.a.c;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.b_2;

public final class ComponentRuntime {

	/** Returns the bus, through which the app publishes its events. */
	public static c start(b_2 app, Context context) {
		EventBus bus = new EventBus(Runnable::run);
		AnalyticsConnectorImpl.getInstance(app, context, bus);
		bus.flushPendingEvents();
		return bus;
	}
}
