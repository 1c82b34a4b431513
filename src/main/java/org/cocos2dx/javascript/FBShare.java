/*
 * Shows a share dialog for a link to the game's store page. The constructor stores the activity in
 * a static field, creates a callback manager and registers a callback that only prints the
 * outcome. shareGameOnFb depends on those statics, so an FBShare must be constructed first. The
 * activity must forward its results to callBackOnActivityResult so the callback manager can
 * deliver them.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.e;
import com.facebook.f;
import com.facebook.h;
import com.facebook.share.c.a_2;

public class FBShare {
	
	private static AppActivity activity;
	public static a_2 shareDialog;
	e callbackManager;
	
	public FBShare(AppActivity activity){
		FBShare.activity = activity;
		callbackManager = e.a_2.a();
		
		shareDialog = new a_2(activity);
		
		shareDialog.a(callbackManager, new f<com.facebook.share.a_2.a_3>() {
			@Override
			public void a(com.facebook.share.a_2.a_3 result) {
				System.err.println("callback login succeed");
			}

			@Override
			public void a() {
				System.err.println("callback  login cancel");
			}

			@Override
			public void a(h error) {
				System.err.println("callback  login error");
			}
		});
	}
	
	public static void shareGameOnFb() {
		// The dialog is only shown when a_2.a accepts this content class; otherwise the call just
		// logs.
		if (a_2.a(com.facebook.share.b.f.class)) {
			Log.e("My log", "show fb share");
			com.facebook.share.b.f linkContent = new com.facebook.share.b.f.a_2()
			.a(Uri.parse("http://play.google.com/store/apps/details?id="+activity.getPackageName()))
			.a();
			shareDialog.a(linkContent);
		} else {
			Log.e("My log", "cant show fb share");
		}
	}
	
	public void callBackOnActivityResult(int requestCode, int resultCode, Intent data) {
		callbackManager.a(requestCode, resultCode, data);
	}
}
