// Stand-in for the sharing SDK: its exception.
package com.facebook;

public class h extends RuntimeException {
	public h(String message) {
		super(message);
	}
}
