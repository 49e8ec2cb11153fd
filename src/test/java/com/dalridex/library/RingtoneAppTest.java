/*
 * Each test launches the example activity through a controller, idles the main looper, and then
 * acts as a user would. It taps list rows to open the QuickAction menu, picks entries by title,
 * and reads back toasts, started intents, dialogs and the media store. Ads keeps its state in
 * static fields, so resetAds clears them and deletes any saved config row before and after every
 * test, which keeps one test's networks out of the next.
 */
package com.dalridex.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalridex.example.ExampleActivity;
import com.utils.library.ads.Ads;
import com.utils.library.ads.commons.ParseAdsInfo;
import com.utils.library.ads.impl.Admob;
import com.viewpagerindicator.TitlePageIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ringtone app's browse, play, ringtone, notification, rate, share and back, from the example
 * app activity (titles Funny and Classic).
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneAppTest {

	/**
	 * The store address built for this package; both Rate and Share must carry it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.dalridex.library";
	private ExampleActivity activity;
	/**
	 * Set only by configureAds, so that resetAds can delete the row from the server.
	 */
	private ParseAdsInfo row;

	@Before
	@After
	public void resetAds() throws Exception {
		// Null when the test saved no row; otherwise the row is deleted on the server before going
		// on.
		if (row != null)
			row.delete();
		// Without this, the Ads singleton and its networks from the previous activity would carry
		// into this test.
		for (String name : new String[]{"instance", "adsBanner", "adsInterstitial", "adsObjectUser"})
			set(Ads.class, name, null);
		set(Ads.class, "orderCompanyInterstitial", -1);
	}

	@Test
	public void pagesListTheirTitlesSounds() {
		// The third title matches no sound, to check that it still gets a page.
		start("Funny", "Classic", "Jazz");
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		PagerAdapter pages = pager.getAdapter();
		assertEquals(3, pages.getCount());
		assertEquals("Funny Classic Jazz", pages.getPageTitle(0) + " " + pages.getPageTitle(1) + " " + pages.getPageTitle(2));
		// Labels keep a leading space, as in " dog bark" for the row that plays funny_dog_bark.
		assertEquals(Arrays.asList(" cat meow", " dog bark", " duck quack"), labels(0));
		assertEquals(Arrays.asList(" bell", " phone ring"), labels(1));
		((TitlePageIndicator) activity.findViewById(R.id.titles)).setCurrentItem(2);
		// Moving the indicator must move the pager as well; idling applies the change.
		idle();
		assertEquals(2, pager.getCurrentItem());
		// A title with no sounds still has a list, just an empty one.
		assertEquals(0, labels(2).size());
	}

	@Test
	public void playPlaysTheRowAndEveryThirdShowsTheInterstitial() throws Exception {
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Each source reports a 1000 ms duration so that preparing succeeds, and every player
		// created is recorded in creation order.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		configureAds();
		start();
		// Waits for the interstitial to load, so that the third Play has an ad to show.
		awaitInterstitial();
		PopupWindow menu = tapRow(0, " dog bark");
		// Playing the same row twice: the second player must play and the first must be released,
		// so sounds never overlap.
		choose(menu, "Play");
		choose(menu, "Play");
		// Index 1 is the player created by the second Play.
		assertEquals(R.raw.funny_dog_bark, players.get(1).getSourceResId());
		assertTrue(players.get(1).isReallyPlaying());
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState()); // the first one released
		// No ad after two plays and one after the third, so the ad follows the play count.
		assertFalse(adShown());
		choose(menu, "Play");
		assertTrue(adShown());
	}

	@Test
	public void okSetsTheTappedSoundAsDefaultAndCancelDoesNot() {
		start();
		PopupWindow menu = tapRow(0, " cat meow");
		// Ringtone opens a confirmation popup, which is now the latest one; menu still refers to
		// the sound menu.
		choose(menu, "Ringtone");
		choose(latestPopup(), "Cancel");
		assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
		// Cancel must leave the system default unset.
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));

		choose(menu, "Ringtone");
		choose(latestPopup(), "OK");
		assertEquals("Applied", ShadowToast.getTextOfLatestToast());
		// The saved sound is titled with the raw resource name, funny_cat_meow, not with the row
		// label.
		assertSaved(RingtoneManager.TYPE_RINGTONE, "funny_cat_meow");

		// The popup this tap returns is not used: the earlier menu's Notification entry acts on
		// the row tapped last, duck quack, as the check below expects.
		tapRow(0, " duck quack");
		choose(menu, "Notification");
		choose(latestPopup(), "OK");
		assertSaved(RingtoneManager.TYPE_NOTIFICATION, "funny_duck_quack");
		// Setting the notification must leave the earlier ringtone default in place.
		assertSaved(RingtoneManager.TYPE_RINGTONE, "funny_cat_meow");
	}

	@Test
	public void rateAndShareStartTheirIntents() {
		start();
		while (shadowOf(activity).getNextStartedActivity() != null) ;
		// The loop above drains the intents started during launch, so the next started activity is
		// the one from Rate.
		choose(tapRow(1, " bell"), "Rate");
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(STORE), rate.getData());

		choose(tapRow(1, " bell"), "Share");
		// Share goes through a chooser that wraps the send intent, whose text is a fixed message
		// followed by the store address.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("check Out Ringtones " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backFinishesOnYesAndShowsTheInterstitialOnNo() throws Exception {
		configureAds();
		start();
		awaitInterstitial();
		// Back is consumed (true) and opens a confirmation dialog instead of leaving.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// No keeps the activity open and shows the interstitial.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		assertTrue(adShown());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Yes finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	/** Launches the example app, with other titles when given, and lays out its pages. */
	private void start(String... titles) {
		// Only created, so titles given here replace the ones set in onCreate before the later
		// lifecycle steps lay out the pages.
		ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).create();
		if (titles.length > 0)
			controller.get().setUserFields(R.raw.class.getFields(), titles);
		// Runs the rest of the lifecycle up to visible and then idles, so fragments are attached
		// and lists are filled before the test reads them.
		activity = controller.start().postCreate(null).resume().visible().get();
		idle();
	}

	/** Saves this app's Configuracion row: Admob first for banner and interstitial, every company ordered. */
	private void configureAds() throws Exception {
		// Saved under the same package name that the config query looks up.
		row = new ParseAdsInfo();
		row.setPackageName("com.dalridex.library");
		row.setPrimaryBannerCompany("ADMOB");
		row.setPrimaryInterstitialCompany("ADMOB");
		row.setAdmobBannerId("banner");
		row.setAdmobIntesticial("interstitial");
		String[] companies = {"ADMOB", "AIRPUSH", "FLURRY", "LEADBOLT", "STARTAPP", "AERSERV", "MOBVISTA"};
		// Each company gets banner and interstitial order i as "i,i", e.g. FLURRY gets "2,2".
		for (int i = 0; i < companies.length; i++)
			row.put(companies[i], i + "," + i);
		// A blocking save, so the row exists before start sends its query.
		row.save();
	}

	/** Idles until the config row has arrived and Admob has loaded the interstitial. */
	private void awaitInterstitial() throws Exception {
		// At most 200 rounds of 50 ms, about 10 seconds; on timeout it returns quietly and the
		// later asserts fail.
		for (int i = 0; i < 200; i++) {
			idle();
			Object admob = get(Ads.class, "adsInterstitial");
			// configureAds makes Admob primary, so the interstitial network read here is expected
			// to be an Admob; its private ad object is then read.
			Object ad = admob == null ? null : get(Admob.class, admob, "interstitialAd");
			if (ad != null && ((com.google.android.gms.ads.InterstitialAd) ad).isLoaded())
				return;
			Thread.sleep(50);
		}
	}

	/**
	 * A sorted copy of the page's row labels, so the checks do not depend on row order.
	 */
	private List<String> labels(int page) {
		ListView list = list(page);
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			labels.add((String) list.getItemAtPosition(i));
		Collections.sort(labels);
		return labels;
	}

	private ListView list(int page) {
		// Finds the page fragment by the tag FragmentPagerAdapter gives it, built from the pager
		// id and the position.
		return (ListView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView().findViewById(R.id.CoughtView);
	}

	/** Taps the row with this label and returns the menu it opens. */
	private PopupWindow tapRow(int page, String label) {
		// Clicks each row whose label matches; getChildAt(i) expects row i to be laid out at child
		// index i, which holds while the list is unscrolled.
		ListView list = list(page);
		for (int i = 0; i < list.getCount(); i++)
			if (label.equals(list.getItemAtPosition(i)))
				list.performItemClick(list.getChildAt(i), i, i);
		idle();
		// Reads the newest popup the application has seen, so the tap must have opened one.
		return latestPopup();
	}

	private PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private void choose(PopupWindow popup, String title) {
		// Expects the content to be a group of TextViews, as QuickAction builds it, and clicks
		// every one whose text equals title.
		ViewGroup items = (ViewGroup) popup.getContentView();
		for (int i = 0; i < items.getChildCount(); i++)
			if (((TextView) items.getChildAt(i)).getText().equals(title))
				items.getChildAt(i).performClick();
		idle();
	}

	/** The default of this type is a media store row titled name, of that kind, whose file holds the sound. */
	private void assertSaved(int type, String name) {
		// Each kind is checked through its own flag column.
		boolean ringtone = type == RingtoneManager.TYPE_RINGTONE;
		Uri uri = RingtoneManager.getActualDefaultRingtoneUri(activity, type);
		Cursor row = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.TITLE,
				MediaStore.MediaColumns.DATA, ringtone ? MediaStore.Audio.Media.IS_RINGTONE : MediaStore.Audio.Media.IS_NOTIFICATION}, null, null, null);
		assertTrue(row.moveToFirst());
		assertEquals(name, row.getString(0));
		// The flag column reads 1 for true.
		assertEquals(1, row.getInt(2));
		File file = new File(row.getString(1));
		// The file path in the DATA column must sit in the kind's standard folder, and the file
		// must be named from the sound and not be empty.
		assertEquals(ringtone ? Environment.DIRECTORY_RINGTONES : Environment.DIRECTORY_NOTIFICATIONS, file.getParentFile().getName());
		assertTrue(file.getName().startsWith(name) && file.length() > 0);
		row.close();
	}

	/** Whether the Admob interstitial (a dialog showing "Ad") is up. */
	private static boolean adShown() {
		// Only the latest dialog is checked, so an ad under a later dialog counts as not shown.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "Ad");
	}

	/**
	 * Depth-first search for a TextView with exactly this text anywhere under view.
	 */
	private static boolean shows(View view, String text) {
		if (view instanceof TextView)
			return text.equals(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			if (shows(((ViewGroup) view).getChildAt(i), text))
				return true;
		return false;
	}

	/**
	 * Writes a static field by name, private or not; a null value clears it, and an int field
	 * takes a boxed value.
	 */
	private static void set(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	private static Object get(Class<?> type, String name) throws Exception {
		return get(type, null, name);
	}

	/**
	 * Reads a field by name, private or not, from object, or from the class itself when object is
	 * null and the field is static.
	 */
	private static Object get(Class<?> type, Object object, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	/**
	 * Runs everything due on the main looper; it is called after each action so posted work has
	 * happened before the asserts.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
