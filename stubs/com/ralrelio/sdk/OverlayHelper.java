package com.ralrelio.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import standin.Placeholder;

/**
 * Stand-in for the ad SDK's OverlayHelper: shows a plain "Ad" overlay as the activity's content
 * until dismissed.
 */
class OverlayHelper {

	private final View overlay;

	OverlayHelper(Activity activity) {
		overlay = Placeholder.make(activity, Color.rgb(244, 67, 54));
		activity.setContentView(overlay);
	}

	void dismiss() {
		if (overlay.getParent() instanceof ViewGroup)
			((ViewGroup) overlay.getParent()).removeView(overlay);
	}
}
