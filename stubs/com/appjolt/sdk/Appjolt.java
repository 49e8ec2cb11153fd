/*
 * Segments live as one preference string set; add and remove rewrite the whole set with apply.
 */
package com.appjolt.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Appjolt SDK: install source check, a plain EULA dialog, and win-back user
 * segments kept in SharedPreferences.
 */
public class Appjolt {

	private static final String PREFS = "appjolt";
	private static final String SEGMENTS = "segments";

	public static void init(Context context) {
		Log.i("Appjolt", "init " + context.getPackageName());
	}

	/** True when the app was installed by the Play store. */
	public static boolean isGooglePlayInstall(Context context) {
		String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
		return "com.android.vending".equals(installer);
	}

	public static void showEULA(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("EULA")
				.setMessage("By using this app you accept its end user licence agreement.")
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void addUserSegment(Context context, String segment) {
		Set<String> segments = segments(context);
		segments.add(segment);
		save(context, segments);
	}

	public static void removeUserSegment(Context context, String segment) {
		Set<String> segments = segments(context);
		segments.remove(segment);
		save(context, segments);
	}

	public static void clearUserSegment(Context context) {
		save(context, new HashSet<String>());
	}

	private static Set<String> segments(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		return new HashSet<String>(prefs.getStringSet(SEGMENTS, new HashSet<String>()));
	}

	private static void save(Context context, Set<String> segments) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(SEGMENTS, segments).apply();
	}
}
