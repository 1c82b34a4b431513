// Stand-in for Google Play services: a task's complete listener.
package com.google.android.gms.f;

public interface c<T> {
	void a(g<T> task);
}
