package com.ralrelio.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Part of the stand-in for the ad SDK: the plain "Ad" view its banners, walls and overlays show.
 */
class Placeholder {

	static TextView make(Context context) {
		TextView ad = new TextView(context);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setBackgroundColor(Color.rgb(244, 67, 54));
		return ad;
	}
}
