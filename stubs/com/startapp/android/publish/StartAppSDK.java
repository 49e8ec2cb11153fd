package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's StartAppSDK: keeps the developer and app ids; a non-empty app id is
 * what makes StartApp loads fill.
 */
public class StartAppSDK {

	static String developerId;
	static String appId;

	public static void init(Context context, String devId, String appId, boolean returnAds) {
		developerId = devId;
		StartAppSDK.appId = appId;
		Log.i("StartAppSDK", "init developer " + devId + " app " + appId + " returnAds=" + returnAds);
	}

	/** True when init was given a non-empty app id (used by this stand-in's ads and banner). */
	public static boolean hasAppId() {
		return appId != null && appId.length() > 0;
	}
}
