// Stand-in for the cocos2d-x engine's Java-to-JavaScript bridge: there is no engine to run the
// script, so it logs which JavaScript reached it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static final String TAG = "Cocos2dxJavascriptJavaBridge";

	public static void evalString(String js) {
		Log.i(TAG, js);
	}
}
