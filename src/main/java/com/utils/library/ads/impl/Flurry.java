/*
 * Puts the Flurry analytics session and the Flurry banner and interstitial behind AdInterface; the
 * class itself listens for both kinds of ad. The constructor sets low-accuracy, low-power location
 * criteria, initialises the agent with apiKey and starts a session. destroyAd ends that session
 * and destroys both ads. Fetches and errors go to the optional AdsLibListener. A banner error
 * throws the banner away, and closing an interstitial fetches the next one. prepareInterstitialAds
 * must have fetched an ad before showInterstitialAd returns true.
 */
package com.utils.library.ads.impl;

import android.app.Activity;
import android.location.Criteria;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAgent;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;

public class Flurry implements AdInterface, FlurryAdBannerListener,FlurryAdInterstitialListener {

	private Activity context;
	private String bannerId;
	private String intersticialId;
	
	private String apiKey;

	private FrameLayout mBannerFlurry;

	private FlurryAdBanner mFlurryAdBanner;
	/**
	 * Each instance has its own interstitial, bound to its Activity and listener.
	 */
	private FlurryAdInterstitial mFlurryAdInterstitial;
	private AdsLibListener adsListener;
	
	public Flurry(Activity context, String apiKey, String bannerId,
			String intersticialId) {

		this.apiKey = apiKey;		
		this.context = context;
		this.bannerId = bannerId;
		this.intersticialId = intersticialId;
		// Called last, because flurryOnStart reads both context and apiKey.
		flurryOnStart();
	}

	@Override
	public void getAds(int linearLayout) {

		// The banner object is made once and reused; every call, repeats included, fetches and
		// displays an ad.
		if(mFlurryAdBanner == null){

		// The id must name a FrameLayout here, or the cast throws.
		mBannerFlurry = (FrameLayout) context.findViewById(linearLayout);

		mFlurryAdBanner = new FlurryAdBanner(context, mBannerFlurry, bannerId);
		mFlurryAdBanner.setListener(this);

		}
		
		mFlurryAdBanner.fetchAndDisplayAd();
	

	}

	@Override
	public void prepareInterstitialAds() {

		 	if (mFlurryAdInterstitial == null){
		    mFlurryAdInterstitial = new FlurryAdInterstitial(context, intersticialId);
			mFlurryAdInterstitial.setListener(this);

		 	}
			
			// The fetch is skipped when an ad is already ready, so repeated prepares keep it.
			if (mFlurryAdInterstitial != null && !mFlurryAdInterstitial.isReady()){

				mFlurryAdInterstitial.fetchAd();
			} 

	}

	@Override
	public Boolean showInterstitialAd() {
		
		Boolean shown = false;
		
		if (mFlurryAdInterstitial != null && mFlurryAdInterstitial.isReady()){
			
			mFlurryAdInterstitial.displayAd();
			shown = true;
		}
		
		return shown;
	}

	@Override
	public void destroyAd() {
		
		// Ends the analytics session started in the constructor before the ads are released.
		FlurryAgent.onEndSession(context);

		if (mFlurryAdInterstitial != null){
			
			mFlurryAdInterstitial.destroy();
			
		}
		
		if (mFlurryAdBanner != null ){
		
			mFlurryAdBanner.destroy();
			
		}
	}

	@Override
	public void pauseAd() {

	}

	@Override
	public void resumeAd() {

	}
	
	@Override
	public AdCompany getAdCompany(){
		
		return AdCompany.FLURRY;
	}
	

	@Override
	public void setAdsLibListener(AdsLibListener listener){
		
		adsListener = listener;
	}

	/** 
	 *
	 *	BannerAdListener	methods	
	 */
	
	@Override
	public void onAppExit(FlurryAdBanner arg0) { 
	
	}

	@Override
	public void onClicked(FlurryAdBanner arg0) {
	
	}

	@Override
	public void onCloseFullscreen(FlurryAdBanner arg0) {
	
		
	}

	/**
	 * With no listener set, the failed banner is kept, and getAds goes on reusing it.
	 */
	@Override
	public void onError(FlurryAdBanner arg0, FlurryAdErrorType arg1, int arg2) {
	
		if (adsListener != null){
		
			// The failed banner is destroyed and dropped, so a later getAds builds a new one. This
			// happens before the fallback is reported, and only when a listener is set.
			mFlurryAdBanner.destroy();
			mFlurryAdBanner = null;
			adsListener.onAdNoFound(AdsType.BANNER, AdCompany.FLURRY);	
		}

	}

	@Override
	public void onFetched(FlurryAdBanner arg0) {
		
		if (adsListener != null){
			
			adsListener.onLoadAd(AdsType.BANNER, AdCompany.FLURRY);	
        
		}
		
		
	}

	@Override
	public void onRendered(FlurryAdBanner arg0) {


	}

	@Override
	public void onShowFullscreen(FlurryAdBanner arg0) {
	
	}

	@Override
	public void onVideoCompleted(FlurryAdBanner arg0) {
	

	}
	
	/** 
	 *
	 *	IntersticialAdListener	methods	
	 */
	
	@Override
	public void onAppExit(FlurryAdInterstitial interstitial) {

	}

	@Override
	public void onClicked(FlurryAdInterstitial interstitial) {

	}

	/**
	 * After a shown interstitial closes, this fetches the next one, with the same ready check as
	 * prepareInterstitialAds.
	 */
	@Override
	public void onClose(FlurryAdInterstitial interstitial) {

		if (mFlurryAdInterstitial != null && !mFlurryAdInterstitial.isReady()){

			mFlurryAdInterstitial.fetchAd();
		} 
	}

	@Override
	public void onDisplay(FlurryAdInterstitial interstitial) {

	}

	/**
	 * Unlike a banner error, an interstitial error keeps the object, so the next prepare fetches
	 * on it again.
	 */
	@Override
	public void onError(FlurryAdInterstitial interstitial,FlurryAdErrorType error, int param) {

		if (adsListener != null){

		adsListener.onAdNoFound(AdsType.INTERSTITIAL, AdCompany.FLURRY);	

		}
	}

	@Override
	public void onFetched(FlurryAdInterstitial interstitial) {
	
		if (adsListener != null) {
		
			adsListener.onLoadAd(AdsType.INTERSTITIAL, AdCompany.FLURRY);
		
		}
	}

	@Override
	public void onRendered(FlurryAdInterstitial interstitial) {
		
		
		
	}

	@Override
	public void onVideoCompleted(FlurryAdInterstitial interstitial) {
		

		
	}

	/**
	 * Called from the constructor, so each instance starts its own session with its own apiKey.
	 */
	private void flurryOnStart() {

		Criteria myCriteria = new Criteria();
		myCriteria.setAccuracy(Criteria.ACCURACY_LOW);
		myCriteria.setAltitudeRequired(false);
		myCriteria.setBearingRequired(false);
		myCriteria.setPowerRequirement(Criteria.POWER_LOW);

		FlurryAgent.setLocationCriteria(myCriteria);
		FlurryAgent.init(context, apiKey);
		FlurryAgent.onStartSession(context);
	}


}
