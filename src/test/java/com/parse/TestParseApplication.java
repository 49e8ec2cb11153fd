/*
 * The reset must come before super.onCreate, which sets Parse up again for the current test.
 */
package com.parse;

import com.utils.library.ads.commons.ParseApplication;

/**
 * Robolectric makes a new Application for each test in one JVM, and Parse initializes only once:
 * destroy() (package-private, hence this package) resets it first.
 */
public class TestParseApplication extends ParseApplication {

	@Override
	public void onCreate() {
		Parse.destroy();
		super.onCreate();
	}
}
