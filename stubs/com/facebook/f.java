// Stand-in for the sharing SDK: a callback for a screen's result.
package com.facebook;

public interface f<T> {
	/** Success. */
	void a(T result);

	/** Cancelled. */
	void a();

	/** Failed. */
	void a(h error);
}
