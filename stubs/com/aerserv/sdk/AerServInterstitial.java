/*
 * Without preload, show loads first; each loaded ad shows once.
 */
package com.aerserv.sdk;

import android.graphics.Color;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for AerServ's AerServInterstitial: loads at once when its config preloads (AD_LOADED
 * or AD_FAILED by the placement); show of a loaded ad opens a plain "Ad" dialog, else shows
 * nothing.
 */
public class AerServInterstitial {

	private final AerServConfig config;
	private boolean loaded;

	public AerServInterstitial(AerServConfig config) {
		this.config = config;
		if (config.preload)
			load();
	}

	private void load() {
		loaded = config.fills();
		config.report(loaded ? AerServEvent.AD_LOADED : AerServEvent.AD_FAILED);
	}

	public void show() {
		if (!config.preload)
			load();
		if (!loaded) {
			Log.w("AerServInterstitial", "show called with no ad loaded");
			return;
		}
		loaded = false;
		Placeholder.show(config.context, Color.rgb(255, 152, 0), android.R.style.Theme_NoTitleBar_Fullscreen, null);
	}
}
