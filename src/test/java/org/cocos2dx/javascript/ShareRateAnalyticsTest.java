/*
 * Tests sharing, rating and analytics events. The share dialog starts the device's share screen,
 * and the callback manager routes its result by request code. An error extra takes precedence over
 * RESULT_OK, and any other non-OK result counts as a cancel. Measurement logs an event only while
 * data collection is on.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.logs;
import static org.cocos2dx.javascript.TestSupport.nextStarted;
import static org.cocos2dx.javascript.TestSupport.receiveResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareRateAnalyticsTest {

	/**
	 * The app's web store page, expected both as the shared link and as the rating fallback.
	 */
	private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.ioplus.glowhockeygame";

	@Test
	public void shareStartsTheShareScreenWithTheStoreLinkAndItsCancelAndErrorReachTheCallback() {
		AppActivity activity = TestSupport.start().get();
		FBShare.shareGameOnFb();
		Intent share = nextStarted(activity).intent;
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

		assertEquals("callback  login cancel", receiveResult(activity, share, Activity.RESULT_CANCELED, null).trim());
		Intent failure = new Intent().putExtra(com.facebook.e.EXTRA_ERROR, "network down");
		// The error extra is present, so the error branch runs even though the result is
		// RESULT_OK.
		assertEquals("callback  login error", receiveResult(activity, share, Activity.RESULT_OK, failure).trim());
	}

	@Test
	public void rateOpensTheMarketPageOrTheWebStorePageWhenNoAppHandlesMarket() {
		AppActivity activity = TestSupport.start().get();
		GoogleService.rateApp();
		// Robolectric starts any intent by default, so the market: link is taken.
		assertEquals("market://details?id=com.ioplus.glowhockeygame",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// With checked activities, an intent that nothing resolves fails, so the market link has
		// no handler. Registering a browser for the web page gives the fallback somewhere to go.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
		GoogleService.rateApp();
		assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void eventReachesTheMeasurementWithItsItemName() {
		TestSupport.start();
		FirebaseAnalytic.sendLogAndroid("win");
		// For "win", the params carry item_name win1.
		assertEquals(List.of("event win Bundle[{item_name=win1}]"), logs(AppMeasurement.TAG));
	}

	@Test
	public void dataCollectionSwitchStopsAndRestartsEvents() {
		AppActivity activity = TestSupport.start().get();
		b_2 app = b_2.defaultApp(activity);
		// While collection is off, the "off" event is not logged, so only "on" appears.
		app.setDataCollectionDefault(false);
		FirebaseAnalytic.sendLogAndroid("off");
		app.setDataCollectionDefault(true);
		FirebaseAnalytic.sendLogAndroid("on");
		assertEquals(1, logs(AppMeasurement.TAG).size());
		assertTrue(logs(AppMeasurement.TAG).get(0).startsWith("event on "));
	}
}
