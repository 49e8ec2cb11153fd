/*
 * Adapts the StartApp SDK to AdInterface and also serves as the BannerListener for its own banner.
 * The constructor initialises the SDK, creates one StartAppAd for interstitials and one for the
 * offer wall, and starts loading the wall so that showMoreGameWall can display it and then queue
 * the next one. Banner and interstitial results reach the AdsLibListener as onLoadAd or
 * onAdNoFound tagged STARTAPP, and callbacks before setAdsLibListener are dropped. Back presses
 * and instance state reach the SDK only through the matching methods here that the host calls.
 */
package com.utils.library.ads.impl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;

public class StartApp implements AdInterface, BannerListener {

	private Activity context;
	private String Developerid;
	private String App_id;
	private Banner banner;
	private StartAppAd startAppAd;
	private StartAppAd startAppWall;
	private LinearLayout layout;
	private AdsLibListener adsListener;
	/**
	 * Forwards interstitial load results to the library listener.
	 */
	AdEventListener interstitialAdlistener = new AdEventListener() {

		@Override
		public void onReceiveAd(Ad ad) {
			if (adsListener != null) {
				adsListener.onLoadAd(AdsType.INTERSTITIAL, AdCompany.STARTAPP);
			}
		}

		@Override
		public void onFailedToReceiveAd(Ad ad) {
			if (adsListener != null) {
				adsListener.onAdNoFound(AdsType.INTERSTITIAL, AdCompany.STARTAPP);
			}
		}
	};

	public StartApp(Activity context, String developerID, String appID) {
		super();
		this.context = context;
		this.Developerid = developerID;
		this.App_id = appID;
		// The SDK is initialised before any StartAppAd is created.
		StartAppSDK.init(this.context, Developerid, App_id, true);
		if (startAppAd == null) {
			startAppAd = new StartAppAd(this.context);
		}
		if (startAppWall == null) {
			startAppWall = new StartAppAd(this.context);
		}
		// Preloads the offer wall so the first showMoreGameWall call has content.
		startAppWall.loadAd(StartAppAd.AdMode.OFFERWALL);
	}

	public static void main(String[] args) {
	}

	@Override
	public void getAds(int layoutidBanner) {
		// The banner is created and attached once; later calls do nothing, so the layout id from
		// the first call is kept.
		if (banner == null) {
			banner = new Banner(context);
			if (banner != null) {
				layout = (LinearLayout) context.findViewById(layoutidBanner);
				banner.setBannerListener(this);
				layout.addView(banner);
			}
		}
	}

	@Override
	public void prepareInterstitialAds() {
		if (startAppAd == null) {
			startAppAd = new StartAppAd(context);
		}
		startAppAd.loadAd(interstitialAdlistener);
	}

	@Override
	public Boolean showInterstitialAd() {
		Boolean b = false;
		// Shows only an interstitial that is ready; it returns the SDK's result, or false when
		// nothing is ready.
		if (startAppAd != null && startAppAd.isReady()) {
			b = startAppAd.showAd();
		}
		return b;
	}

	public void ShowSplashAds(Bundle savedInstanceState) {
		if (startAppAd == null) {
			startAppAd = new StartAppAd(context);
		}
		StartAppAd.showSplash(context, savedInstanceState);
	}

	public void ShowSlider() {
		if (startAppAd == null) {
			startAppAd = new StartAppAd(context);
		}
		StartAppAd.showSlider(context);
	}

	public void onBackPressed() {
		if (startAppAd == null) {
			startAppAd = new StartAppAd(context);
		}
		startAppAd.onBackPressed();
	}
	public void showMoreGameWall() {
		if (startAppWall == null) {
			startAppWall = new StartAppAd(context);
		}
		// After showing, a fresh offer-wall load starts so the next call has one ready.
		startAppWall.showAd();
		startAppWall.loadAd(StartAppAd.AdMode.OFFERWALL);
	}

	@Override
	public void destroyAd() {
	}

	@Override
	public void pauseAd() {
	}

	@Override
	public void resumeAd() {
	}

	@Override
	public AdCompany getAdCompany() {
		return AdCompany.STARTAPP;
	}

	@Override
	public void setAdsLibListener(AdsLibListener adsLibListener) {
		this.adsListener = adsLibListener;
	}
	
	/**
	 * Only the offer-wall object's state is saved and restored.
	 */
	public void onSaveInstanceState(Bundle outState) {
		if (startAppWall != null) {
			startAppWall.onSaveInstanceState(outState);
		}
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
		if (startAppWall != null) {
			startAppWall.onRestoreInstanceState(savedInstanceState);
		}
	}


	@Override
	public void onReceiveAd(View arg0) {
		if (adsListener != null) {
			adsListener.onLoadAd(AdsType.BANNER, AdCompany.STARTAPP);
		}
	}

	@Override
	public void onFailedToReceiveAd(View arg0) {
		if (adsListener != null) {
			// The failed banner is removed only when a listener is set; layout comes from getAds.
			layout.removeView(banner);
			adsListener.onAdNoFound(AdsType.BANNER, AdCompany.STARTAPP);
		}
	}

	@Override
	public void onClick(View arg0) {
	}
}
