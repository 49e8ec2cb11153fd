/*
 * Runs once at app start: it initialises Appjolt, registers ParseAdsInfo as a Parse subclass,
 * reads the server address from the manifest, then sets up Parse with a local datastore. It ends
 * by saving the current installation in the background.
 */
package com.utils.library.ads.commons;

import android.app.Application;
import android.content.pm.PackageManager;

import com.appjolt.sdk.Appjolt;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseObject;

public class ParseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		
		Appjolt.init(this);
		
		// Subclass registration must come before Parse.initialize, so keep this order. The server
		// address is the manifest's com.parse.SERVER_URL meta-data.
		ParseObject.registerSubclass(ParseAdsInfo.class);
		String server;
		try {
			server = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("com.parse.SERVER_URL");
		} catch (PackageManager.NameNotFoundException e) {
			// The lookup is for this app's own package, and the checked exception is rethrown
			// unchecked, so onCreate fails rather than going on without a server address.
			throw new RuntimeException(e);
		}
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId("YOUR_PARSE_APPLICATION_ID").clientKey("YOUR_PARSE_CLIENT_KEY")
				.server(server).enableLocalDataStore().build());
		
		// This comes after Parse.initialize, because the installation belongs to the configured
		// client.
		ParseInstallation.getCurrentInstallation().saveInBackground();
	}
}
