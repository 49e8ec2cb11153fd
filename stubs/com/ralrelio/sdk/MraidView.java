package com.ralrelio.sdk;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

/**
 * Stand-in for the ad SDK's MraidView: a WebView that loads the ad markup and tells AdActivity's
 * handler 0 (show) when it has markup, -4 (error) when it has none.
 */
class MraidView extends WebView {

	MraidView(Activity activity, String adData, Handler handler) {
		super(activity);
		if (adData == null) {
			handler.sendEmptyMessage(-4);
			return;
		}
		loadData(adData, "text/html", "utf-8");
		handler.sendEmptyMessage(0);
	}
}
