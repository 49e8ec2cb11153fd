/*
 * Runs the com.ralrelio.sdk banner, interstitial and 360 banner ads behind AdInterface. The
 * constructor sets AdConfig values through static calls: app id, api key, interstitial listener,
 * caching and placement 0. It then creates the Main object, which starts and shows interstitials
 * and 360 ads. Banner events arrive through bannerAdListener and interstitial events through
 * interstitialAdListener, and each passes them to the optional AdsLibListener. An interstitial
 * counts as loaded when onAdCached fires. pauseAd, resumeAd and destroyAd do nothing.
 */
package com.utils.library.ads.impl;

import android.app.Activity;
import android.widget.LinearLayout;

import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;
import com.ralrelio.sdk.AdConfig;
import com.ralrelio.sdk.AdListener;
import com.ralrelio.sdk.AdView;
import com.ralrelio.sdk.Main;

public class AirPush implements AdInterface {

	private Activity context;
	private Main main;
	private LinearLayout mainLayout;
	private AdView adView;
	private AdsLibListener adsListener;
	
	public AirPush(Activity context, String Apikey, String appId) {
		
		this.context = context;
		
		// appId must be a decimal integer string: "12345" becomes 12345, while anything else makes
		// parseInt throw NumberFormatException and construction fails.
		AdConfig.setAppId(Integer.parseInt(appId));
		AdConfig.setApiKey(Apikey);
		
		// interstitialAdListener is already assigned here, because field initializers run before
		// the constructor body wherever they sit in the class.
		AdConfig.setAdListener(interstitialAdListener);
		AdConfig.setCachingEnabled(true);
		
		AdConfig.setPlacementId(0);

		main = new Main(context);
		
	}

	@Override
	public void getAds(int linearLayout) {
	
			// Each call makes a new AdView and adds it to the layout, so repeated calls put more
			// than one banner in it.
			adView = new AdView(context);
			adView.setBannerType("inappad");
			adView.setBannerAnimation("top_down");
			adView.showMRinInApp(false);
			adView.setNewAdListener(bannerAdListener);
			
			// The id must name a LinearLayout. The layout is kept so that onAdError can remove
			// this banner.
			mainLayout = (LinearLayout) context.findViewById(linearLayout);
			mainLayout.addView(adView);
			
			adView.loadAd();
	}
	
	// shows a 360 banner ad

	public void get360Ad (){
		
		main.start360BannerAd(context);
	}
	
	@Override
	public void prepareInterstitialAds() {

		// Starts a smartwall interstitial; the listener set in the constructor reports it through
		// onAdCached.
		main.startInterstitialAd(AdConfig.AdType.smartwall);
			
	}

	@Override
	public Boolean showInterstitialAd() {
		
		Boolean shown =false;
		
		// shown becomes true whenever showCachedAd returns without throwing; an exception is
		// printed and false is returned.
		try{
		main.showCachedAd(AdConfig.AdType.smartwall);
		shown = true;
		
		}catch (Exception e){
			
			e.printStackTrace();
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

		return AdCompany.AIRPUSH;
	}

	@Override
	public void setAdsLibListener(AdsLibListener listener) {

		adsListener = listener;
	}
	
	AdListener bannerAdListener = new AdListener() {
		
		@Override
		public void onAdShowing() {
		
		}
		
		@Override
		public void onAdLoadingListener() {}
		
		@Override
		public void onAdLoadedListener() {
			
			if (adsListener != null){
				
				adsListener.onLoadAd(AdsType.BANNER, AdCompany.AIRPUSH);
				
			}
		}
		
		@Override
		public void onAdExpandedListner() {
			
		}

		@Override
		public void onAdClosed() {
			
		}

		@Override
		public void onAdCached(AdConfig.AdType adType) {
			
		}

		@Override
		public void onAdError(String error) {

			if (adsListener != null){
				
				// The failed banner is removed from the layout only when a listener is set.
				mainLayout.removeView(adView);
				adsListener.onAdNoFound(AdsType.BANNER, AdCompany.AIRPUSH);
				
			}

		}
		
		@Override
		public void onCloseListener() {
			
		}
		
		@Override
		public void onIntegrationError(String error) {
			
		}
		
		@Override
		public void onAdClickedListener() {
			
		}
		// No fill is reported as a failure too, but here the AdView stays in the layout.
		@Override
		public void noAdListener() {

			if (adsListener != null){

				adsListener.onAdNoFound(AdsType.BANNER, AdCompany.AIRPUSH);
				
			}
		}
	};

	AdListener interstitialAdListener = new AdListener() {
		
		
		@Override
		public void onAdLoadingListener() {
			
		}
		@Override
		public void onAdLoadedListener() {
			
		}
		
		@Override
		public void onAdExpandedListner() {
			
		}
		
		@Override
		public void onAdClosed() {
			
		}
		
		// For interstitials, caching counts as the load, not onAdLoadedListener; the adType
		// argument is not checked.
		@Override
		public void onAdCached(AdConfig.AdType adType) {

			if (adsListener != null){

				adsListener.onLoadAd(AdsType.INTERSTITIAL, AdCompany.AIRPUSH);

			}
			
		}
		
		@Override
		public void onAdShowing() {
			
		}
		
		@Override
		public void onAdError(String error) {
			
			if (adsListener != null){

				adsListener.onAdNoFound(AdsType.INTERSTITIAL, AdCompany.AIRPUSH);

			}
		}
		
		@Override
		public void onCloseListener() {
			
		}
		
		@Override
		public void onIntegrationError(String error) {
			
		}
		
		@Override
		public void onAdClickedListener() {
			
		}

		@Override
		public void noAdListener() {
			
			if (adsListener != null){

				adsListener.onAdNoFound(AdsType.INTERSTITIAL, AdCompany.AIRPUSH);
			}
		}
	};
}
