/*
 * Runs several ad networks for one Activity and records what they do. The constructor starts an
 * AdConfigParse loader with this object as its AsyncResponse. processFinish then takes the parsed
 * ParseAdsInfo and does the setup: it builds a fallback order table, creates one AdInterface per
 * network, loads the primary banner and interstitial, and updates the Parse installation record.
 * Each network object gets this object as its AdsLibListener. onLoadAd logs impressions, and
 * onAdNoFound swaps in the next network from the order table. The banner, interstitial, tracker,
 * country and interstitial fallback counters are static, so static methods such as
 * showInterstitialAd see the state of the last configured instance. Callers forward Activity
 * lifecycle events to pauseAd, resumeAd, destroyAd, onStart and onStop.
 */
package com.utils.library.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.TextView;

import com.appjolt.sdk.Appjolt;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.parse.ParseAnalytics;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;
import com.utils.library.ads.commons.ParseAdsInfo;
import com.utils.library.ads.impl.Admob;
import com.utils.library.ads.impl.AerServ;
import com.utils.library.ads.impl.AirPush;
import com.utils.library.ads.impl.Flurry;
import com.utils.library.ads.impl.LeadBolt;
import com.utils.library.ads.impl.MobVista;
import com.utils.library.ads.impl.StartApp;
import com.utils.library.interfaces.AdInterface;
import com.utils.library.interfaces.AdsLibListener;
import com.utils.library.interfaces.AsyncResponse;

import java.util.HashMap;
import java.util.Map;

public class Ads implements AdsLibListener, AsyncResponse {
    private static String parse_app_id;
    private static String parse_client_key;
    //Analitics
    private static Tracker tracker;
    private String AnaliticsTracker;
    //Analitics
    private static int orderCompanyInterstitial = -1;
    /**
     * Also used by the constructors as a marker: a null banner means no Ads object has been
     * configured yet in this process.
     */
    private static AdInterface adsBanner = null;
    private static AdInterface adsObjectUser = null;
    private static AdInterface adsInterstitial = null;
    private  ParseInstallation instalattion ;
    private static String countryName = null;
    /**
     * Index of the Admob interstitial unit id currently in use. It cycles through the
     * ';'-separated list in onAdNoFound and is reset to 0 by showInterstitialAd.
     */
    private static int interstitialCount = 0;
    /**
     * Which entry of the ';'-separated Admob id lists initializeAdsSettings uses for ADMOB. It
     * must be set before each Admob object is built, and it also suffixes Admob impression events.
     */
    private int admobCount;
    /**
     * Index of the Admob banner unit id in use; cycles the same way as interstitialCount.
     */
    private int bannerCount;
    /**
     * Scratch values that sortPublisher overwrites while parsing each network's
     * "banner,interstitial" ranks.
     */
    private int bannerOrder;
    private int interstitialOrder;
    int[] ord;
    private Activity context;
    private int fluryLinearLayout;
    private int aerservLinearLayout;
    private int admobLinearLayout;
    private int universalLinearLayout;
    private ParseAdsInfo info = null;
    /**
     * Fallback table keyed by banner rank. Each CompanyOrd holds a company and an int array whose
     * element 0 is its banner rank and element 1 its interstitial rank.
     */
    private SparseArray<CompanyOrd> AdCompanyOrder;
    private SharedPreferences appPreferences;
    private SharedPreferences.Editor prefEditor;
    private static Ads instance = null;
    /**
     * Position in the banner fallback order. processFinish moves it from -1 to 0, and onAdNoFound
     * advances it or wraps it to 0.
     */
    private int orderCompanyBanner = -1;
    private int currentLinearLayout = 0;
    private AdInterface adsLedBolt = null;
    private AdInterface adsStarApp = null;
    private AdInterface adsAipush360 = null;
    private AdInterface adsMobvistainteractive = null;
    private boolean slider = false;
    private boolean interactive = false;
    private boolean show360 = false;
    private boolean rated = false;
    
    /**
     * Cleared when a banner already existed at construction time. processFinish then skips the
     * Parse installation update, so one process records one view.
     */
    private boolean instalation = true;
    private InternalAdsList internalAds;

	/**
	 * On the first construction in the process (no static banner yet), opens the Splash activity
	 * and, for Play Store installs, the Appjolt EULA. The config loader starts last, after the
	 * context and preferences it may rely on are set.
	 */
	public Ads(Activity context, int fluryLinearLayout, int aerservLinearLayout, int admobLinearLayout,
               int universalLinearLayout) {
        if (Ads.adsBanner == null) {
            Intent splash = new Intent(context, Splash.class);
            context.startActivity(splash);
            if(Appjolt.isGooglePlayInstall(context)){
            	Appjolt.showEULA(context);
            }
        } else
            instalation = false;
        internalAds = new InternalAdsList(context);
        this.context = context;
        this.fluryLinearLayout = fluryLinearLayout;
        this.aerservLinearLayout = aerservLinearLayout;
        this.admobLinearLayout = admobLinearLayout;
        this.universalLinearLayout = universalLinearLayout;
        this.appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefEditor = this.appPreferences.edit();
        new AdConfigParse(this, context);
    }

