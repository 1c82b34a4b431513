// Stand-in for Google sign-in: the signed-in player, by account name.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
	private final String accountName;

	GoogleSignInAccount(String accountName) {
		this.accountName = accountName;
	}

	@Override
	public String toString() {
		return accountName;
	}
}
