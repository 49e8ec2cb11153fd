package com.ralrelio.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import standin.Placeholder;

/**
 * Stand-in for the ad SDK's VpaidLayout: load shows a plain "Ad" placeholder for the video at the
 * given uri and ends the progress dialog; a tap closes quietly (handler -3); with no uri it
 * reports an error (handler -4).
 */
class VpaidLayout extends FrameLayout {

	private final Handler handler;
	private final Uri uri;
	private final ProgressDialog progressDialog;

	VpaidLayout(Activity activity, XmlParser parser, Handler handler, Uri uri, String clickUrl,
			ProgressDialog progressDialog) {
		super(activity);
		this.handler = handler;
		this.uri = uri;
		this.progressDialog = progressDialog;
	}

	void load() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		if (uri == null) {
			handler.sendEmptyMessage(-4);
			return;
		}
		View ad = Placeholder.make(getContext(), Color.rgb(244, 67, 54));
		ad.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.sendEmptyMessage(-3);
			}
		});
		addView(ad);
		AdLogger.debug("video " + uri);
	}
}
