package com.startapp.android.publish;

/**
 * Stand-in for StartApp's Ad: an ad that is ready once loaded.
 */
public class Ad {

	boolean ready;

	public boolean isReady() {
		return ready;
	}
}
