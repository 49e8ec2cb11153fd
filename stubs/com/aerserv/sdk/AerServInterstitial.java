package com.aerserv.sdk;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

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
		TextView ad = new TextView(config.context);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setBackgroundColor(Color.rgb(255, 152, 0));
		final Dialog dialog = new Dialog(config.context, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setContentView(ad);
		ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