    /**
     * Same as the first constructor, plus three flags that processFinish reads to decide whether
     * to show the interactive, slider and 360 ads.
     */
    public Ads(Activity context, int fluryLinearLayout, int aerservLinearLayout, int admobLinearLayout,
               int universalLinearLayout, boolean slider, boolean interactive,
               boolean show360) {
        if (Ads.adsBanner == null) {
            Intent splash = new Intent(context, Splash.class);
            context.startActivity(splash);
            if(Appjolt.isGooglePlayInstall(context)){
            	Appjolt.showEULA(context);
            }
        } else
            instalation = false;
        internalAds = new InternalAdsList(context);
        this.slider = slider;
        this.interactive = interactive;
        this.show360 = show360;
        this.context = context;
        this.fluryLinearLayout = fluryLinearLayout;
        this.aerservLinearLayout = aerservLinearLayout;
        this.admobLinearLayout = admobLinearLayout;
        this.universalLinearLayout = universalLinearLayout;
        this.appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefEditor = this.appPreferences.edit();
        new AdConfigParse(this, context);

    }

    /**
     * Only the first call creates the object. Later calls return that instance and ignore their
     * activity and layout arguments.
     */
    public static Ads getInstance(Activity context, int fluryLinearLayout, int aerservLinearLayout,
                                  int admobLinearLayout, int universalLinearLayout) {
        if (instance == null) {
            instance = new Ads(context, fluryLinearLayout, aerservLinearLayout, admobLinearLayout,
                    universalLinearLayout);
        }
        return instance;
    }

    /**
     * Same single-instance rule; the flags passed on later calls are ignored.
     */
    public static Ads getInstance(Activity context, int fluryLinearLayout, int aerservLinearLayout,
                                  int admobLinearLayout, int universalLinearLayout, boolean slider,
                                  boolean interactive, boolean show360) {
        if (instance == null) {
            instance = new Ads(context, fluryLinearLayout, aerservLinearLayout, admobLinearLayout,
                    universalLinearLayout, slider, interactive, show360);
        }
        return instance;
    }


    /**
     * Receives the parsed config. A null config gets ADMOB primaries and the default order, but no
     * network objects or tracker are created, so the getters stay null.
     */
    @Override
    public void processFinish(ParseAdsInfo output) {
        info = output;
        if (info == null) {
            info = new ParseAdsInfo();
            info.setPrimaryBannerCompany(AdCompany.ADMOB.toString());
            info.setPrimaryInterstitialCompany(AdCompany.ADMOB.toString());
            // Gives onAdNoFound a table to walk even without a config.
            defaultsortPublisher();
        } else {
            // The order table must exist before any network is created, since failure callbacks
            // read it.
            sortPublisher(info);
            AnaliticsTracker = info.getTrackerId();
            tracker = GoogleAnalytics.getInstance(context).getTracker(AnaliticsTracker);
            adsLedBolt = initializeAdsSettings(info, AdCompany.LEADBOLT);
            adsStarApp = initializeAdsSettings(info, AdCompany.STARTAPP);
            adsAipush360 = initializeAdsSettings(info, AdCompany.AIRPUSH);
            // Each AdInterface is registered with this object in initializeAdsSettings, so its
            // load and failure callbacks arrive here.
            adsBanner = initializeAdsSettings(info, info.getPrimaryBannerCompany());
            // Both primaries start on the first Admob unit id (index 0), whatever earlier builds
            // set.
            admobCount = 0;
            adsInterstitial = initializeAdsSettings(info, info.getPrimaryInterstitialCompany());
            admobCount = 0;
            countryName = getCountryName();
            initializeAdsUser();
            // The first config moves both fallback positions from -1 to 0, the first rank in the
            // table.
            orderCompanyBanner++;
            orderCompanyInterstitial++;
           

            getAds();
            prepareInterstitialAds();

            if (interactive) {
                adsMobvistainteractive = initializeAdsSettings(info, AdCompany.MOBVISTA);
                showInteractiveAds();
            }

            if (slider) {
                showSlider();
            }

            if (show360) {
                get360Ads();
            }

            // Offers an update when the config's versionCode is higher than the installed one.
            if (updateAvailable()) {
                update();
            }
            if (instalation)
                instalation();


        }
    }

    public AdInterface getAdsUser() {
        return adsObjectUser;
    }

