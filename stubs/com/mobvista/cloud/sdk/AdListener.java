package com.mobvista.cloud.sdk;

/**
 * Stand-in for MobVista's AdListener: banner and interstitial events.
 */
public interface AdListener {

	void onAdLoaded();

	void onAdFailToLoad();

	void onAdShow();

	void onAdClick();

	void onAdClose();
}
