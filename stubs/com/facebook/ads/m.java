// Stand-in for the ad SDK: the rewarded video ad's listener.
package com.facebook.ads;

public interface m extends AdListener {
	void onRewardedVideoCompleted();

	void onRewardedVideoClosed();
}
