// Stand-in for Firebase: an event publisher.
package com.google.firebase.a;

public interface c {
	void a(a_2<?> event);
}
