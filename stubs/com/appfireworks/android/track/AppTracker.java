/*
 * Only logs; nothing is sent.
 */
package com.appfireworks.android.track;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for LeadBolt's AppTracker: logs the session close it would send.
 */
public class AppTracker {

	public static void closeSession(Context context, boolean closeAds) {
		Log.i("AppTracker", "closeSession " + context.getPackageName() + " closeAds=" + closeAds);
	}
}
