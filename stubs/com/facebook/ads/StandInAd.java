// Stand-in for the ad SDK: what both ad kinds share. There is no ad network: a load completes on
// the main looper, a loaded ad expires an hour after its load, and a show uses the loaded ad up.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

abstract class StandInAd<L extends AdListener> implements a_2 {
	private static final long LIFETIME_MS = 60 * 60 * 1000L;
	private static final int NOT_LOADED = 1001;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private L listener;
	private boolean loaded;
	private long loadedAt;

	public void a(L listener) {
		this.listener = listener;
	}

	/** Loads the ad. */
	public void a() {
		mainHandler.post(() -> {
			if (listener != null) {
				loaded = true;
				loadedAt = SystemClock.elapsedRealtime();
				listener.onAdLoaded(this);
			}
		});
	}

	/** Whether the loaded ad has expired. */
	public boolean b() {
		return loaded && SystemClock.elapsedRealtime() - loadedAt >= LIFETIME_MS;
	}

	boolean isLoaded() {
		return loaded;
	}

	void show() {
		if (listener == null) {
			return;
		}
		if (!loaded) {
			listener.onError(this, new b(NOT_LOADED, "No ad is loaded"));
			return;
		}
		loaded = false;
		play(listener);
	}

	/** What the viewer sees of a loaded ad, told to its listener. */
	abstract void play(L listener);

	void destroy() {
		loaded = false;
		listener = null;
	}
}
