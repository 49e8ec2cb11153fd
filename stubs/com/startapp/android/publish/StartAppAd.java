package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for StartApp's StartAppAd: a load fills when StartAppSDK has a non-empty app id and
 * reports the result (posted); showAd of a ready ad opens a plain "Ad" dialog and returns true,
 * of nothing it shows nothing and returns false. Splash shows the same placeholder on a fresh
 * start; slider and back press only log.
 */
public class StartAppAd extends Ad {

	public enum AdMode {
		OFFERWALL
	}

	private static final String READY = "startapp.ready";
	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public void loadAd(AdMode mode) {
		// The mode is ignored and a plain interstitial loads, whereas StartApp loads an ad of the
		// given mode.
		loadAd((AdEventListener) null);
	}

	public void loadAd(final AdEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ready = StartAppSDK.hasAppId();
				if (listener == null)
					return;
				if (ready)
					listener.onReceiveAd(StartAppAd.this);
				else
					listener.onFailedToReceiveAd(StartAppAd.this);
			}
		});
	}

	public boolean showAd() {
		if (!ready) {
			Log.w("StartAppAd", "showAd called with no ad ready");
			return false;
		}
		ready = false;
		show(context);
		return true;
	}

	private static void show(Context context) {
		Placeholder.show(context, Color.rgb(76, 175, 80), android.R.style.Theme_NoTitleBar_Fullscreen,
				null);
	}

	/** Shows the placeholder only on a fresh start, not when the activity is recreated. */
	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		if (savedInstanceState == null && StartAppSDK.hasAppId())
			show(activity);
	}

	public static void showSlider(Activity activity) {
		Log.i("StartAppAd", (StartAppSDK.hasAppId() ? "slider for app " : "no slider for app ") + StartAppSDK.appId);
	}

	public void onBackPressed() {
		Log.i("StartAppAd", "back pressed, ad ready=" + ready);
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(READY, ready);
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
		ready = savedInstanceState.getBoolean(READY, ready);
	}
}
