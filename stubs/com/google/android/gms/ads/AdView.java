package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import standin.Placeholder;

/**
 * Stand-in for Google Mobile Ads' banner AdView: a non-empty ad unit id fills with a plain "Ad"
 * placeholder and reports onAdLoaded; an empty or missing one reports onAdFailedToLoad. Results
 * are posted to the main thread.
 */
public class AdView extends FrameLayout {

	private AdSize adSize = AdSize.SMART_BANNER;
	private String adUnitId;
	private AdListener adListener;
	private boolean paused;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		// The library throws IllegalStateException if the ad size or ad unit id is unset before
		// loadAd; this stub reports a no-fill instead.
		final boolean fill = adUnitId != null && adUnitId.length() > 0;
		Log.d("AdView", "loadAd " + adUnitId + " test devices " + request.testDevices);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (fill) {
					removeAllViews();
					addView(Placeholder.make(getContext(), Color.rgb(66, 133, 244)),
							new LayoutParams(adSize.width, adSize.height));
				}
				if (adListener == null)
					return;
				if (fill)
					adListener.onAdLoaded();
				else
					adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		removeAllViews();
		adListener = null;
	}
}
