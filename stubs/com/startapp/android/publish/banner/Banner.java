package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.startapp.android.publish.StartAppSDK;
import standin.Placeholder;

/**
 * Stand-in for StartApp's Banner: loads when created (result posted to the main thread); it fills
 * with a plain "Ad" placeholder and reports onReceiveAd when the SDK has a non-empty app id,
 * else reports onFailedToReceiveAd.
 */
public class Banner extends FrameLayout {

	private BannerListener listener;

	public Banner(Context context) {
		super(context);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				load();
			}
		});
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}

	private void load() {
		boolean fill = StartAppSDK.hasAppId();
		if (fill) {
			addView(Placeholder.make(getContext(), Color.rgb(76, 175, 80)),
					new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		if (listener == null)
			return;
		if (fill)
			listener.onReceiveAd(this);
		else
			listener.onFailedToReceiveAd(this);
	}
}
