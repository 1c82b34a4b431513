/*
 * Reports whether the device has a connected network, asking the connectivity service through the
 * Cocos2d-x activity's context.
 */
package org.cocos2dx.javascript.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CheckInternetStatus {

	/**
	 * Whether the device has a connected network now.
	 */
	public static boolean isOnline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) Cocos2dxActivity.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// When there is no active network the result is null, which counts as offline instead of
		// throwing.
		return networkInfo != null && networkInfo.isConnected();
	}
}
