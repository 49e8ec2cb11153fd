/*
 * Fill is read from AdConfig when loadAd is called; banner type, animation and the MRAID flag only
 * reach the debug log.
 */
package com.ralrelio.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import standin.Placeholder;

/**
 * Stand-in for the ad SDK's banner AdView: loadAd with an api key set shows a plain "Ad"
 * placeholder and reports onAdLoadedListener, else reports noAdListener (posted).
 */
public class AdView extends FrameLayout {

	private String bannerType;
	private String bannerAnimation;
	private boolean showMraid;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setBannerType(String type) {
		bannerType = type;
	}

	public void setBannerAnimation(String animation) {
		bannerAnimation = animation;
	}

	public void showMRinInApp(boolean show) {
		showMraid = show;
	}

	public void setNewAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		final boolean fill = AdConfig.hasApiKey();
		AdLogger.debug("banner " + bannerType + " " + bannerAnimation + " mraid " + showMraid + " " + AdConfig.describe());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				removeAllViews();
				if (fill)
					addView(Placeholder.make(getContext(), Color.rgb(244, 67, 54)));
				if (listener == null)
					return;
				if (fill)
					listener.onAdLoadedListener();
				else
					listener.noAdListener();
			}
		});
	}
}