    public AdCompany getCurrentBannerCompany() {
        return adsBanner != null ? adsBanner.getAdCompany() : AdCompany.ADMOB;
    }

    /**
     * Updates the Parse installation record for this launch. count is the viewCount stored before
     * this run, so the first launch sees 0.
     */
    private void instalation(){
    	instalattion = ParseInstallation.getCurrentInstallation();
        int count=instalattion.getInt("viewCount");
        instalattion.put("versionCode", getVersion());
        instalattion.increment ("viewCount");
        instalattion.put("country", getCountryName());
        rated = instalattion.getBoolean("rated");
        // From the sixth launch on (count 5 or more), shows the rate dialog once. "rated" is
        // stored as true as soon as the dialog is shown, whatever the user answers.
        if (count > 4 && rated == false) {
            instalattion.put("rated", true);
            popupShowRateus("Rate US", context.getString(R.string.rateUs_text));
          }
        // Every fifth launch (count 0, 5, 10, ...) shows an internal ad, but only if the list is
        // not empty.
        if(count%5==0){ 
        	if(internalAds.getSize()>0)
        		internalAds.showInternalAd();   
        }
        
        // First launch: the install is put into the "Unknow" segment and subscribed to the push
        // channel of the same name.
        if(count==0){
        	instalattion.put("segment", "Unknow");
        	this.addWinBackUserSegment("Unknow");
        	ParsePush.subscribeInBackground("Unknow");
        }
        
        // Sixth launch (count 5): the install moves from "Unknow" to "Good", in both Appjolt and
        // Parse push channels.
        if(count==5){
        	instalattion.put("segment", "Good");
        	this.removeWinBackUserSegment("Unknow");
        	this.addWinBackUserSegment("Good");
        	ParsePush.unsubscribeInBackground("Unknow");
        	ParsePush.subscribeInBackground("Good");
        }
        
        // All put and increment calls above reach the server only through this background save.
        instalattion.saveInBackground();
    }
    
    /**
     * Loads the current banner into the layout id passed for its network. AERSERV, FLURRY and
     * ADMOB each have their own layout; all other networks share universalLinearLayout.
     */
    public void getAds() {
        if (adsBanner != null) {
            switch (adsBanner.getAdCompany()) {
                case AERSERV:
                    currentLinearLayout = aerservLinearLayout;
                    break;
                case FLURRY:
                    currentLinearLayout = fluryLinearLayout;
                    break;
                case ADMOB:
                    currentLinearLayout = admobLinearLayout;
                    break;
                default:
                    currentLinearLayout = universalLinearLayout;
                    break;
            }

            adsBanner.getAds(currentLinearLayout);

        }

    }

    /**
     * Loads the banner into a layout chosen by the caller, whatever the network.
     */
    public void getAds(int linearLayout) {
        if (adsBanner != null) {
            adsBanner.getAds(linearLayout);
        }
    }

    /**
     * adsMobvistainteractive is only built from the MOBVISTA case of initializeAdsSettings, so the
     * cast matches.
     */
    public void showInteractiveAds() {
        if (adsMobvistainteractive != null) {
            ((MobVista) adsMobvistainteractive).showInteractive();
        }
    }

    /**
     * Logs the request to Google Analytics and to Parse before showing the ad. The cast holds
     * because this field is built from the AIRPUSH case.
     */
    public void get360Ads() {
        if (adsAipush360 != null) {
            tracker.send(MapBuilder.createEvent("Show360 ", countryName, "AIRPUSH", 1L)
                    .build());
            Map<String, String> dimensions = new HashMap<String, String>();
            dimensions.put("ADType", "Airpush360");
            dimensions.put("Country", countryName);
            dimensions.put("Company", "AIRPUSH");
            trackEvent("Ads", dimensions);
            ((AirPush) adsAipush360).get360Ad();
        }
    }

    /**
     * adsLedBolt comes from the LEADBOLT case, so it is a LeadBolt whenever it is not null.
     */
    public void getBubbles() {
        if (adsLedBolt != null) {
            ((LeadBolt) adsLedBolt).getBubble();
        }
    }

    public void getAudio() {
        if (adsLedBolt != null) {
            tracker.send(MapBuilder.createEvent("ShowAudio ", countryName, "LEADBOLT", 1L)
                    .build());
            Map<String, String> dimensions = new HashMap<String, String>();
            dimensions.put("ADType", "Audio");
            dimensions.put("Country", countryName);
            dimensions.put("Company", "LEADBOLT");
            trackEvent("Ads", dimensions);
            ((LeadBolt) adsLedBolt).getAudioAds();
        }
    }

