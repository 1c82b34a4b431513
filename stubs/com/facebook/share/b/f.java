// Stand-in for the sharing SDK: link content.
package com.facebook.share.b;

import android.net.Uri;

public final class f {
	private final Uri contentUrl;

	private f(Uri contentUrl) {
		this.contentUrl = contentUrl;
	}

	public Uri getContentUrl() {
		return contentUrl;
	}

	/** Builds link content. */
	public static final class a_2 {
		private Uri contentUrl;

		public a_2 a(Uri contentUrl) {
			this.contentUrl = contentUrl;
			return this;
		}

		public f a() {
			return new f(contentUrl);
		}
	}
}
