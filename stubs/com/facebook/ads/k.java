// Stand-in for the ad SDK: the rewarded video ad. The viewer watches it to the end, then closes it.
package com.facebook.ads;

import android.content.Context;

public class k extends StandInAd<m> {

	public k(Context context, String placementId) {
	}

	public void c() {
		show();
	}

	public void d() {
		destroy();
	}

	public boolean e() {
		return isLoaded();
	}

	@Override
	void play(m listener) {
		listener.onLoggingImpression(this);
		listener.onRewardedVideoCompleted();
		listener.onRewardedVideoClosed();
	}
}