    /**
     * The StartApp object is shared by the more-games, splash, slider, back-press and saved-state
     * calls below.
     */
    public void getMoreGames() {
        if (adsStarApp != null) {
            tracker.send(MapBuilder.createEvent("ShowMoreGames ", countryName, "STARTAPP", 1L)
                    .build());
            Map<String, String> dimensions = new HashMap<String, String>();
            dimensions.put("ADType", "MoreGames");
            dimensions.put("Country", countryName);
            dimensions.put("Company", "STARTAPP");
            trackEvent("Ads", dimensions);
            ((StartApp) adsStarApp).showMoreGameWall();

        }
    }

    /**
     * The Google Analytics event is sent only when last equals 3. The Parse event and the splash
     * are sent on every call.
     */
    public void showSplash(Bundle Savedinstance, int last) {
        if (adsStarApp != null) {
            if (last == 3)
                tracker.send(MapBuilder.createEvent("ShowSplash ", countryName, "STARTAPP", 1L)
                        .build());
            Map<String, String> dimensions = new HashMap<String, String>();
            dimensions.put("ADType", "Splash");
            dimensions.put("Country", countryName);
            dimensions.put("Company", "STARTAPP");
            trackEvent("Ads", dimensions);
            ((StartApp) adsStarApp).ShowSplashAds(Savedinstance);

        }
    }

    public void showSplash(Bundle Savedinstance) {
        if (adsStarApp != null) {
            tracker.send(MapBuilder.createEvent("ShowSplash ", countryName, "STARTAPP", 1L)
                    .build());
            Map<String, String> dimensions = new HashMap<String, String>();
            dimensions.put("ADType", "Splash");
            dimensions.put("Country", countryName);
            dimensions.put("Company", "STARTAPP");
            trackEvent("Ads", dimensions);
            ((StartApp) adsStarApp).ShowSplashAds(Savedinstance);

        }
    }

    /**
     * Called from processFinish when the slider flag was set.
     */
    public void showSlider() {
        if (adsStarApp != null) {
            tracker.send(MapBuilder.createEvent("ShowSlider ", countryName, "STARTAPP", 1L)
                    .build());
            Map<String, String> dimensions = new HashMap<String, String>();
            dimensions.put("ADType", "Slider");
            dimensions.put("Country", countryName);
            dimensions.put("Company", "STARTAPP");
            trackEvent("Ads", dimensions);
            ((StartApp) adsStarApp).ShowSlider();

        }
    }

    public void onBackPressed() {
        if (adsStarApp != null) {
            ((StartApp) adsStarApp).onBackPressed();

        }
    }

    /**
     * Static, so it always works on the shared interstitial; it does nothing before a config has
     * produced one.
     */
    public static void prepareInterstitialAds() {
        if (adsInterstitial != null)
            adsInterstitial.prepareInterstitialAds();
    }

    /**
     * Returns null when there is no interstitial, otherwise the network's result. Showing resets
     * the fallback to rank 1 and the Admob interstitial index to 0, so the next failure sequence
     * starts fresh.
     */
    public static Boolean showInterstitialAd() {
        Boolean result = null;
        if (adsInterstitial != null) {
            tracker.send(MapBuilder.createEvent("ShowInterstitial ", countryName, adsInterstitial.getAdCompany()
                    .toString(), 1L)
                    .build());
            Map<String, String> dimensions = new HashMap<String, String>();
            dimensions.put("ADType", "Interstitial");
            dimensions.put("Country", countryName);
            dimensions.put("Company", adsInterstitial.getAdCompany().toString());
            trackEvent("Ads", dimensions);
            orderCompanyInterstitial=1;
            interstitialCount=0;
            result = adsInterstitial.showInterstitialAd();
            
        }
        return result;
    }

    public void SaveInstanceState(Bundle outState) {
        if (adsStarApp != null) {
            ((StartApp) adsStarApp).onSaveInstanceState(outState);
        }
    }

    public void RestoreInstanceState(Bundle savedInstanceState) {
        if (adsStarApp != null) {
            ((StartApp) adsStarApp).onRestoreInstanceState(savedInstanceState);

        }
    }


    /**
     * Commits the preference changes queued by the appPreferenceSet methods and the rate dialog;
     * until this runs they are not written. The Google Analytics tracker is closed by its id.
     */
    public void destroyAd() {
        if (adsBanner != null)
            adsBanner.destroyAd();
        if (adsInterstitial != null)
            adsInterstitial.destroyAd();
        if (adsMobvistainteractive != null)
            adsMobvistainteractive.destroyAd();
        if (adsAipush360 != null)
            adsAipush360.destroyAd();
        if (adsLedBolt != null)
            adsLedBolt.destroyAd();
        if (adsStarApp != null)
            adsStarApp.destroyAd();
        prefEditor.commit();

        GoogleAnalytics.getInstance(context).closeTracker(AnaliticsTracker);

    }

