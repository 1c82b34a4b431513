// Stand-in for Google sign-in options: there is no sign-in service for them to ask anything of.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
	public static final GoogleSignInOptions f = new GoogleSignInOptions();
	public static final GoogleSignInOptions g = new GoogleSignInOptions();

	/** Builds options from others. */
	public static class a_2 {
		public a_2(GoogleSignInOptions options) {
		}

		public a_2 a(String scope) {
			return this;
		}

		public a_2 b() {
			return this;
		}

		public GoogleSignInOptions d() {
			return new GoogleSignInOptions();
		}
	}
}
