// Stand-in for the ad SDK: the interstitial ad. The viewer closes it as soon as it is displayed.
package com.facebook.ads;

import android.content.Context;

public class f extends StandInAd<i> {

	public f(Context context, String placementId) {
	}

	public void c() {
		destroy();
	}

	public boolean d() {
		return isLoaded();
	}

	public void e() {
		show();
	}

	@Override
	void play(i listener) {
		listener.a(this);
		listener.b(this);
	}
}
