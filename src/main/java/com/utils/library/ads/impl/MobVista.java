/*
 * Adapts the MobVista ad SDK to the library's AdInterface. The constructor creates one MobvistaAd,
 * getAds adds its banner view to a LinearLayout of the activity, and prepareInterstitialAds and
 * showInterstitialAd load and show an interstitial. Two SDK listeners turn load success and
 * failure into onLoadAd and onAdNoFound on the AdsLibListener, tagged with the ad type and
 * MOBVISTA. Callbacks that arrive before setAdsLibListener are dropped.
 */
package com.utils.library.ads.impl;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.mobvista.cloud.sdk.AdListener;
import com.mobvista.cloud.sdk.MobvistaAd;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;

public class MobVista implements AdInterface {
	private Activity context;
	private String ApiKey;
	private String App_id;
	private MobvistaAd mMobvistaAd;
	private  View banner;
	private LinearLayout mainLayout;
	private AdsLibListener adsListener;

	/**
	 * Banner callbacks; only load success and failure are forwarded.
	 */
	private AdListener bannerAdListerner = new AdListener() {

		@Override
		public void onAdLoaded() {
			if (adsListener != null) {
				adsListener.onLoadAd(AdsType.BANNER, AdCompany.MOBVISTA);
			}
		}

		@Override
		public void onAdFailToLoad() {
			if (adsListener != null) {
				// The failed banner is removed only when a listener is set; getAds must have run
				// first, or mainLayout is null.
				mainLayout.removeView(banner);
				adsListener.onAdNoFound(AdsType.BANNER, AdCompany.MOBVISTA);
			}
		}

		@Override
		public void onAdClose() {

		}

		@Override
		public void onAdClick() {

		}

		@Override
		public void onAdShow() {

		}
	};

	private AdListener interstitialAdListerner = new AdListener() {

		@Override
		public void onAdLoaded() {
			if (adsListener != null) {
				adsListener.onLoadAd(AdsType.INTERSTITIAL, AdCompany.MOBVISTA);
			}
		}

		@Override
		public void onAdFailToLoad() {
			if (adsListener != null) {
				adsListener.onAdNoFound(AdsType.INTERSTITIAL, AdCompany.MOBVISTA);
			}
		}

		@Override
		public void onAdClose() {

		}

		@Override
		public void onAdClick() {

		}

		@Override
		public void onAdShow() {

		}
	};

	public MobVista(Activity context, String ApiKey, String App_id) {
		this.context = context;
		this.ApiKey = ApiKey;
		this.App_id = App_id;
		mMobvistaAd = new MobvistaAd(context, App_id, ApiKey);
	}

	@Override
	public void getAds(int layoutidBanner) {
		banner = mMobvistaAd.getBannerAdView(context,bannerAdListerner);
		// The id must name a LinearLayout in the activity's current content; otherwise the cast or
		// addView fails.
		mainLayout = (LinearLayout) context.findViewById(layoutidBanner);
		mainLayout.addView(banner);
	}

	@Override
	public void prepareInterstitialAds() {
		mMobvistaAd.loadAd(context,interstitialAdListerner);
	}

	@Override
	public Boolean showInterstitialAd() {
		// Returns true whenever the SDK object exists; it does not check that an interstitial has
		// loaded.
		Boolean b = false;
		if (mMobvistaAd != null) {
			mMobvistaAd.showAd();
			b = true;
		}
		return b;
	}
	public void showInteractive() {
		mMobvistaAd.showInteractive(context, 0);
	}
	@Override
	public void destroyAd() {
		mMobvistaAd.onDestory();
	}

	@Override
	public void pauseAd() {

	}

	@Override
	public void resumeAd() {

	}

	@Override
	public AdCompany getAdCompany() {
		return AdCompany.MOBVISTA;
	}

	@Override
	public void setAdsLibListener(AdsLibListener adsLibListener) {
		this.adsListener = adsLibListener;
	}

	public static void main(String[] args) {
	}
}
