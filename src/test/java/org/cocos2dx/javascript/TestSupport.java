/*
 * Drives the app the way the tests need. It takes an AppActivity through its full setup, pops
 * activity starts one at a time, and feeds results back. It reads what the app wrote from
 * Robolectric's captured log or from System.err. The helpers keep no state of their own; the log
 * and the started-activity queue belong to Robolectric.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as the device does and reads what it printed. */
public final class TestSupport {

	public static ActivityController<AppActivity> start() {
		// setup runs create, start, postCreate, resume and visible. Each call makes a new
		// activity, so onCreate builds its services again.
		return Robolectric.buildActivity(AppActivity.class).setup();
	}

	public static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	public static ShadowActivity.IntentForResult nextStarted(AppActivity activity) {
		// Returns null when nothing more was started for a result, which the leaderboard test
		// relies on.
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	/** Hands the activity a screen's result; returns what the app printed to System.err. */
	public static String receiveResult(AppActivity activity, Intent request, int resultCode, Intent data) {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each print into the buffer straight away.
		System.setErr(new PrintStream(printed, true));
		try {
			shadowOf(activity).receiveResult(request, resultCode, data);
		} finally {
			// Restored in finally even if a handler throws, so later output goes to the real
			// stream.
			System.setErr(err);
		}
		return printed.toString();
	}
}
