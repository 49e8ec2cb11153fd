/*
 * init keeps the key the session logs show; criteria set before init get logged.
 */
package com.flurry.android;

import android.content.Context;
import android.location.Criteria;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics agent: logs the session calls it would send for its api key.
 */
public class FlurryAgent {

	private static String apiKey;
	private static Criteria locationCriteria;

	public static void setLocationCriteria(Criteria criteria) {
		locationCriteria = criteria;
	}

	public static void init(Context context, String key) {
		apiKey = key;
		Log.i("FlurryAgent", "init " + key + (locationCriteria == null ? "" : " location accuracy "
				+ locationCriteria.getAccuracy()));
	}

	public static void onStartSession(Context context) {
		Log.i("FlurryAgent", "start session " + apiKey + " in " + context.getClass().getName());
	}

	public static void onEndSession(Context context) {
		Log.i("FlurryAgent", "end session " + apiKey + " in " + context.getClass().getName());
	}
}
