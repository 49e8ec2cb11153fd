/*
 * Gets an empty argument list.
 */
package com.aerserv.sdk;

import java.util.List;

/**
 * Stand-in for AerServ's AerServEventListener: receives banner and interstitial events.
 */
public interface AerServEventListener {

	void onAerServEvent(AerServEvent event, List<Object> arguments);
}
