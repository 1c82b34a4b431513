/*
 * Robolectric tests of the static ad calls, driven against the com.facebook.ads classes. In those
 * classes a load completes only when the main looper runs, a loaded ad expires an hour after
 * loading, and a show uses the ad up. The interstitial is dismissed as soon as it is displayed.
 * The rewarded video plays to its end and then closes. The looper clock is moved by hand to reach
 * each moment, and results are counted from the log.
 */
package org.cocos2dx.javascript.Ads;

import static org.cocos2dx.javascript.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestSupport;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {

	/**
	 * Runs the main looper's due tasks while moving its clock forward, so posted loads and delayed
	 * reloads fire.
	 */
	private static void idleFor(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	private static void idle() {
		idleFor(Duration.ZERO);
	}

	/**
	 * Counts display lines under "My Log", with a capital L, which is a different tag from "My
	 * log".
	 */
	private static long displays() {
		return logs("My Log").stream().filter("Interstitial ad displayed."::equals).count();
	}

	/**
	 * The log lines under the bridge's tag, oldest first.
	 */
	private static List<String> evaluated() {
		return logs(Cocos2dxJavascriptJavaBridge.TAG);
	}

	@Test
	public void loadedInterstitialIsShownAndEachDismissalLoadsTheNext() {
		TestSupport.start();
		// setup has already run the looper, so the first load has completed and this show displays
		// at once.
		Advertisement.showInterstitial();
		assertEquals(1, displays());
		// The dismissal starts the next load, and that load completes only here.
		idle();
		Advertisement.showInterstitial();
		assertEquals(2, displays());
	}

	@Test
	public void interstitialNotLoadedOrExpiredIsReloadedAndDestroyedIsGone() {
		TestSupport.start();
		Advertisement.showInterstitial();
		// This show comes before the reload has run, so no ad is ready.
		Advertisement.showInterstitial();
		assertTrue(logs("My log").contains("null"));
		idle();
		// The ad expires when elapsed time reaches 3,600,000 ms, so exactly one hour is enough.
		// The next show reloads instead of displaying, and the count stays at 1.
		idleFor(Duration.ofHours(1));
		Advertisement.showInterstitial();
		assertTrue(logs("My log").contains("expired"));
		assertEquals(1, displays());
		idle();
		Advertisement.showInterstitial();
		assertEquals(2, displays());

		idle();
		// After destroyAd, neither showing nor idling gives another display.
		Advertisement.destroyAd();
		Advertisement.showInterstitial();
		idle();
		assertEquals(2, displays());
	}

	@Test
	public void rewardedVideoEvaluatesItsScriptOnceThenLoadsTheNextFiveSecondsLater() {
		TestSupport.start();
		Advertisement.showVideoReward("reward()");
		assertEquals(List.of("reward()"), evaluated());
		((FBAdvertisement) Advertisement.advertisementAbstract).onRewardedVideoCompleted();
		assertEquals(List.of("reward()"), evaluated());

		assertFalse(Advertisement.checkVideoReady());
		// The reload is scheduled five seconds after the close. At 4,999 ms it has not fired; the
		// last millisecond fires it, and the same idle completes the posted load.
		idleFor(Duration.ofMillis(4999));
		assertFalse(Advertisement.checkVideoReady());
		idleFor(Duration.ofMillis(1));
		assertTrue(Advertisement.checkVideoReady());
	}

	@Test
	public void videoIsNotReadyWhenExpiredOrDestroyed() {
		TestSupport.start();
		idleFor(Duration.ofHours(1));
		assertFalse(Advertisement.checkVideoReady());
		// A second start builds fresh services whose video has loaded.
		ActivityController<AppActivity> app = TestSupport.start();
		assertTrue(Advertisement.checkVideoReady());
		Advertisement.showVideoReward("reward()");
		// The destroy comes before the five seconds pass, so the delayed reload must leave no
		// ready video.
		app.destroy();
		idleFor(Duration.ofSeconds(5));
		assertFalse(Advertisement.checkVideoReady());
	}

	@Test
	public void rewardedVideoErrorEvaluatesThePendingScriptAndOtherAdsErrorsAreIgnored() throws Exception {
		AppActivity activity = TestSupport.start().get();
		Advertisement.showVideoReward("reward()");
		// The video has been used up, so this show gets the not-loaded error, which evaluates the
		// pending "failed()".
		Advertisement.showVideoReward("failed()");
		assertEquals(List.of("reward()", "failed()"), evaluated());

		idleFor(Duration.ofSeconds(5));
		// Called off the main thread, the script is evaluated only when the main looper next runs.
		Thread game = new Thread(() -> Advertisement.showVideoReward("later()"));
		game.start();
		game.join();
		FBAdvertisement ads = (FBAdvertisement) Advertisement.advertisementAbstract;
		// An error from an interstitial reaching the video listener must not evaluate anything.
		ads.onError(new com.facebook.ads.f(activity, "OTHER"), new com.facebook.ads.b(1, "other ad"));
		assertEquals(2, evaluated().size());
		idle();
		assertEquals(List.of("reward()", "failed()", "later()"), evaluated());
	}

	@Test
	public void nothingIsScheduledAfterACloseWhenOffline() {
		AppActivity activity = TestSupport.start().get();
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, isOnline returns false and the close schedules nothing.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Advertisement.showVideoReward("reward()");
		assertTrue(logs("My Log").contains("no internet"));
		idleFor(Duration.ofMinutes(1));
		assertFalse(Advertisement.checkVideoReady());
	}
}
