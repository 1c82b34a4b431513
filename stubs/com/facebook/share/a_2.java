// Stand-in for the sharing SDK: holds the share result.
package com.facebook.share;

public final class a_2 {
	/** The result of a share. */
	public static final class a_3 {
	}
}
