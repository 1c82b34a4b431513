// Stand-in for Google Play services: a task. The stand-in's work is done at once, so a task is
// complete when it is made, with a result or an exception, and its listeners run at once.
package com.google.android.gms.f;

import android.app.Activity;

public class g<T> {
	private final T result;
	private final Exception exception;

	private g(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public static <T> g<T> forResult(T result) {
		return new g<>(result, null);
	}

	public static <T> g<T> forException(Exception exception) {
		return new g<>(null, exception);
	}

	/** Whether it succeeded. */
	public boolean b() {
		return exception == null;
	}

	/** Its result. */
	public T d() {
		if (exception != null) {
			throw new IllegalStateException(exception);
		}
		return result;
	}

	/** Its result, or its exception when that is of the given type. */
	public <X extends Throwable> T a(Class<X> exceptionType) throws X {
		if (exceptionType.isInstance(exception)) {
			throw exceptionType.cast(exception);
		}
		return d();
	}

	/** Adds a listener of its success. */
	public void a(e<? super T> listener) {
		if (b()) {
			listener.a(result);
		}
	}

	/** Adds a listener of its completion. */
	public void a(Activity activity, c<T> listener) {
		listener.a(this);
	}
}
