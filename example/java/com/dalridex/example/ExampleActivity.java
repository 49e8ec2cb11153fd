/*
 * Runs the library's ringtone screen on the app's raw sounds, one page per title prefix.
 */
package com.dalridex.example;

import android.os.Bundle;

import com.dalridex.library.R;
import com.dalridex.library.RingtoneMainActivity;

/**
 * The example app: hands the library its raw sounds and title prefixes before onResume.
 */
public class ExampleActivity extends RingtoneMainActivity {

	/**
	 * Order here is page order; a title with no matching sound still gets an empty page.
	 */
	static final String[] TITLES = {"Funny", "Classic"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUserFields(R.raw.class.getFields(), TITLES);
	}
}
