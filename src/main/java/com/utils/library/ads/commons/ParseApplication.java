package com.utils.library.ads.commons;

import android.app.Application;

import com.appjolt.sdk.Appjolt;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseObject;

public class ParseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		
		Appjolt.init(this);
		
		// Subclass registration and the local datastore must both be set up before
		// Parse.initialize, so keep this order.
		ParseObject.registerSubclass(ParseAdsInfo.class);
		Parse.enableLocalDatastore(this);
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		
		ParseInstallation.getCurrentInstallation().saveInBackground();
	}
}
