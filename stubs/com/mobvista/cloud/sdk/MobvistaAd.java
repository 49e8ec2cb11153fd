/*
 * Fill depends only on the constructor's app id and api key, so every load of one instance ends
 * alike; loadAd's listener is the one showAd and the dismiss callback call later.
 */
package com.mobvista.cloud.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import standin.Placeholder;

/**
 * Stand-in for MobVista's MobvistaAd: with a non-empty app id and api key a banner or interstitial
 * fills and reports onAdLoaded, else onAdFailToLoad (posted). showAd of a loaded interstitial
 * opens a plain "Ad" dialog (onAdShow, onAdClose when dismissed); of nothing it shows nothing.
 */
public class MobvistaAd {

	private final String appId;
	private final String apiKey;
	private Context context;
	private AdListener interstitialListener;
	private boolean loaded;
	private Dialog dialog;

	public MobvistaAd(Context context, String appId, String apiKey) {
		this.context = context;
		this.appId = appId;
		this.apiKey = apiKey;
	}

	private boolean fills() {
		return appId != null && appId.length() > 0 && apiKey != null && apiKey.length() > 0;
	}

	private void report(final AdListener listener, final boolean fill) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null)
					return;
				if (fill)
					listener.onAdLoaded();
				else
					listener.onAdFailToLoad();
			}
		});
	}

	public View getBannerAdView(Context context, AdListener listener) {
		TextView banner = Placeholder.make(context, Color.rgb(233, 30, 99));
		if (!fills())
			banner.setVisibility(View.GONE);
		report(listener, fills());
		return banner;
	}

	public void loadAd(Context context, AdListener listener) {
		this.context = context;
		interstitialListener = listener;
		loaded = fills();
		report(listener, loaded);
	}

	public void showAd() {
		if (!loaded) {
			Log.w("MobvistaAd", "showAd called with no ad loaded");
			return;
		}
		loaded = false;
		dialog = Placeholder.show(context, Color.rgb(233, 30, 99),
				android.R.style.Theme_NoTitleBar_Fullscreen, new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (interstitialListener != null)
					interstitialListener.onAdClose();
			}
		});
		if (interstitialListener != null)
			interstitialListener.onAdShow();
	}

	public void showInteractive(Context context, int type) {
		Log.i("MobvistaAd", (fills() ? "interactive ad " : "no interactive ad ") + type + " for app " + appId);
	}

	public void onDestory() {
		loaded = false;
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		interstitialListener = null;
	}
}
