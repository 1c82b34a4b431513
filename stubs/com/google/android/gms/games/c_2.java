// Stand-in for Google Play games.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class c_2 {
	/** The games scope. */
	public static final String c = "https://www.googleapis.com/auth/games";

	/** The leaderboards client of the player. */
	public static g_2 a(Activity activity, GoogleSignInAccount account) {
		return new g_2(account);
	}
}
