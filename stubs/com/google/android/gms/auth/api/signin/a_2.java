// Stand-in for Google sign-in: there is no sign-in service, the accounts are the device's Google
// accounts. The signed-in account is kept for the process.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.b;
import com.google.android.gms.f.g;

public class a_2 {
	static final int SIGN_IN_REQUIRED = 4;
	static final int SIGN_IN_CANCELLED = 12501;

	static GoogleSignInAccount signedIn;

	/** A sign-in client. */
	public static c a(Activity activity, GoogleSignInOptions options) {
		return new c(activity);
	}

	/** The signed-in account, or null. */
	public static GoogleSignInAccount a(Activity activity) {
		return signedIn;
	}

	/** The account that the sign-in screen returned, which is then signed in. */
	public static g<GoogleSignInAccount> a(Intent data) {
		String accountName = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
		if (accountName == null) {
			return g.forException(new b(SIGN_IN_CANCELLED));
		}
		signedIn = new GoogleSignInAccount(accountName);
		return g.forResult(signedIn);
	}
}
