/*
 * Sends named analytics events through a static FirebaseAnalytics handle that the constructor
 * sets. sendLogAndroid therefore needs an instance to have been created first.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalytic extends AnalyticTool {
	private static FirebaseAnalytics mFirebaseAnalytics;

	public FirebaseAnalytic(Context context) {
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
	}
	
	public static void sendLogAndroid(String nameEvent) {
		System.err.println("send log" + nameEvent);
		Bundle bundle = new Bundle();
		// The event name gets a "1" suffix here, so "level_start" is logged with item_name
		// "level_start1".
		bundle.putString("item_name", nameEvent+"1");
		mFirebaseAnalytics.a(nameEvent, bundle);
	}
	
}
