/*
 * Puts the Google Mobile Ads banner and interstitial behind AdInterface. Loads and failures go to
 * an optional AdsLibListener, tagged BANNER or INTERSTITIAL and ADMOB. The class itself is the
 * banner's AdListener, and the interstitial gets an anonymous listener. getAds builds one smart
 * banner per instance and adds it to a LinearLayout. prepareInterstitialAds must run before
 * showInterstitialAd can return true, and a closed interstitial loads its successor. pauseAd,
 * resumeAd and destroyAd act on the banner only.
 */
package com.utils.library.ads.impl;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;

public class Admob extends AdListener implements AdInterface{
	
	private Activity context;
	private AdView adView;
	private LinearLayout layout;
	private String bannerId;
	/**
	 * Each instance has its own interstitial, built with its Activity and ad unit id on its first
	 * prepareInterstitialAds.
	 */
	private InterstitialAd interstitialAd;
	private String intersticialId;
	private AdsLibListener adsListener;

	/**
	 * The Activity is both the ad context and where getAds looks up the container; bannerId feeds
	 * getAds and intersticialId feeds prepareInterstitialAds.
	 */
	public Admob (Activity context, String bannerId,String intersticialId){

		this.context = context;		
		this.bannerId = bannerId;
		
		if (intersticialId != null){

			this.intersticialId = intersticialId;
		}
	}

	@Override
	public void getAds(int linearLayout) {
	
		// Only the first call builds and loads a banner; later calls do nothing, even with a
		// different layout id.
		if (adView == null) {
			
			adView = new AdView(context);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(bannerId);
			adView.setAdListener(this);
			
			if (adView != null) {
			
				adView.loadAd(getAdRequest());
				// The id must name a LinearLayout in the Activity's current layout, or the cast
				// fails. The layout is kept so that onAdFailedToLoad can remove the banner.
				layout = (LinearLayout) context.findViewById(linearLayout);
				layout.addView(adView);

			}
		}
		
	
	}

	@Override
	public void prepareInterstitialAds() {

		if( interstitialAd == null ){

			interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(intersticialId);
			
			// Its callbacks reach this instance's adsListener.
			interstitialAd.setAdListener(new AdListener() {
				
				@Override
				public void onAdFailedToLoad(int errorcode) {
					super.onAdFailedToLoad(errorcode);
					
					Log.d("onAdFailedToLoad interstitial admob", "errorcode= "+ errorcode	);
					
					if (adsListener != null){
						
						adsListener.onAdNoFound(AdsType.INTERSTITIAL, AdCompany.ADMOB);
					}
				}
				
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					
					if (adsListener != null){
						
						adsListener.onLoadAd(AdsType.INTERSTITIAL, AdCompany.ADMOB);
					}
				}
				
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					
					// load the next interstitial once the current one is closed
					interstitialAd.loadAd(getAdRequest());
				}
			});
		}
		
		// A new request is skipped while an ad is already loaded, so repeated prepare calls keep
		// the current one.
		if (interstitialAd != null && !interstitialAd.isLoaded()) {
		
			interstitialAd.loadAd(getAdRequest());
		}
	}

	/**
	 * Returns false without loading anything when prepare has not run or no ad has loaded yet;
	 * true means show was called.
	 */
	@Override
	public Boolean showInterstitialAd() {
		
		Boolean shown = false;
		
		if( interstitialAd != null && interstitialAd.isLoaded() ){
			
			interstitialAd.show();
			shown = true;	
		}
		
		
		return shown;
	}

	@Override
	public void destroyAd() {
				
		if( adView != null  ){
			
			adView.destroy();
		}
		
	}

	@Override
	public void pauseAd() {
			
		if( adView != null  ){
			
			adView.pause();
		}
	}

	@Override
	public void resumeAd() {
		
		if( adView != null  ){
		
			adView.resume();
		}
	}
	
	@Override
	public AdCompany getAdCompany(){
		
		return AdCompany.ADMOB;
	}
	

	@Override
	public void setAdsLibListener(AdsLibListener listener) {
		
		adsListener= listener;
	}

	/**
	 * On a banner failure, the banner is taken out of its layout only when a listener is set; the
	 * listener is then told.
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		
		if (adsListener != null) {
		
			layout.removeView(adView);
			adsListener.onAdNoFound(AdsType.BANNER, AdCompany.ADMOB);
			
		}
	}
	
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();

		if (adsListener != null){
			
		adsListener.onLoadAd(AdsType.BANNER, AdCompany.ADMOB);	
			
		}
	}
	
	/**
	 * Every request marks the emulator and two fixed device ids as test devices, so those devices
	 * receive test ads.
	 */
	private AdRequest getAdRequest(){

		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		builder.addTestDevice("3415AFE0B93C7CE2CBED89C43704CDEE");
		builder.addTestDevice("C689354F839A60504FDF606DBE36E801");
		
		return builder.build();
	}
}
