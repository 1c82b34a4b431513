// Stand-in for Google Play services: an API call's failure, with its status code.
package com.google.android.gms.common.api;

public class b extends Exception {
	private final int statusCode;

	public b(int statusCode) {
		super("status " + statusCode);
		this.statusCode = statusCode;
	}

	public int a() {
		return statusCode;
	}
}
