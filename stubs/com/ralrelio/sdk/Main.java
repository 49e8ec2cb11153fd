package com.ralrelio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

/**
 * Stand-in for the ad SDK's Main: caches interstitials by type and starts AdActivity to show one.
 * A start with an api key set caches and reports onAdCached, else onAdError (posted); showing
 * nothing cached throws.
 */
public class Main {

	/** The live instance, set by the constructor. */
	public static Main main;

	private final Activity activity;
	private final EnumSet<AdConfig.AdType> cached = EnumSet.noneOf(AdConfig.AdType.class);
	private boolean smartwallAd;

	public Main(Activity activity) {
		this.activity = activity;
		main = this;
	}

	public void start360BannerAd(Activity activity) {
		AdLogger.debug((AdConfig.hasApiKey() ? "360 banner for " : "no 360 banner for ") + AdConfig.describe());
	}

	public void startInterstitialAd(final AdConfig.AdType type) {
		final boolean fill = AdConfig.hasApiKey();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (fill)
					cached.add(type);
				AdListener listener = AdConfig.getAdListener();
				if (listener == null)
					return;
				if (fill)
					listener.onAdCached(type);
				else
					listener.onAdError("No ad for " + AdConfig.describe());
			}
		});
	}

	public void showCachedAd(AdConfig.AdType type) {
		if (!cached.contains(type))
			throw new IllegalStateException("No cached " + type + " ad");
		smartwallAd = type == AdConfig.AdType.smartwall;
		AdSession.setAdData("<html><body style=\"background:#f44336\">Ad</body></html>");
		Intent intent = new Intent(activity, AdActivity.class);
		intent.setAction(type.name());
		intent.putExtra("adtype", type.name());
		activity.startActivity(intent);
	}

	public boolean isSmartwallAd() {
		return smartwallAd;
	}

	public void setSmartWallAd(boolean smartwall) {
		smartwallAd = smartwall;
	}

	/** Drops the cached ad of this type. */
	public void deleteJson(AdConfig.AdType type) {
		cached.remove(type);
	}
}
