// Stand-in for the sharing SDK: the share dialog. It shows link content only, by starting the
// device's share screen for a result.
package com.facebook.share.c;

import android.app.Activity;
import android.content.Intent;

import com.facebook.e;
import com.facebook.share.b.f;

public class a_2 {
	private static final int REQUEST_CODE = 0x5AE;

	private final Activity activity;

	public a_2(Activity activity) {
		this.activity = activity;
	}

	/** Whether this dialog can show content of the given type. */
	public static boolean a(Class<?> contentType) {
		return contentType == f.class;
	}

	public void a(e callbackManager, com.facebook.f<com.facebook.share.a_2.a_3> callback) {
		callbackManager.register(REQUEST_CODE, callback, new com.facebook.share.a_2.a_3());
	}

	public void a(f content) {
		Intent share = new Intent(Intent.ACTION_SEND)
				.setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, content.getContentUrl().toString());
		activity.startActivityForResult(share, REQUEST_CODE);
	}
}
