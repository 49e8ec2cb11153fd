/*
 * Each test empties the Configuracion table in setUp, saves its own rows, and restarts Ads through
 * start, which wipes the library's static state so every call acts as the first start of the
 * process. Results are read back in four ways: private fields through reflection, the Robolectric
 * log, shown dialogs and started intents. Background Parse work is awaited by polling in waitFor,
 * and rows saved here are deleted in tearDown.
 */
package com.utils.library.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.ads.commons.ParseAdsInfo;
import com.utils.library.ads.impl.Admob;
import com.utils.library.ads.impl.AerServ;
import com.utils.library.ads.impl.Flurry;
import com.utils.library.ads.impl.LeadBolt;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The ads library from its start (Ads.getInstance from an activity with the viewpager layout)
 * against the local Parse server, on Configuracion rows made here and deleted after.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Container view ids from the viewpager layout that setUp puts on the activity.
     */
    private static final int FLURRY = com.dalridex.library.R.id.ads_flurry;
    private static final int AERSERV = com.dalridex.library.R.id.AerServBanner;
    private static final int ADS = com.dalridex.library.R.id.ads;
    /**
     * The network order row() applies: ADMOB gets order 0 and FLURRY order 6.
     */
    private static final String[] ORDER = {"ADMOB", "AIRPUSH", "STARTAPP", "MOBVISTA", "AERSERV", "LEADBOLT", "FLURRY"};
    /**
     * Store page prefix; the tests append a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Rows this test saved, deleted in tearDown.
     */
    private final List<ParseObject> rows = new ArrayList<ParseObject>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        for (ParseObject old : ParseAdsInfo.getQuery().find())
            old.delete(); // rows left by an example start or an earlier run
        // Granted before any activity is built, so it is already held when Ads starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the plain activity the containers that Ads looks up by id.
        activity.setContentView(com.dalridex.library.R.layout.viewpager);
    }

    @After
    public void tearDown() throws Exception {
        // Blocking deletes, so the server is empty of this test's rows before the next setUp.
        for (ParseObject row : rows)
            row.delete();
    }

    @Test
    public void appStartSetsUpParseOnTheManifestServer() throws Exception {
        // Parse returns the registered subclass for a class name, so this holds only if
        // ParseAdsInfo is registered for Configuracion.
        assertTrue(ParseObject.create("Configuracion") instanceof ParseAdsInfo);
        new ParseAdsInfo().pinInBackground(); // throws without the local datastore
        final ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        // The installation gains an object id only after a save reaches the server.
        waitFor(() -> installation.getObjectId() != null);
    }

    @Test
    public void firstStartBuildsFromTheRowAndPromptsAHigherVersion() throws Exception {
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        ParseAdsInfo r = row();
        // Higher than the version in row(), which brings the update dialog clicked below.
        r.setVersionCode(2);
        r.setUrlUpdate("http://localhost/update");
        // The long getInstance form; on this first start it also launches Splash, shows the EULA
        // and runs the slider, 360 and interactive formats.
        Ads ads = start(r, true);
        assertEquals(Splash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, dialogs("EULA").size());
        // Seven entries, one per company, because row() gives Admob a single id.
        assertEquals(7, table(ads).size());
        assertEquals(AdCompany.ADMOB, ads.getCurrentBannerCompany());
        // The ADS container holds one wrapper, whose only child is the Admob banner.
        ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(ADS)).getChildAt(0);
        assertEquals(1, banner.getChildCount());
        assertTrue(((InterstitialAd) get(Admob.class, get(Ads.class, null, "adsInterstitial"), "interstitialAd")).isLoaded());
        assertTrue(logged("ShowSlider") && logged("Show360") && logged("interactive ad"));
        ((AlertDialog) dialogs("new Update").get(0)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the click start its intent before it is read.
        idle();
        assertEquals("http://localhost/update", shadowOf(activity).getNextStartedActivity().getDataString());

        // Splash is checked on its own: it finishes once the looper's clock moves on two seconds.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noRowGivesAdmobDefaultsAndBuildsNothing() throws Exception {
        // setUp left no row, so the query finds none and Ads falls back to Admob for both kinds
        // without building any network or view.
        Ads ads = start(null, false);
        assertEquals(AdCompany.ADMOB, ads.getCurrentBannerCompany());
        // The fallback info is still set, with Admob as the interstitial primary.
        assertEquals(AdCompany.ADMOB, ((ParseAdsInfo) get(Ads.class, ads, "info")).getPrimaryInterstitialCompany());
        assertEquals(AdCompany.ADMOB, table(ads).get(0).getAdcompany());
        assertNull(get(Ads.class, null, "adsBanner"));
        assertNull(get(Ads.class, null, "adsInterstitial"));
        assertEquals(0, ((ViewGroup) activity.findViewById(ADS)).getChildCount());
    }

    @Test
    public void bannerWalkRotatesAdmobIdsAndReportsEachResult() throws Exception {
        ParseAdsInfo r = row();
        // ";;c" splits on ';' into "", "" and "c", so Admob takes orders 0, 1 and 2.
        r.setAdmobBannerId(";;c");
        r.setAdmobIntesticial("i0;i1;i2");
        Ads ads = start(r, false);
        // three Admob ids take orders 0 to 2; every other network moves two orders on
        SparseArray<CompanyOrd> table = table(ads);
        // 7 companies plus 2 extra Admob entries: AIRPUSH moves from 1 to 3 and FLURRY from 6 to
        // 8.
        assertEquals(9, table.size());
        assertEquals(AdCompany.ADMOB, table.get(2).getAdcompany());
        assertArrayEquals(new int[]{2, 2}, table.get(2).getOrd());
        assertEquals(AdCompany.AIRPUSH, table.get(3).getAdcompany());
        assertArrayEquals(new int[]{8, 8}, table.get(8).getOrd());
        // ids 0 and 1 are empty and fail; id 2 fills, its load labelled with its index
        assertEquals("c", get(Admob.class, get(Ads.class, null, "adsBanner"), "bannerId"));
        assertEquals(1, ((ViewGroup) activity.findViewById(ADS)).getChildCount());
        // Each of the two empty ids logs one failed banner request for ADMOB.
        assertEquals(2, count("adsNotFound Request BANNER", "ADMOB"));
        // The load of the third id is labelled ADMOB2, its index.
        assertEquals(1, count("adsLoaded Impression BANNER", "ADMOB2"));
    }

    @Test
    public void walkWrapsRoundPastAPrimaryAtTheLastOrder() throws Exception {
        ParseAdsInfo r = row();
        for (int i = 0; i < ORDER.length; i++)
            r.put(ORDER[i], i + "," + (6 - i)); // interstitial order the reverse of the banner one
        // FLURRY holds the last banner order, 6, so the first banner failure wraps round to order
        // 0.
        r.setPrimaryBannerCompany("FLURRY");
        Ads ads = start(r, false);
        StringBuilder walk = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // Traced: banner FLURRY (6) wraps to ADMOB (0) and interstitial ADMOB (6) wraps to
            // FLURRY (0). The walk then goes up one order each time. After LEADBOLT the banner
            // goes to ADMOB, not FLURRY, and the interstitial goes from AIRPUSH to FLURRY, not
            // ADMOB, so each primary is skipped once passed.
            ads.onAdNoFound(AdsType.BANNER, ads.getCurrentBannerCompany());
            ads.onAdNoFound(AdsType.INTERSTITIAL, interstitial());
            idle();
            walk.append(ads.getCurrentBannerCompany()).append('/').append(interstitial()).append(' ');
        }
        assertEquals("ADMOB/FLURRY AIRPUSH/LEADBOLT STARTAPP/AERSERV MOBVISTA/MOBVISTA AERSERV/STARTAPP "
                + "LEADBOLT/AIRPUSH ADMOB/FLURRY ", walk.toString());
    }

    @Test
    public void interstitialWalkCrossesAGapInTheTableKeys() throws Exception {
        ParseAdsInfo r = row();
        for (int i = 0; i < ORDER.length; i++)
            r.put(ORDER[i], (i + 1) + "," + i); // banner orders, the table's keys, start at 1
        Ads ads = start(r, false);
        // Keys run 1 to 7 but interstitial orders run 0 to 6, so the step after ADMOB (0) must
        // reach AIRPUSH (1) even though key 0 does not exist.
        ads.onAdNoFound(AdsType.INTERSTITIAL, AdCompany.ADMOB);
        assertEquals(AdCompany.AIRPUSH, interstitial());
    }

    @Test
    public void interstitialFallsBackThenShowsAndPreparesThroughTheCurrentNetwork() throws Exception {
        ParseAdsInfo r = row();
        // Orders 0 to 2 get empty interstitial ids, so each fails and the walk stops at order 3,
        // MOBVISTA.
        r.setAdmobIntesticial("");
        r.setAirpushApiKey("");
        r.setStartAppAppid("");
        start(r, false);
        assertEquals(AdCompany.MOBVISTA, interstitial());
        assertTrue(Ads.showInterstitialAd());
        assertEquals(1, count("ShowInterstitial", "MOBVISTA"));
        // Counted after the first show, so the checks below see only what follows it.
        int shown = ShadowDialog.getShownDialogs().size();
        // The ad was already shown and nothing is loaded, so this adds no dialog.
        Ads.showInterstitialAd(); // shown already: nothing to show
        Ads.prepareInterstitialAds();
        idle();
        Ads.showInterstitialAd();
        // Only the show after the new prepare adds a dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aerServShowsOnlyALoadedInterstitial() {
        // The empty second id fails the interstitial, so show must report false; "w" fills.
        AerServ failing = new AerServ(activity, "b", "");
        failing.prepareInterstitialAds();
        idle();
        assertFalse(failing.showInterstitialAd());
        AerServ filling = new AerServ(activity, "b", "w");
        filling.prepareInterstitialAds();
        idle();
        assertTrue(filling.showInterstitialAd());
    }

    @Test
    public void aNewNetworkInstanceHasItsOwnInterstitialAfterTheFirstIsDestroyed() {
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> loads = new ArrayList<String>();
        AdsLibListener listener = new AdsLibListener() {
            public void onLoadAd(AdsType type, AdCompany company) {
                loads.add(type + " " + company);
            }

            public void onAdNoFound(AdsType type, AdCompany company) {
            }
        };
        // Each pair is one network on two activities. The first is prepared and then destroyed,
        // and the second must still load and show its own interstitial on next.
        AdInterface[][] pairs = {{new Admob(activity, "b", "i"), new Admob(next, "b", "i")},
                {new Flurry(activity, "k", "b", "i"), new Flurry(next, "k", "b", "i")},
                {new LeadBolt(activity, "b", "i", "", "", ""), new LeadBolt(next, "b", "i", "", "", "")}};
        for (AdInterface[] pair : pairs) {
            pair[0].prepareInterstitialAds();
            idle();
            pair[0].destroyAd();
            pair[1].setAdsLibListener(listener);
            pair[1].prepareInterstitialAds();
            idle();
            assertTrue(pair[1].showInterstitialAd());
            Context owner = ShadowDialog.getLatestDialog().getContext();
            // Unwraps context wrappers down to the owning activity.
            while (!(owner instanceof Activity))
                owner = ((ContextWrapper) owner).getBaseContext();
            assertSame(next, owner);
        }
        // LeadBolt shows but reports no load to the listener, so only two entries appear.
        assertEquals("[INTERSTITIAL ADMOB, INTERSTITIAL FLURRY]", loads.toString());
    }

    @Test
    public void viewsPromptRatingOnceFromTheSixthAndMoveTheSegmentAtFive() throws Exception {
        ParseAdsInfo r = row();
        final ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        start(r, false);
        // A first start puts the install in the Unknow segment and then subscribes it to that
        // channel.
        assertEquals("Unknow", installation.getString("segment"));
        waitFor(() -> channels(installation).equals(Collections.singletonList("Unknow")));
        // Set before the next two starts: the first brings no rating prompt and the second brings
        // one.
        installation.put("viewCount", 4);
        start(r, false);
        assertEquals(0, dialogs("Rate US").size());
        Ads ads = start(r, false);
        assertEquals(1, dialogs("Rate US").size());
        // The same start moves the segment to Good and the channel with it.
        assertEquals("Good", installation.getString("segment"));
        waitFor(() -> channels(installation).equals(Collections.singletonList("Good")));
        assertEquals(Collections.singleton("Good"), segments());
        ((AlertDialog) dialogs("Rate US").get(0)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE + "com.dalridex.library", shadowOf(activity).getNextStartedActivity().getDataString());
        // Destroying commits the staged Rate flag.
        ads.destroyAd();
        assertTrue(ads.appPreferenceGetBool("Rate", false));
        start(r, false);
        // Three starts after it was set to 4.
        assertEquals(7, installation.getInt("viewCount"));
        // Still one: once rated, the later start prompts no more, and versionCode 1 brings no
        // update.
        assertEquals(1, dialogs("Rate US").size());
        assertEquals(0, dialogs("new Update").size());
    }

    @Test
    public void internalAdOnEveryFifthViewOpensTheOtherAppsStorePage() throws Exception {
        ParseAdsInfo other = row();
        other.setPackageName("com.example.other");
        other.save();
        rows.add(other);
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.put("viewCount", 3);
        installation.put("rated", true);
        Ads ads = start(row(), false);
        // Set after start, so the next config delivery happens at view 10.
        installation.put("viewCount", 10);
        Field list = Ads.class.getDeclaredField("internalAds");
        list.setAccessible(true);
        // A new list whose query is still running; getSize inside processFinish has to wait for
        // it.
        list.set(ads, new InternalAdsList(activity)); // its query just sent, not yet answered
        ParseAdsInfo info = (ParseAdsInfo) get(Ads.class, ads, "info");
        // At view 10, a multiple of five, one internal ad shows for the other app's row.
        ads.processFinish(info); // config again at view 10, before the list: an internal ad
        assertEquals(1, dialogs("Try our app").size());
        // View 11 adds no dialog.
        ads.processFinish(info); // view 11: none
        List<Dialog> shown = dialogs("Try our app");
        assertEquals(1, shown.size());
        ((AlertDialog) shown.get(0)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE + "com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void extraFormatsRunThroughTheirNetworksAndReport() throws Exception {
        // Started with the long getInstance form, so the extra formats have their networks.
        Ads ads = start(row(), true);
        ShadowLog.clear();
        ads.getMoreGames();
        ads.showSplash(null, 3);
        ads.showSlider();
        ads.getAudio();
        ads.getBubbles();
        ads.get360Ads();
        ads.showInteractiveAds();
        ads.onBackPressed();
        Bundle state = new Bundle();
        ads.SaveInstanceState(state);
        ads.RestoreInstanceState(state);
        for (String s : new String[]{"ShowMoreGames", "ShowSplash", "ShowSlider", "ShowAudio", "Show360",
                "audio ad for section la", "360 banner", "interactive ad", "back pressed"})
            assertTrue(s, logged(s));
        // Counts every dialog shown in this test, including those from start.
        assertEquals(3, ShadowDialog.getShownDialogs().size()); // more games, splash, bubbles
        // Saving writes something into the bundle, which restoring then reads.
        assertFalse(state.isEmpty());
    }

    @Test
    public void lifecycleReprepareOnResumeAndDestroyCommitsStagedPreferences() throws Exception {
        Ads ads = start(row(), false);
        InterstitialAd admob = (InterstitialAd) get(Admob.class, get(Ads.class, null, "adsInterstitial"), "interstitialAd");
        // Pausing does not block a show: the loaded ad is used up, so Admob no longer holds one.
        ads.pauseAd();
        assertTrue(Ads.showInterstitialAd());
        assertFalse(admob.isLoaded());
        // Resuming prepares again, and after idling the ad is loaded.
        ads.resumeAd();
        idle();
        assertTrue(admob.isLoaded());
        ads.onStart();
        ads.onStop();
        assertTrue(logged("activityStart") && logged("activityStop"));
        // Preference writes are staged, so reading right away returns the default.
        ads.appPreferenceSetString("name", "x");
        ads.appPreferenceSetInt("n", 3);
        assertEquals("", ads.appPreferenceGetString("name", ""));
        // Destroying commits the staged writes and closes the tracker set in row().
        ads.destroyAd();
        assertEquals("x", ads.appPreferenceGetString("name", ""));
        assertEquals(3, ads.appPreferencegeGetInt("n", 0));
        assertTrue(logged("closed tracker UA-1"));
    }

    @Test
    public void pushChannelsAndWinBackSegments() throws Exception {
        Ads ads = start(row(), false);
        final ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        // Each channel change is saved in the background, so every step waits for the server's
        // copy.
        ads.parsePushSubscribe("News");
        waitFor(() -> channels(installation).contains("News"));
        ads.parsePushUnsuscribe("News");
        waitFor(() -> !channels(installation).contains("News"));
        // Segments are edited locally in the preferences file that segments() reads, so no wait is
        // needed.
        ads.addWinBackUserSegment("Fan");
        ads.removeWinBackUserSegment("Unknow");
        assertEquals(Collections.singleton("Fan"), segments());
        ads.clearWinBackUserSegment();
        assertTrue(segments().isEmpty());
    }

    /** A row for this app where every network has its ids, so each one fills. */
    private static ParseAdsInfo row() {
        // Every network id is put with its own key name as its value, so no id is empty and each
        // network fills.
        ParseAdsInfo r = new ParseAdsInfo();
        r.setPackageName("com.dalridex.library");
        r.setPrimaryBannerCompany("ADMOB");
        r.setPrimaryInterstitialCompany("ADMOB");
        for (int i = 0; i < ORDER.length; i++)
            r.put(ORDER[i], i + "," + i);
        String[] ids = {"admobBanerId", "admobInterstitial", "admobUserBanerId", "AirPushApiKey",
                "startAppDeveloperId", "startApppId", "MobvistaApiKey", "MobVistaAppId", "AerBannerId",
                "AerWallId", "LeadboltApiKey", "LB_BANNER_ID", "LB_INTERSTITIAL_ID", "LB_BUBBLE_ID",
                "LB_MOREGAMES_ID", "FlurrymApiKey", "FlurryaBannerAdSpace", "FlurryInterstitialAdSpace"};
        for (String id : ids)
            r.put(id, id);
        r.setLeadboltAudioId("la");
        r.setAirpushAppId("7");
        r.setTrackerId("UA-1");
        // Not higher than the installed version, so no update prompt appears unless a test raises
        // it.
        r.setVersionCode(1);
        r.setMessageUpdate("Update");
        return r;
    }

    /** Saves the row (once) and starts Ads afresh as the first of the process, up to its config. */
    private Ads start(ParseAdsInfo r, boolean all) throws Exception {
        // Ads, Admob, Flurry and LeadBolt keep state in static fields; clearing every
        // non-primitive one makes each start act as the first of the process.
        for (Class<?> c : new Class<?>[]{Ads.class, Admob.class, Flurry.class, LeadBolt.class})
            for (Field f : c.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
        // Reset on its own to -1 because it is an int, which the loop above skips.
        Field order = Ads.class.getDeclaredField("orderCompanyInterstitial");
        order.setAccessible(true);
        order.set(null, -1);
        // Saved once: a row with an object id is already on the server and already listed for
        // deletion.
        if (r != null && r.getObjectId() == null) {
            r.save();
            rows.add(r);
        }
        // Containers passed in getInstance's order: FLURRY, AERSERV, then ADS twice.
        final Ads ads = all ? Ads.getInstance(activity, FLURRY, AERSERV, ADS, ADS, true, true, true)
                : Ads.getInstance(activity, FLURRY, AERSERV, ADS, ADS);
        // Ads sets info when its config is handled, so start returns only after that, whether or
        // not there is a row.
        waitFor(() -> get(Ads.class, ads, "info") != null);
        return ads;
    }

    private static Object get(Class<?> c, Object o, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @SuppressWarnings("unchecked")
    private static SparseArray<CompanyOrd> table(Ads ads) throws Exception {
        // Keyed by banner order.
        return (SparseArray<CompanyOrd>) get(Ads.class, ads, "AdCompanyOrder");
    }

    private static AdCompany interstitial() throws Exception {
        // The network Ads is currently using for interstitials.
        return ((AdInterface) get(Ads.class, null, "adsInterstitial")).getAdCompany();
    }

    private static List<Object> channels(ParseInstallation installation) {
        List<Object> channels = installation.getList("channels");
        // Null before the installation has any channels; treated here as none.
        return channels == null ? Collections.emptyList() : channels;
    }

    private Set<String> segments() {
        // Win-back segments, stored as a string set in that preferences file.
        return activity.getSharedPreferences("appjolt", 0).getStringSet("segments", new HashSet<String>());
    }

    private static List<Dialog> dialogs(String title) {
        // Shown alert dialogs with exactly this title, in show order; the shown list starts empty
        // in each test.
        List<Dialog> found = new ArrayList<Dialog>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
                found.add(d);
        return found;
    }

    private static int count(String... parts) {
        // Counts log lines that contain every part, e.g. both an event and a company name.
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg != null && Arrays.stream(parts).allMatch(item.msg::contains))
                n++;
        return n;
    }

    private static boolean logged(String part) {
        return count(part) > 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 200 times 50 ms, about 10 seconds, idling between checks so main-thread
        // callbacks of background work run. The final assert makes a timeout fail, and one more
        // idle runs the work queued by the last step.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.call());
        idle();
    }
}
