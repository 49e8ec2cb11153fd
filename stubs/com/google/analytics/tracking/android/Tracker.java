package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics v3's Tracker: logs the hit it would send for its tracking id.
 */
public class Tracker {

	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void send(Map<String, String> params) {
		// Nothing is queued for dispatch here, unlike the library's Tracker.
		Log.i("GAV3", "send to " + trackingId + ": " + params);
	}
}
