// Stand-in for the ad SDK: the interstitial ad's listener; a() displayed, b() dismissed.
package com.facebook.ads;

public interface i extends AdListener {
	void a(a_2 ad);

	void b(a_2 ad);
}
