package com.ralrelio.sdk;

import android.util.Log;

/**
 * Stand-in for the ad SDK's AdLogger: its log levels over android.util.Log.
 */
class AdLogger {

	private static final String TAG = "AdSdk";

	/** Logs the calling method. */
	static void trace() {
		Log.v(TAG, String.valueOf(new Throwable().getStackTrace()[1]));
	}

	static void debug(String message) {
		Log.d(TAG, message);
	}

	static void info(String message, Throwable t) {
		Log.i(TAG, message, t);
	}

	static void warn(String message, Throwable t) {
		Log.w(TAG, message, t);
	}

	static void error(String message, Throwable t) {
		Log.e(TAG, message, t);
	}
}
