package com.google.android.gms.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: a load with a non-empty ad unit id makes it
 * loaded and reports onAdLoaded, an empty one reports onAdFailedToLoad (posted). show of a loaded
 * ad opens a plain "Ad" dialog; closing it reports onAdClosed. show of nothing loaded shows nothing.
 */
public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		// The library throws IllegalStateException if the ad unit id is unset before loadAd; this
		// stub reports a no-fill instead.
		final boolean fill = adUnitId != null && adUnitId.length() > 0;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = fill;
				if (adListener == null)
					return;
				if (fill)
					adListener.onAdLoaded();
				else
					adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public void show() {
		if (!loaded) {
			Log.w("InterstitialAd", "show called with no ad loaded");
			return;
		}
		loaded = false;
		Placeholder.show(context, Color.rgb(66, 133, 244),
				android.R.style.Theme_NoTitleBar_Fullscreen, new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (adListener != null)
					adListener.onAdClosed();
			}
		});
	}
}
