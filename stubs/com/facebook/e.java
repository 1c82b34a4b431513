// Stand-in for the sharing SDK: the callback manager. It hands an activity result to the callback
// registered for its request code.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class e {
	/** The result's extra that carries an error message. */
	public static final String EXTRA_ERROR = "error_message";

	private final Map<Integer, Registration<?>> registrations = new HashMap<>();

	public static class a_2 {
		public static e a() {
			return new e();
		}
	}

	public <T> void register(int requestCode, f<T> callback, T successResult) {
		registrations.put(requestCode, new Registration<>(callback, successResult));
	}

	public void a(int requestCode, int resultCode, Intent data) {
		Registration<?> registration = registrations.get(requestCode);
		if (registration != null) {
			registration.deliver(resultCode, data);
		}
	}

	private record Registration<T>(f<T> callback, T successResult) {
		void deliver(int resultCode, Intent data) {
			String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
			if (error != null) {
				callback.a(new h(error));
			} else if (resultCode == Activity.RESULT_OK) {
				callback.a(successResult);
			} else {
				callback.a();
			}
		}
	}
}
