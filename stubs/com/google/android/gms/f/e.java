// Stand-in for Google Play services: a task's success listener.
package com.google.android.gms.f;

public interface e<T> {
	void a(T result);
}
