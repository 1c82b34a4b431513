// Stand-in for Google sign-in: the sign-in client, on the device's Google accounts.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.b;
import com.google.android.gms.f.g;

public class c {
	private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

	private final Activity activity;

	c(Activity activity) {
		this.activity = activity;
	}

	/** The sign-in screen: the device's chooser of Google accounts. */
	public Intent a() {
		return AccountManager.newChooseAccountIntent(null, null, new String[] {GOOGLE_ACCOUNT_TYPE},
				null, null, null, null);
	}

	/** Signs in with the device's Google account, without a screen. */
	public g<GoogleSignInAccount> b() {
		Account[] accounts = AccountManager.get(activity).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
		if (accounts.length == 0) {
			return g.forException(new b(a_2.SIGN_IN_REQUIRED));
		}
		a_2.signedIn = new GoogleSignInAccount(accounts[0].name);
		return g.forResult(a_2.signedIn);
	}

	/** Signs out. */
	public g<Void> c() {
		a_2.signedIn = null;
		return g.forResult(null);
	}
}
