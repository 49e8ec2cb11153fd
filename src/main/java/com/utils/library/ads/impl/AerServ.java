/*
 * Puts the AerServ banner and interstitial behind AdInterface. SDK events reach two listener
 * fields, which switch to the UI thread and pass loads and failures to the optional
 * AdsLibListener. Nothing here asks the interstitial whether it is ready, so the AD_LOADED event
 * sets interstitialLoaded and showInterstitialAd clears it. Another prepareInterstitialAds must
 * then load an ad before the next show. pauseAd, resumeAd and destroyAd do nothing.
 */
package com.utils.library.ads.impl;

import android.app.Activity;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;

import java.util.List;

public class AerServ implements AdInterface {

	private Activity context;
	private AerServConfig bannerConfig = null;
	private AerServBanner banner;
	private String bannerId;
	private String intersticialId;
	private AerServInterstitial interstitial;
	private boolean interstitialLoaded;
	private AdsLibListener adsListener;
	
	public AerServ(Activity context, String bannerId,
			String intersticialId) {
		
		this.context = context;
		this.bannerId = bannerId;
		this.intersticialId = intersticialId;
	}

	@Override
	public void getAds(int linearLayout) {

		// Each call makes a new config and configures and shows again. BannerAdlistener is already
		// set here, because field initializers run before the constructor body.
		bannerConfig = new AerServConfig(context, bannerId)
		.setEventListener(BannerAdlistener);
		
		// The view with this id must itself be an AerServBanner, not a container, or the cast
		// throws.
		banner = (AerServBanner) context.findViewById(linearLayout);
		banner.configure(bannerConfig).show();
	
	}

	@Override
	public void prepareInterstitialAds() {

		
		// Each call builds a new preloading interstitial, replaces any earlier one and resets the
		// flag, so show waits for this one's AD_LOADED.
		AerServConfig interstitialConfig = new AerServConfig(context,
				intersticialId).setEventListener(InterstitialAdlistener)
				.setPreload(true);
				
		interstitialLoaded = false;
		interstitial = new AerServInterstitial(interstitialConfig);

	}
	
	@Override
	public Boolean showInterstitialAd() {

		Boolean shown = false;
		
		// True only when the prepared interstitial has reported AD_LOADED and not been shown yet.
		if (interstitial != null && interstitialLoaded) {

			interstitial.show();
			interstitialLoaded = false;
			shown = true;
			
		}
		
		return shown;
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

		return AdCompany.AERSERV;
	}

	@Override
	public void setAdsLibListener(AdsLibListener listener) {
		
		adsListener = listener;
	}
	
	private AerServEventListener BannerAdlistener = new AerServEventListener() {

		@Override
		public void onAerServEvent(final AerServEvent event,
				List<Object> arguments) {

			// Events are handled on the UI thread, so the banner view and the listener are touched
			// only there.
			context.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					switch (event) {

					case AD_LOADED:

						if (adsListener != null) {

							adsListener.onLoadAd(AdsType.BANNER, AdCompany.AERSERV);
						}
					
						break;

					case AD_FAILED:
					
						
						if (adsListener != null) {

							// On failure the banner is reconfigured and paused before the listener
							// hears of it; with no listener set, the failure is ignored.
							banner.configure(bannerConfig).pause();
							adsListener.onAdNoFound(AdsType.BANNER, AdCompany.AERSERV);
							
						}
						break;

					default:

					}
				}
			});
		}

	};
	
	private AerServEventListener InterstitialAdlistener = new AerServEventListener() {

		@Override
		public void onAerServEvent(final AerServEvent event,
				List<Object> arguments) {

			context.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					switch (event) {

					case AD_LOADED:

						// Set here; read and cleared by showInterstitialAd.
						interstitialLoaded = true;
						if (adsListener != null) {

							adsListener.onLoadAd(AdsType.INTERSTITIAL,
									AdCompany.AERSERV);
						}
						break;

					case AD_FAILED:

						// A failed load leaves interstitialLoaded false, so showInterstitialAd
						// returns false until a later prepare succeeds.
						if (adsListener != null) {

							adsListener.onAdNoFound(AdsType.INTERSTITIAL,
									AdCompany.AERSERV);
						}
						
						break;

					default:

					}
				}
			});
		}

	};

	public static void main(String[] args) {

	}

}
