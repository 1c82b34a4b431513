// Stand-in for the ad SDK: the callbacks that both ad listeners have.
package com.facebook.ads;

interface AdListener {
	void onError(a_2 ad, b adError);

	void onAdLoaded(a_2 ad);

	void onAdClicked(a_2 ad);

	void onLoggingImpression(a_2 ad);
}
