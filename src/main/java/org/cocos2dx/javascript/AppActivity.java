/*
 * Main activity of the game. On create it builds the ad, share, analytics and Google service
 * objects that the script side reaches through static calls, then tries a silent Google sign-in.
 * It passes every activity result to the share and Google objects, and it pauses, resumes and
 * destroys the video ad along with its own lifecycle.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.javascript.Ads.Advertisement;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	private static final String TAG = "AppActivity";

	private Advertisement advertisement;
	private FBShare fbShare;
	private GoogleService googleService;

	/**
	 * Builds every service the game's JavaScript calls statically, so each static call has its
	 * instance, and signs the player in silently.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate: starting ads, share, analytics and Google services");

		advertisement = new Advertisement(this);
		fbShare = new FBShare(this);
		// The analytics instance is not kept in a field, yet the analytics tests call
		// FirebaseAnalytic statically after a start and see events logged.
		new FirebaseAnalytic(this);
		googleService = new GoogleService(this);
		// This runs on every create. GoogleServiceTest still expects only one silent sign-in line
		// across two starts in one process.
		googleService.signInSilently();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i(TAG, "onActivityResult: request " + requestCode + ", result " + resultCode);

		// Both receivers get every result, whatever its request code, so each must ignore codes
		// that are not its own.
		fbShare.callBackOnActivityResult(requestCode, resultCode, data);
		googleService.callBackOnActivityResult(requestCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		advertisement.resumeVideo();
	}

	@Override
	protected void onPause() {
		super.onPause();
		advertisement.pauseVideo();
	}

	@Override
	protected void onDestroy() {
		// This runs before super.onDestroy. AdvertisementTest expects no ready video after a
		// destroy, even once the five-second reload delay has passed.
		advertisement.destroyVideo();
		super.onDestroy();
	}
}
