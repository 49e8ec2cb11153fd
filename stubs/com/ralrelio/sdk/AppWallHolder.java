package com.ralrelio.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;

import standin.Placeholder;

/**
 * Stand-in for the ad SDK's AppWallHolder: shows a plain "Ad" wall as the activity's content and
 * ends the progress dialog.
 */
class AppWallHolder {

	private final ProgressDialog progressDialog;

	AppWallHolder(Activity activity, ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
		activity.setContentView(Placeholder.make(activity, Color.rgb(244, 67, 54)));
		dismiss();
	}

	void dismiss() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
