// Stand-in for the ad SDK: an ad error, a() its message and b() its code.
package com.facebook.ads;

public class b {
	private final int code;
	private final String message;

	public b(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public String a() {
		return message;
	}

	public int b() {
		return code;
	}
}
