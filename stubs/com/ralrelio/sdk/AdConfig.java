package com.ralrelio.sdk;

/**
 * Stand-in for the ad SDK's AdConfig: the app's settings and listener, shared by Main, AdView and
 * AdActivity.
 */
public class AdConfig {

	public enum AdType {
		interstitial, appwall, video, overlay, smartwall
	}

	private static int appId;
	private static String apiKey;
	private static AdListener adListener;
	private static boolean cachingEnabled;
	private static int placementId;

	public static void setAppId(int id) {
		appId = id;
	}

	public static void setApiKey(String key) {
		apiKey = key;
	}

	public static void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public static AdListener getAdListener() {
		return adListener;
	}

	public static void setCachingEnabled(boolean enabled) {
		cachingEnabled = enabled;
	}

	public static void setPlacementId(int id) {
		placementId = id;
	}

	/** True when an api key is set, which is what makes this stand-in's loads fill. */
	static boolean hasApiKey() {
		return apiKey != null && apiKey.length() > 0;
	}

	/** Names the request in log lines. */
	static String describe() {
		return "app " + appId + " placement " + placementId + " caching " + cachingEnabled;
	}
}
