/*
 * Callback contract through which ad lifecycle events (loading, caching, showing, clicks, closing
 * and errors) reach the host app.
 */
package com.ralrelio.sdk;

public interface AdListener {

	void noAdListener();

	void onCloseListener();

	void onAdLoadingListener();

	void onAdLoadedListener();

	void onAdExpandedListner();

	void onIntegrationError(String message);

	void onAdError(String message);

	void onAdClosed();

	void onAdCached(AdConfig.AdType interstitial);

	void onAdShowing();

	void onAdClickedListener();
}