    public void pauseAd() {
        if (adsBanner != null)
            adsBanner.pauseAd();
        if (adsInterstitial != null)
            adsInterstitial.pauseAd();
        if (adsMobvistainteractive != null)
            adsMobvistainteractive.pauseAd();
        if (adsAipush360 != null)
            adsAipush360.pauseAd();
        if (adsLedBolt != null)
            adsLedBolt.pauseAd();
        if (adsStarApp != null)
            adsStarApp.pauseAd();

    }

    /**
     * The interstitial is prepared again after resume, so a new one is loading before the next
     * show.
     */
    public void resumeAd() {
        if (adsBanner != null)
            adsBanner.resumeAd();
        if (adsInterstitial != null) {
            adsInterstitial.resumeAd();
            prepareInterstitialAds();
        }
        if (adsMobvistainteractive != null)
            adsMobvistainteractive.resumeAd();
        if (adsAipush360 != null)
            adsAipush360.resumeAd();
        if (adsLedBolt != null)
            adsLedBolt.resumeAd();
        if (adsStarApp != null)
            adsStarApp.resumeAd();

    }

    /**
     * Google Analytics activity tracking. onStart and onStop should be called from the matching
     * Activity callbacks.
     */
    public void onStart() {
        EasyTracker.getInstance(context).activityStart(context);
    }

    public void onStop() {
        EasyTracker.getInstance(context).activityStop(context);
    }

    /**
     * Logs an impression to Logcat, Google Analytics and Parse. For Admob, the company label gets
     * admobCount as a suffix to tell unit ids apart. For example, "ADMOB1" means the second id in
     * the list. admobCount comes from the last Admob object built, whether banner or interstitial.
     */
    @Override
    public void onLoadAd(AdsType type, AdCompany company) {
        Log.d("adsLoaded ", type + " Country: " + countryName + " Company: " + company);
        
        Map<String, String> dimensions = new HashMap<String, String>();
        
        if(company == AdCompany.ADMOB){
        	 tracker.send(MapBuilder.createEvent("adsLoaded Impression "+type, countryName, company.toString()+admobCount, 1L)
                     .build());
        	 dimensions.put("Company", company.toString()+admobCount);
        }else{
        	 tracker.send(MapBuilder.createEvent("adsLoaded Impression "+type, countryName, company.toString(), 1L)
                     .build());
        	 dimensions.put("Company", company.toString());
        }
    	dimensions.put("ADType", type.name());
        dimensions.put("Country", countryName);    
        trackEvent("AdsLoaded", dimensions);
        
        
    }

    public static void trackEvent(String name, Map<String, String> dimensions) {
        ParseAnalytics.trackEventInBackground(name, dimensions);
    }

    /**
     * Logs the failure, then picks a replacement network from the order table for the failed ad
     * type.
     */
    @Override
    public void onAdNoFound(AdsType type, AdCompany company) {
        Log.d("adsNotFound ", type + " Country: " + countryName + " Company: " + company);
        
        tracker.send(MapBuilder.createEvent("adsNotFound Request "+type, countryName, company.toString(), 1L)
                .build());
        
        Map<String, String> dimensions = new HashMap<String, String>();
        dimensions.put("Company", company.toString());
        dimensions.put("ADType", type.name());
        dimensions.put("Country", countryName);
        ParseAnalytics.trackEventInBackground("AdnotFound", dimensions);
        if (type == AdsType.BANNER) {

            // Example with ranks ADMOB 0 and FLURRY 1: the first banner fails with
            // orderCompanyBanner at 0 and bannerCount 0. ADMOB is the primary, so rank 1 (FLURRY)
            // is taken and the position ends at 2. If no company sits at the current position,
            // this outer check ends the fallback without wrapping.
            AdCompany cmp = getCompanyBannerByOrder(orderCompanyBanner);
            if (cmp != null) {
                // Skips the primary on the first pass because it is the network that just failed.
                if (cmp == info.getPrimaryBannerCompany() && bannerCount == 0)
                    cmp = getCompanyBannerByOrder(++orderCompanyBanner);
                // Past the last rank, wraps back to rank 0.
                if (cmp == null) {
                    orderCompanyBanner = 0;
                    cmp = getCompanyBannerByOrder(orderCompanyBanner);
                }
                if (cmp != null) {
                    if (cmp == AdCompany.ADMOB) {
                        // Steps through the Admob banner ids one by one, wrapping. With "a;b;c",
                        // bannerCount goes 0, 1, 2, 0. admobCount copies it so
                        // initializeAdsSettings builds the matching unit.
                        String[] AdmobBannerIds = info.getAdmobBannerId().split(";");
                        if (bannerCount < (AdmobBannerIds.length - 1)) {
                            bannerCount++;
                            admobCount = bannerCount;
                        } else {
                            bannerCount = 0;
                            admobCount = bannerCount;
                        }
                    }
                    // Replaces the banner object, loads it into its layout, and moves the position
                    // past the rank just used.
                    adsBanner = initializeAdsSettings(info, cmp);
                    getAds();
                    orderCompanyBanner++;
                }
            }


        } else if (type == AdsType.INTERSTITIAL) {
            // Same walk as for banners, using interstitial ranks and the interstitial Admob id
            // list.
            AdCompany cmp = getCompanyInterstitialByOrder(orderCompanyInterstitial);
            if (cmp != null) {
                if (cmp == info.getPrimaryInterstitialCompany() && interstitialCount == 0)
                    cmp = getCompanyInterstitialByOrder(++orderCompanyInterstitial);
                if (cmp == null) {
                    orderCompanyInterstitial = 0;
                    cmp = getCompanyInterstitialByOrder(orderCompanyInterstitial);
                }
                if (cmp != null) {
                    if (cmp == AdCompany.ADMOB) {
                        // Cycles the Admob interstitial ids the same way. For example, with two
                        // ids, interstitialCount goes 0, 1, 0.
                        String[] AdmobIntesticialIds = info.getAdmobIntesticial().split(";");
                        if (interstitialCount < (AdmobIntesticialIds.length - 1)) {
                            interstitialCount++;
                            admobCount = interstitialCount;
                        } else {
                            interstitialCount = 0;
                            admobCount = interstitialCount;
                        }
                    }
                    adsInterstitial = initializeAdsSettings(info, cmp);
                    prepareInterstitialAds();
                    orderCompanyInterstitial++;
                }
            
            }
           
        }

    }

