/*
 * Checks what onCreate and onActivityResult connect. After a start the video is ready, a share
 * screen's result reaches the share callback, and a cancelled sign-in screen reaches the Google
 * service.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.logs;
import static org.cocos2dx.javascript.TestSupport.nextStarted;
import static org.cocos2dx.javascript.TestSupport.receiveResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.cocos2dx.javascript.Ads.Advertisement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void startBuildsTheServicesAndHandsOnActivityResults() {
		AppActivity activity = TestSupport.start().get();
		assertTrue(Advertisement.checkVideoReady());

		FBShare.shareGameOnFb();
		String printed = receiveResult(activity, nextStarted(activity).intent, Activity.RESULT_OK, null);
		// The success text caught on System.err shows that the result reached the share callback.
		assertEquals("callback login succeed", printed.trim());

		GoogleService.signIn();
		receiveResult(activity, nextStarted(activity).intent, Activity.RESULT_CANCELED, null);
		// The sign-in screen returned no data and so no account name, which fails with 12501, the
		// cancelled status.
		assertTrue(logs("My log").contains("signInResult:failed code=12501"));
	}
}
