/*
 * Tests AdActivity from outside, using AirPush only to produce a real start intent and a listener
 * that records callbacks as text. A plain Application is configured, so no Parse setup runs. The
 * main looper is idled by hand after each message so that the handler's work has happened before
 * the checks.
 */
package com.ralrelio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.ads.impl.AirPush;
import com.utils.library.interfaces.AdsLibListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * AdActivity as AirPush drives it: the SDK starts it by intent to show a cached interstitial, and
 * its handler closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdActivityTest {

	/**
	 * Holds callbacks as "loaded TYPE COMPANY" or "no fill TYPE COMPANY", in the order they
	 * arrive.
	 */
	private final List<String> events = new ArrayList<String>();
	private Activity host;
	private AirPush airPush;

	@Before
	public void setUp() {
		host = Robolectric.buildActivity(Activity.class).setup().get();
		// Built on the host activity, so the activity it starts is recorded there.
		airPush = new AirPush(host, "api-key", "7");
		airPush.setAdsLibListener(new AdsLibListener() {
			@Override
			public void onLoadAd(AdsType type, AdCompany company) {
				events.add("loaded " + type + " " + company);
			}

			@Override
			public void onAdNoFound(AdsType type, AdCompany company) {
				events.add("no fill " + type + " " + company);
			}
		});
	}

	/** An intent it does not know finishes it; it is active from onCreate until destroyed. */
	@Test
	public void unknownIntentFinishesAndActiveLastsUntilDestroy() {
		// Prepares and idles first, so there is a cached interstitial for show to use.
		airPush.prepareInterstitialAds();
		shadowOf(Looper.getMainLooper()).idle();
		// Show reports true and starts AdActivity through the host rather than drawing anything
		// itself.
		assertTrue(airPush.showInterstitialAd());
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());

		// Created from that exact intent with only create run, so onCreate alone must decide to
		// finish.
		ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class, intent).create();
		assertTrue(controller.get().isFinishing());
		// Still active while finishing: the flag clears on destroy, not on finish.
		assertTrue(AdActivity.isActive());
		controller.destroy();
		assertFalse(AdActivity.isActive());
	}

	/** -4 closes it and reports the error through the SDK listener; -3 closes it quietly. */
	@Test
	public void errorMessageClosesWithErrorQuietMessageClosesSilently() {
		// Built without create, so only the handler's own response is checked.
		AdActivity quiet = Robolectric.buildActivity(AdActivity.class).get();
		// -3 finishes without reporting anything, so events stays empty.
		quiet.handler.sendEmptyMessage(-3);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiet.isFinishing());
		assertTrue(events.isEmpty());

		AdActivity failed = Robolectric.buildActivity(AdActivity.class).get();
		assertFalse(failed.isFinishing());
		// -4 finishes and reports no fill for an AirPush interstitial to the listener set on
		// airPush in setUp.
		failed.handler.sendEmptyMessage(-4);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(failed.isFinishing());
		assertEquals("[no fill INTERSTITIAL AIRPUSH]", events.toString());
	}
}
