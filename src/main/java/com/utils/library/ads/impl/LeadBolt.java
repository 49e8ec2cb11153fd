/*
 * Puts AdController objects behind AdInterface, one per kind of ad: banner, audio, bubble,
 * more-games and interstitial. Each is made with the Activity and its own id on its first request
 * and kept after that. The banner, audio, bubble and more-games getters create and load their
 * controller only once, so later calls do nothing. No AdsLibListener is kept, so loads and
 * failures are never reported. destroyAd only closes the AppTracker session.
 */
package com.utils.library.ads.impl;

import android.app.Activity;

import com.appfireworks.android.track.AppTracker;
import com.payvyajoqpzven.AdController;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;

public class LeadBolt implements AdInterface {

	/**
	 * These controllers, and the interstitial controller below, are per instance.
	 */
	private AdController bannerAd, audioAd, bubbleAd, moreGamesAd;
	private String intersticialId;
	private AdController intersticialAd;
	private String bannerId;
	private String bubbleId;
	private String audioId;
	private String moreGamesId;
	private Activity context;

	public LeadBolt(Activity context, String bannerId, String intersticialId,
			String bubbleID, String audioId, String moreGamesId) {

		this.context = context;
		this.bannerId = bannerId; 
		this.intersticialId = intersticialId;
		this.bubbleId = bubbleID;
		this.audioId = audioId;
		this.moreGamesId = moreGamesId;

	}
	
	@Override
	public void getAds(int linearLayout) {

		// The layout id is not used; only the first call creates and loads the banner controller.
		if (bannerAd == null){
		
			bannerAd = new AdController(context, bannerId);
			bannerAd.loadAd();	
			
		}

	}
	
	/**
	 * Audio ads use loadAudioAd in place of loadAd.
	 */
	public void getAudioAds() {
		
		if (audioAd == null){
			
			audioAd = new AdController(context, audioId);
			audioAd.loadAudioAd();		
		}

	}

	public void getBubble() {
	
		if ( bubbleAd == null){
			
			bubbleAd = new AdController(context, bubbleId);
			bubbleAd.loadAd();
		}

	}
	
	public void getMoreGames() {
	
		if (moreGamesAd == null) {
			
			moreGamesAd = new AdController(context, moreGamesId);
			moreGamesAd.loadAd();		
		}

	}

	@Override
	public void prepareInterstitialAds() {

		if (intersticialAd == null){
			
			intersticialAd = new AdController(context, intersticialId);
			
		}
		
		if(intersticialAd != null ){
			
			// Runs on every call, so each prepare caches a new interstitial on the controller.
			intersticialAd.loadAdToCache();
		}

	}

	/**
	 * Returns true once prepare has made the controller, whether or not a cached ad is ready.
	 */
	@Override
	public Boolean showInterstitialAd() {
		
		Boolean shown = false ;
		
		if(intersticialAd != null ){
			
			intersticialAd.loadAd();
			shown = true ;
		}
		
		return shown;
	}

	@Override
	public void destroyAd() {
		
		AppTracker.closeSession(context, true);

	}

	@Override
	public void pauseAd() {

	}

	@Override
	public void resumeAd() {
	}

	/**
	 * The listener is discarded, so callers never hear about loads or failures from this class.
	 */
	@Override
	public void setAdsLibListener(AdsLibListener listener) {
	}

	@Override
	public AdCompany getAdCompany() {

		return AdCompany.LEADBOLT;
	}
}
