// Stand-in for Firebase: an event handler.
package com.google.firebase.a;

public interface b<T> {
	void a(a_2<T> event);
}
