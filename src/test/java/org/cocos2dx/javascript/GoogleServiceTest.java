/*
 * Tests Google sign-in, sign-out, scores and the leaderboard. Sign-in picks from the device's
 * Google accounts and keeps the signed-in account in a static field. The leaderboards client keeps
 * each leaderboard's best score for the whole process. Both outlive a single test, so every test
 * ends with a sign-out.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.logs;
import static org.cocos2dx.javascript.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.g_2;
import com.ioplus.glowhockeygame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleServiceTest {

	/**
	 * A Google account added before start lets the silent sign-in in onCreate succeed with it.
	 */
	private static AppActivity startWithDeviceAccount() {
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("player@example.com", "com.google"));
		return TestSupport.start().get();
	}

	/** The process keeps the sign-in and the leaderboard client. */
	@After
	public void signOut() {
		GoogleService.signOut();
	}

	@Test
	public void signInWithAnAccountOpensTheLeaderboard() {
		AppActivity activity = TestSupport.start().get();
		GoogleService.signIn();
		ShadowActivity.IntentForResult signIn = nextStarted(activity);
		// The sign-in screen is started with request code 9001.
		assertEquals(9001, signIn.requestCode);

		// The chooser returns the account name under KEY_ACCOUNT_NAME, and that name is what signs
		// the player in.
		Intent chosen = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com");
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, chosen);
		// A successful sign-in result goes on to open the leaderboard under request code 9004, for
		// the leaderboard_id resource.
		ShadowActivity.IntentForResult leaderboard = nextStarted(activity);
		assertEquals(9004, leaderboard.requestCode);
		assertEquals(activity.getString(R.string.leaderboard_id), leaderboard.intent.getStringExtra(g_2.EXTRA_LEADERBOARD_ID));
	}

	@Test
	public void startSignsInSilentlyWithTheDeviceAccountThenNotAgain() {
		startWithDeviceAccount();
		assertTrue(logs("My Log").contains("signIn silent success"));
		assertTrue(GoogleService.checkIfUserSignIn());

		// A second start in the same process must not log another silent sign-in attempt, whether
		// success or failure.
		TestSupport.start();
		assertEquals(1, logs("My Log").stream().filter(line -> line.startsWith("signIn silent")).count());
	}

	@Test
	public void silentSignInWithoutDeviceAccountFails() {
		// With no Google account on the device, the silent sign-in fails.
		TestSupport.start();
		assertTrue(logs("My Log").contains("signIn silent fail"));
		assertFalse(GoogleService.checkIfUserSignIn());
	}

	@Test
	public void signOutForgetsTheAccount() {
		startWithDeviceAccount();
		GoogleService.signOut();
		assertFalse(GoogleService.checkIfUserSignIn());
	}

	@Test
	public void scoreAndLeaderboardNeedASignInThenShowTheBestScore() {
		AppActivity activity = TestSupport.start().get();
		GoogleService.updateScore(50);
		GoogleService.showLeaderboard();
		// The 50 sent before sign-in is never submitted, since the later best is 10, and no
		// leaderboard screen starts.
		assertNull(nextStarted(activity));

		activity = startWithDeviceAccount();
		GoogleService.updateScore(10);
		// Best scores merge by maximum, so after 10 and then 7 the screen carries 10.
		GoogleService.updateScore(7);
		GoogleService.showLeaderboard();
		assertEquals(10, nextStarted(activity).intent.getLongExtra(g_2.EXTRA_BEST_SCORE, -1));
	}

	@Test
	public void checkLanguageIsMinusOne() {
		assertEquals(-1, GoogleService.checkLanguage());
	}
}
