/*
 * Handles sign-in, a leaderboard and a rate-app link for one activity, all through static state.
 * The constructor builds the interactive sign-in client. signIn starts sign-in with RC_SIGN_IN,
 * and the activity must pass the result to callBackOnActivityResult, which creates the
 * leaderboards client and opens the leaderboard. checkIfUserSignIn and signInSilently also set
 * that client from an existing or silently obtained account. signOut clears it.
 */
package org.cocos2dx.javascript;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.auth.api.signin.c;
import com.google.android.gms.common.api.b;
import com.google.android.gms.f.e;
import com.google.android.gms.f.g;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.g_2;
import com.ioplus.glowhockeygame.R;

public class GoogleService {
/*	Constants*/
	private static final int RC_SIGN_IN = 9001;
	/**
	 * This code is passed when the leaderboard UI starts, but callBackOnActivityResult ignores
	 * results carrying it.
	 */
	private static final int RC_LEADERBOARD_UI = 9004;
	
	/*Variables*/
	// gg service
	private static c mGoogleSignInClient;
	private static g_2 mLeaderboardsClient;
	
	private static AppActivity activity;
	
	public GoogleService(AppActivity activity) {
		GoogleService.activity = activity;
		
		// gg service init
		GoogleSignInOptions gso = new GoogleSignInOptions.a_2(
				GoogleSignInOptions.f).a(c_2.c).b()
				.d();
		
		mGoogleSignInClient = a_2.a(activity, gso);
	}
	
	public static boolean checkIfUserSignIn() {
		// Apart from returning the result, an existing account also creates the leaderboards
		// client.
		GoogleSignInAccount account = a_2.a(activity);
		if (account == null) {
			Log.e("My log", "Did not sign in");
			return false;
		} else {
			Log.e("My log", "Already sign in");
			mLeaderboardsClient = c_2.a(activity, account);
			return true;
		}
	}
	
	/**
	 * Always returns -1.
	 */
	public static int checkLanguage() {
		int language = -1;
		
		return language;
	}
	
	private void handleSignInResult(g<GoogleSignInAccount> completedTask) {
		//call when login task is finish
		try {
			// A failed sign-in throws b, which is caught below. Only its code is logged, and the
			// leaderboard stays closed.
			GoogleSignInAccount account = completedTask.a(b.class);
			mLeaderboardsClient = c_2.a(activity, account);
			showLeaderboard();
		} catch (b e) {
			
			Log.e("My log", "signInResult:failed code=" + e.a());
			
		}
	}
	
	public static void rateApp() {
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		
		// These flags keep the store page out of the back stack and open it as its own task or
		// document.
		myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
		Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
		Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		
		try {
			activity.startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}	
	}
	
	public static void showLeaderboard() {
		Log.e("My Log", "show leaderboard");
		// Stays null until one of the sign-in paths sets it, so before sign-in or after sign-out
		// this and updateScore do nothing.
		if (mLeaderboardsClient == null) {
			Log.e("My Log", "Sorry leaderboard null");
			return;
		}
		
		// The client yields an intent for the leaderboard, which the listener starts so the
		// leaderboard appears on screen.
		mLeaderboardsClient
		.a(activity.getString(R.string.leaderboard_id))
		.a(new e<Intent>() {
			@Override
			public void a(Intent intent) {
				activity.startActivityForResult(intent, RC_LEADERBOARD_UI);
			}
		});
	}
	
	public static void signIn() {
		Log.e("My log", "open sign in");
		Intent signInIntent = mGoogleSignInClient.a();
		activity.startActivityForResult(signInIntent, RC_SIGN_IN);
	}
	
	public static void signOut() {
		// Cleared before the sign-out task finishes, so leaderboard calls stop at once even if
		// sign-out later fails.
		mLeaderboardsClient = null;
		mGoogleSignInClient.c().a(activity, new com.google.android.gms.f.c<Void>() {
			@Override
			public void a(g<Void> task) {
				Log.e("My Log", "Account sign out");
			}
		});
	}
	
	public static void updateScore(int score){
		if (mLeaderboardsClient == null) {
			return;
		}
		// Submits the raw score to the leaderboard named by the leaderboard_id string resource.
		mLeaderboardsClient.a(activity.getString(R.string.leaderboard_id), score);
		Log.e("My Log", "score: " + score);
	}
	
	public void callBackOnActivityResult(int requestCode, Intent data) {
		// Any other request code is ignored.
		if (requestCode == RC_SIGN_IN) {
			g<GoogleSignInAccount> task = a_2.a(data);
			handleSignInResult(task);
		}
	}
	
	public void signInSilently() {
		
		// An existing account has already set the leaderboards client inside checkIfUserSignIn, so
		// there is nothing left to do.
		if (checkIfUserSignIn()) {
			return;
		}
		
		// Uses the preset options g with a separate client, not the interactive client built in
		// the constructor.
		GoogleSignInOptions signInOption = GoogleSignInOptions.g;
		c signInClient = a_2.a(activity, signInOption);
		signInClient.b().a(activity, new com.google.android.gms.f.c<GoogleSignInAccount>() {
			@Override
			public void a(g<GoogleSignInAccount> task) {
				String message = "signIn silent fail";
				// On failure the client stays as it was and only the failure message is logged.
				if (task.b()) {
					GoogleSignInAccount signInAccount = task.d();
					mLeaderboardsClient = c_2.a(activity, signInAccount);
					Log.e("My Log", "signIn silent success");
					message = mLeaderboardsClient.toString();
				}
				Log.e("My Log", message);
			}
		});
	}
}
