/*
 * ready is set only when the posted fetch runs, so isReady is false until then; displayAd spends
 * it, and destroy also closes any open dialog.
 */
package com.flurry.android.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for Flurry's FlurryAdInterstitial: fetchAd with a non-empty ad space makes it ready and
 * reports onFetched, an empty one reports onError (posted). displayAd of a ready ad opens a plain
 * "Ad" dialog (onDisplay, and onClose when dismissed); of nothing ready it shows nothing.
 */
public class FlurryAdInterstitial {

	private final Context context;
	private final String adSpace;
	private FlurryAdInterstitialListener listener;
	private boolean ready;
	private Dialog dialog;

	public FlurryAdInterstitial(Context context, String adSpace) {
		this.context = context;
		this.adSpace = adSpace;
	}

	public void setListener(FlurryAdInterstitialListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return ready;
	}

	public void fetchAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ready = adSpace != null && adSpace.length() > 0;
				if (listener == null)
					return;
				if (ready)
					listener.onFetched(FlurryAdInterstitial.this);
				else
					listener.onError(FlurryAdInterstitial.this, FlurryAdErrorType.FETCH, 0);
			}
		});
	}

	public void displayAd() {
		if (!ready) {
			Log.w("FlurryAdInterstitial", "displayAd called with no ad ready");
			return;
		}
		ready = false;
		dialog = Placeholder.show(context, Color.rgb(156, 39, 176),
				android.R.style.Theme_NoTitleBar_Fullscreen, new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (listener != null)
					listener.onClose(FlurryAdInterstitial.this);
			}
		});
		if (listener != null)
			listener.onDisplay(this);
	}

	public void destroy() {
		ready = false;
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		listener = null;
	}
}
