/*
 * Every Logger instance writes under the same fixed tag, v at verbose level with the throwable
 * attached and w as a warning.
 */
package com.WelreNex.mopub.sdk;

import android.util.Log;

/**
 * Writes to android.util.Log under one tag.
 */
public class Logger {

	private static final String TAG = "mopub-sdk";

	public void v(Throwable t) {
		// String.valueOf turns a null message into the text "null".
		Log.v(TAG, String.valueOf(t.getMessage()), t);
	}

	public void w(String message) {
		Log.w(TAG, message);
	}
}
