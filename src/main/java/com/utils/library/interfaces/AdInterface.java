/*
 * Contract each ad-network adapter implements: banner placement by layout id, interstitial prepare
 * and show, lifecycle hooks, network identity and a result listener.
 */
package com.utils.library.interfaces;

import com.utils.library.ads.commons.AdCompany;

public interface AdInterface {
	void getAds(int layoutResourceIDForAds);

	void prepareInterstitialAds();

	Boolean showInterstitialAd();

	void destroyAd();

	void pauseAd();

	void resumeAd();

	AdCompany getAdCompany();

	void setAdsLibListener(AdsLibListener adsLibListener);
}
