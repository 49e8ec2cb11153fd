package com.payvyajoqpzven;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for LeadBolt's AdController: loadAd with a non-empty section id shows a plain "Ad"
 * dialog, an empty one shows nothing and logs the no-fill; loadAdToCache only logs whether it
 * would fill; loadAudioAd logs the audio ad it would play.
 */
public class AdController {

	private final Activity activity;
	private final String sectionId;

	public AdController(Activity activity, String sectionId) {
		this.activity = activity;
		this.sectionId = sectionId;
	}

	private boolean fills() {
		return sectionId != null && sectionId.length() > 0;
	}

	public void loadAd() {
		if (!fills()) {
			Log.w("AdController", "no ad for section " + sectionId);
			return;
		}
		Placeholder.show(activity, Color.rgb(0, 150, 136), 0, null);
	}

	public void loadAdToCache() {
		Log.i("AdController", (fills() ? "cached ad for section " : "no ad to cache for section ") + sectionId);
	}

	public void loadAudioAd() {
		Log.i("AdController", (fills() ? "audio ad for section " : "no audio ad for section ") + sectionId);
	}
}
