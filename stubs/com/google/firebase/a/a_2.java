// Stand-in for Firebase: an event, its type and its payload.
package com.google.firebase.a;

public class a_2<T> {
	private final Class<T> type;
	private final T payload;

	public a_2(Class<T> type, T payload) {
		this.type = type;
		this.payload = payload;
	}

	public Class<T> a() {
		return type;
	}

	public T b() {
		return payload;
	}
}
