package com.startapp.android.publish;

/**
 * Stand-in for StartApp's AdEventListener: the result of a load.
 */
public interface AdEventListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