    /**
     * Default ranks when no config arrived: each network gets the same rank for banner and
     * interstitial, from 0 to 6. AIRPUSH's array holds only a banner rank.
     */
    private void defaultsortPublisher() {
        AdCompanyOrder = new SparseArray<CompanyOrd>();
        AdCompanyOrder.clear();
        AdCompanyOrder.put(0, new CompanyOrd(AdCompany.ADMOB, new int[]{0, 0}));
        AdCompanyOrder.put(1, new CompanyOrd(AdCompany.AERSERV, new int[]{1, 1}));
        AdCompanyOrder.put(2, new CompanyOrd(AdCompany.STARTAPP, new int[]{2, 2}));
        AdCompanyOrder.put(3, new CompanyOrd(AdCompany.AIRPUSH, new int[]{3}));
        AdCompanyOrder.put(4, new CompanyOrd(AdCompany.MOBVISTA, new int[]{4, 4}));
        AdCompanyOrder.put(5, new CompanyOrd(AdCompany.LEADBOLT, new int[]{5, 5}));
        AdCompanyOrder.put(6, new CompanyOrd(AdCompany.FLURRY, new int[]{6, 6}));
    }

    /**
     * Builds the order table from each network's config string, which is two integers separated by
     * a comma: banner rank, then interstitial rank. A string that is not an integer makes
     * Integer.parseInt throw NumberFormatException. Entries with equal banner ranks overwrite each
     * other, since the table is keyed by that rank.
     */
    private void sortPublisher(ParseAdsInfo info) {
        AdCompanyOrder = new SparseArray<CompanyOrd>();
        AdCompanyOrder.clear();
        String[] AdmobBannerIds = info.getAdmobBannerId().split(";");
        // Admob gets one table entry per banner id. Every other network is shifted by the extra
        // slots. Example: ADMOB "0,0" with ids "a;b" puts Admob at ranks 0 and 1, so sumOrd is 1.
        // AIRPUSH "1,2" then goes to banner rank 2 and interstitial rank 3.
        int sumOrd = AdmobBannerIds.length - 1;
        for (int i = 0; i < AdmobBannerIds.length; i++) {
            bannerOrder = Integer.parseInt(info.getADMOB().split(",")[0]);
            interstitialOrder = Integer.parseInt(info.getADMOB().split(",")[1]);
            ord = new int[]{bannerOrder + i, interstitialOrder + i};
            AdCompanyOrder.put(bannerOrder + i, new CompanyOrd(AdCompany.ADMOB, ord));
        }
        bannerOrder = Integer.parseInt(info.getAIRPUSH().split(",")[0]);
        interstitialOrder = Integer.parseInt(info.getAIRPUSH().split(",")[1]);
        ord = new int[]{bannerOrder + sumOrd, interstitialOrder + sumOrd};
        AdCompanyOrder.put(bannerOrder + sumOrd, new CompanyOrd(AdCompany.AIRPUSH, ord));
        bannerOrder = Integer.parseInt(info.getFLURRY().split(",")[0]);
        interstitialOrder = Integer.parseInt(info.getFLURRY().split(",")[1]);
        ord = new int[]{bannerOrder + sumOrd, interstitialOrder + sumOrd};
        AdCompanyOrder.put(bannerOrder + sumOrd, new CompanyOrd(AdCompany.FLURRY, ord));
        bannerOrder = Integer.parseInt(info.getLEADBOLT().split(",")[0]);
        interstitialOrder = Integer.parseInt(info.getLEADBOLT().split(",")[1]);
        ord = new int[]{bannerOrder + sumOrd, interstitialOrder + sumOrd};
        AdCompanyOrder.put(bannerOrder + sumOrd, new CompanyOrd(AdCompany.LEADBOLT, ord));
        bannerOrder = Integer.parseInt(info.getSTARTAPP().split(",")[0]);
        interstitialOrder = Integer.parseInt(info.getSTARTAPP().split(",")[1]);
        ord = new int[]{bannerOrder + sumOrd, interstitialOrder + sumOrd};
        AdCompanyOrder.put(bannerOrder + sumOrd, new CompanyOrd(AdCompany.STARTAPP, ord));
        bannerOrder = Integer.parseInt(info.getAERSERV().split(",")[0]);
        interstitialOrder = Integer.parseInt(info.getAERSERV().split(",")[1]);
        ord = new int[]{bannerOrder + sumOrd, interstitialOrder + sumOrd};
        AdCompanyOrder.put(bannerOrder + sumOrd, new CompanyOrd(AdCompany.AERSERV, ord));
        bannerOrder = Integer.parseInt(info.getMOBVISTA().split(",")[0]);
        interstitialOrder = Integer.parseInt(info.getMOBVISTA().split(",")[1]);
        ord = new int[]{bannerOrder + sumOrd, interstitialOrder + sumOrd};
        AdCompanyOrder.put(bannerOrder + sumOrd, new CompanyOrd(AdCompany.MOBVISTA, ord));


    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns null when the config lacks the field checked for that network, so callers test for
     * null. For ADMOB, admobCount picks the same position in both the banner and the interstitial
     * id lists, so it must be within both.
     */
    private AdInterface initializeAdsSettings(ParseAdsInfo adsInfo, AdCompany company) {
        AdInterface adsObject = null;
        switch (company) {
            case AERSERV:
                if (adsInfo.getAerWallId() != null)
                    adsObject = new AerServ(context,
                            adsInfo.getAerBannerId(), adsInfo.getAerWallId());
                break;
            case FLURRY:
                if (adsInfo.getFlurryApiKey() != null)
                    adsObject = new Flurry(context,
                            adsInfo.getFlurryApiKey(), adsInfo.getFlurryBannerId(), adsInfo.getFlurryIntersticialId());
                break;
            case ADMOB:
                if (adsInfo.getAdmobBannerId() != null) {
                    String[] AdmobBannerIds = adsInfo.getAdmobBannerId().split(";");
                    String[] AdmobIntesticialIds = adsInfo.getAdmobIntesticial().split(";");
                    adsObject = new Admob(context,
                            AdmobBannerIds[admobCount], AdmobIntesticialIds[admobCount]);
                }
                break;
            case LEADBOLT:
                if (adsInfo.getLeadboltApiKey() != null)
                    adsObject = new LeadBolt(context,
                            adsInfo.getLeadboltBannerId(), adsInfo.getLeadboltIntersticialId(),
                            adsInfo.getLeadboltBubblesId(), adsInfo.getLeadboltAudioId(),
                            adsInfo.getLeadboltMoreGamesId());
                break;
            case STARTAPP:
                if (adsInfo.getStartAppDeveloperId() != null)
                    adsObject = new StartApp(context,
                            adsInfo.getStartAppDeveloperId(), adsInfo.getStartAppAppid());
                break;
            case MOBVISTA:
                if (adsInfo.getMobvistaApiKey() != null)
                    adsObject = new MobVista(context,
                            adsInfo.getMobvistaApiKey(), adsInfo.getMobVistaAppId());
                break;
            case AIRPUSH:
                if (adsInfo.getAirpushApiKey() != null)
                    adsObject = new AirPush(context,
                            adsInfo.getAirpushApiKey(), adsInfo.getAirpushAppId());
                break;
        }
        // Without this registration, the network's load and failure callbacks would not reach
        // onLoadAd or onAdNoFound.
        if (adsObject != null)
            adsObject.setAdsLibListener(this);

        return adsObject;
    }

    /**
     * A separate Admob banner built from the user banner id, with no interstitial id; callers get
     * it through getAdsUser.
     */
    private void initializeAdsUser() {
        if (info.getAdmobUserBannerId() != null)
            adsObjectUser = new Admob(context,
                    info.getAdmobUserBannerId(), null);

    }

    /**
     * Linear scan that returns the first company whose banner rank matches, or null when no entry
     * has that rank. onAdNoFound uses the null result to wrap.
     */
    private AdCompany getCompanyBannerByOrder(int order) {
        for (int i = 0; i < AdCompanyOrder.size(); i++) {
            if (AdCompanyOrder.valueAt(i).getOrd()[0] == order) {
                return AdCompanyOrder.valueAt(i).getAdcompany();
            }

        }
        return null;
    }

    /**
     * Same scan, matching on interstitial rank (element 1 of the rank array).
     */
    private AdCompany getCompanyInterstitialByOrder(int order) {
        for (int i = 0; i < AdCompanyOrder.size(); i++) {
            if (AdCompanyOrder.valueAt(i).getOrd()[1] == order) {
                return AdCompanyOrder.valueAt(i).getAdcompany();
            }

        }
        return null;
    }

    /**
     * The positive button opens the URL; the negative button only closes the dialog. The animation
     * style is set on the window after show.
     */
    public void popupNewUpdate(String title, String Message, final String URL) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setIcon(R.drawable.ic_launcher);
        final TextView mymsg = new TextView(context);
        mymsg.setText(Message);
        mymsg.setGravity(Gravity.CENTER_HORIZONTAL);
        alert.setView(mymsg);
        alert.setPositiveButton(context.getString(R.string.positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                ParseXml.goToUrl(context, URL);
            }
        });
        alert.setNegativeButton(context.getString(R.string.negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
            }
        });
        alert.show().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * The user's answer goes to the "Rate" preference, which is only written when destroyAd
     * commits.
     */
    public void popupShowRateus(String title, String Message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setIcon(R.drawable.star);
        final TextView mymsg = new TextView(context);
        mymsg.setText(Message);
        mymsg.setGravity(Gravity.CENTER_HORIZONTAL);
        alert.setView(mymsg);
        alert.setPositiveButton(context.getString(R.string.positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                ParseXml.goToUrl(context, context.getString(R.string.google_play_url) + context.getApplicationContext().getPackageName());
                appPreferenceSetBool("Rate", true);
            }
        });

        alert.setNegativeButton(context.getString(R.string.negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                appPreferenceSetBool("Rate", false);
            }
        });

        alert.show().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


    }

    /**
     * Returns 0 if the package lookup fails, so updateAvailable reports an update whenever the
     * config's versionCode is positive.
     */
    public int getVersion() {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }


    /**
     * Without an update URL in the config, the store URL from resources plus the package name is
     * used.
     */
    public void update() {
        String updateUrl = info.getUrlUpdate();
        if (updateUrl == null)
            updateUrl = context.getString(R.string.google_play_url)+context.getApplicationContext().getPackageName();
        popupNewUpdate("new Update", info.getMessageUpdate(), updateUrl);
    }

    /**
     * Requires a config; info is null before processFinish runs.
     */
    public boolean updateAvailable() {
        return (getVersion() < info.getVersionCode());
    }

    public void parsePushSubscribe(String key) {
        ParsePush.subscribeInBackground(key);
    }

    public void parsePushUnsuscribe(String key) {
        ParsePush.unsubscribeInBackground(key);
    }

    /**
     * Only queues the value. Getters on appPreferences will not see it until destroyAd commits the
     * editor.
     */
    public void appPreferenceSetString(String key, String value) {
        prefEditor.putString(key, value);
    }

    public void appPreferenceSetInt(String key, int value) {
        prefEditor.putInt(key, value);
    }


    /**
     * Reads committed values only, so values queued since the last destroyAd are not returned.
     */
    public String appPreferenceGetString(String key, String defaul) {
        return appPreferences.getString(key, defaul);
    }

    public int appPreferencegeGetInt(String key, int defaul) {
        return appPreferences.getInt(key, defaul);
    }


    public void appPreferenceSetBool(String key, Boolean value) {
        prefEditor.putBoolean(key, value);
    }


    public boolean appPreferenceGetBool(String key, Boolean defaul) {
        return appPreferences.getBoolean(key, defaul);
    }

    public void addWinBackUserSegment(String segment){
    	Appjolt.addUserSegment(context, segment); 
    }
    
    public void removeWinBackUserSegment(String segment){
    	Appjolt.removeUserSegment(context, segment);
    }
    
    public void clearWinBackUserSegment(){
    	Appjolt.clearUserSegment(context);
    }
    
    /**
     * Falls back to "Unknow" when the config has no country. The same string is also used as a
     * segment name in the installation update.
     */
    public String getCountryName() {
        Country current = info.getCountry();
        return current != null ? current.getCountryName() : "Unknow";
    }
}
