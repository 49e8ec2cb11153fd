package com.ralrelio.sdk;

/**
 * Stand-in for the ad SDK's AdSession: the markup of the ad AdActivity is about to show.
 */
class AdSession {

	private static String adData;

	static String getAdData() {
		return adData;
	}

	static void setAdData(String data) {
		adData = data;
	}
}
