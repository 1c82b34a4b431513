// Stand-in for Google Play services' precondition checks.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class t {
	/** Returns the reference, or throws NullPointerException when it is null. */
	public static <T> T a(T reference) {
		return Objects.requireNonNull(reference);
	}
}
