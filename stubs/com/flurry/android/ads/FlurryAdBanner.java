/*
 * Each successful fetch first calls destroy, so the container holds at most one placeholder;
 * destroy also removes it.
 */
package com.flurry.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.Placeholder;

/**
 * Stand-in for Flurry's FlurryAdBanner: fetchAndDisplayAd with a non-empty ad space puts a plain
 * "Ad" placeholder into the container and reports onFetched then onRendered; an empty one reports
 * onError. Results are posted to the main thread.
 */
public class FlurryAdBanner {

	private final Context context;
	private final ViewGroup container;
	private final String adSpace;
	private FlurryAdBannerListener listener;
	private TextView shown;

	public FlurryAdBanner(Context context, ViewGroup container, String adSpace) {
		this.context = context;
		this.container = container;
		this.adSpace = adSpace;
	}

	public void setListener(FlurryAdBannerListener listener) {
		this.listener = listener;
	}

	public void fetchAndDisplayAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adSpace == null || adSpace.length() == 0) {
					if (listener != null)
						listener.onError(FlurryAdBanner.this, FlurryAdErrorType.FETCH, 0);
					return;
				}
				if (listener != null)
					listener.onFetched(FlurryAdBanner.this);
				destroy();
				shown = Placeholder.make(context, Color.rgb(156, 39, 176));
				container.addView(shown);
				if (listener != null)
					listener.onRendered(FlurryAdBanner.this);
			}
		});
	}

	public void destroy() {
		if (shown != null)
			container.removeView(shown);
		shown = null;
	}
}
