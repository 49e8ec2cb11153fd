/*
 * Only fetched, display, close and error are called here.
 */
package com.flurry.android.ads;

/**
 * Stand-in for Flurry's FlurryAdInterstitialListener: interstitial events.
 */
public interface FlurryAdInterstitialListener {

	void onFetched(FlurryAdInterstitial interstitial);

	void onRendered(FlurryAdInterstitial interstitial);

	void onDisplay(FlurryAdInterstitial interstitial);

	void onClose(FlurryAdInterstitial interstitial);

	void onAppExit(FlurryAdInterstitial interstitial);

	void onClicked(FlurryAdInterstitial interstitial);

	void onVideoCompleted(FlurryAdInterstitial interstitial);

	void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType type, int errorCode);
}
