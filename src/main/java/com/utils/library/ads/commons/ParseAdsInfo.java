/*
 * Maps one row of the Parse class "Configuracion" to typed getters and setters for ad
 * configuration, with the same accessor names as AdsInfo. Each String accessor reads or writes one
 * column through ParseObject.getString and put under a fixed key that often differs from the
 * method name, so editing a key silently points that accessor at another column. The two
 * primary-company getters turn stored text into an AdCompany, and getQuery builds queries typed to
 * this class. Country is the only value kept in a plain Java field, so it is never saved to or
 * loaded from Parse.
 */
package com.utils.library.ads.commons;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.utils.library.ads.Country;

/**
 * The annotation's name must match the Parse class name of the stored rows; Parse also requires
 * the subclass to be registered before queries hand back objects of this type.
 */
@ParseClassName("Configuracion")
public class ParseAdsInfo extends ParseObject {

    public String getPackageName() {
        return getString("PackageName");
    }

    public void setPackageName(String PackageName) {
        put("PackageName", PackageName);
    }

    public AdCompany getPrimaryBannerCompany() {
        // valueOf needs the exact constant name: a stored "ADMOB" gives AdCompany.ADMOB, while
        // "Admob" throws IllegalArgumentException. If the column is absent, getString gives null
        // and valueOf throws NullPointerException.
        return AdCompany.valueOf(getString("PrimaryBannerCompany"));
    }

    /**
     * Takes a raw String and stores it unchecked, so a value that is not an AdCompany name saves
     * without error but makes getPrimaryBannerCompany throw on the next read; passing an AdCompany
     * constant's name() keeps the pair consistent.
     */
    public void setPrimaryBannerCompany(String primaryBannerCompany) {
        put("PrimaryBannerCompany", primaryBannerCompany);
    }

    public AdCompany getPrimaryInterstitialCompany() {
        return AdCompany.valueOf(getString("PrimaryInterstitialCompany"));
    }

    public void setPrimaryInterstitialCompany(String primaryInterstitialComp) {
        put("PrimaryInterstitialCompany", primaryInterstitialComp);
    }

    /**
     * The key "FlurrymApiKey" is a column name and must be kept letter for letter, as must
     * "FlurryaBannerAdSpace", "admobBanerId" and "startApppId" below; the accessor name does not
     * have to match it, but getter and setter must use the same key.
     */
    public String getFlurryApiKey() {
        return getString("FlurrymApiKey");
    }

    public void setFlurryApiKey(String flurryApiKey) {
        put("FlurrymApiKey", flurryApiKey);
    }

    public String getFlurryBannerId() {
        return getString("FlurryaBannerAdSpace");
    }

    public void setFlurryBannerId(String flurryBannerId) {
        put("FlurryaBannerAdSpace", flurryBannerId);
    }

    public String getFlurryIntersticialId() {
        return getString("FlurryInterstitialAdSpace");
    }

    public void setFlurryIntersticialId(String flurryIntersticialId) {
        put("FlurryInterstitialAdSpace", flurryIntersticialId);
    }

    public String getAdmobBannerId() {
        return getString("admobBanerId");
    }

    public void setAdmobBannerId(String admobBannerId) {
        put("admobBanerId", admobBannerId);
    }

    public String getAdmobUserBannerId() {
        return getString("admobUserBanerId");
    }

    public void setAdmobUserBannerId(String admobUserBannerId) {
        put("admobUserBanerId", admobUserBannerId);
    }

    public String getAdmobIntesticial() {
        return getString("admobInterstitial");
    }

    public void setAdmobIntesticial(String admobIntesticial) {
        put("admobInterstitial", admobIntesticial);
    }

    public String getLeadboltApiKey() {
        return getString("LeadboltApiKey");
    }

    public void setLeadboltApiKey(String leadboltApiKey) {
        put("LeadboltApiKey", leadboltApiKey);
    }

    /**
     * Leadbolt ids use upper-case underscore keys such as "LB_INTERSTITIAL_ID", unlike the other
     * columns; Parse keys are case-sensitive, so the exact spelling matters.
     */
    public String getLeadboltIntersticialId() {
        return getString("LB_INTERSTITIAL_ID");
    }

    public void setLeadboltIntersticialId(String leadboltIntersticialId) {
        put("LB_INTERSTITIAL_ID", leadboltIntersticialId);
    }

    public String getLeadboltBannerId() {
        return getString("LB_BANNER_ID");
    }

    public void setLeadboltBannerId(String leadboltBannerId) {
        put("LB_BANNER_ID", leadboltBannerId);
    }

    public String getLeadboltBubblesId() {
        return getString("LB_BUBBLE_ID");
    }

    public void setLeadboltBubblesId(String leadboltBubblesId) {
        put("LB_BUBBLE_ID", leadboltBubblesId);
    }

    public String getLeadboltAudioId() {
        return getString("LB_AUDIO_ID");
    }

    public void setLeadboltAudioId(String leadboltAudioId) {
        put("LB_AUDIO_ID", leadboltAudioId);
    }

    public String getLeadboltMoreGamesId() {
        return getString("LB_MOREGAMES_ID");
    }

    public void setLeadboltMoreGamesId(String leadboltMoreGamesId) {
        put("LB_MOREGAMES_ID", leadboltMoreGamesId);
    }

    /**
     * The upper-case columns hold text under keys equal to the AdCompany constant names; they are
     * read and written as plain strings and never turned into AdCompany here.
     */
    public String getAIRPUSH() {
        return getString("AIRPUSH");
    }

    public void setAIRPUSH(String airpush) {
        put("AIRPUSH", airpush);
    }

    public String getFLURRY() {
        return getString("FLURRY");
    }

    public void setFLURRY(String fLURRY) {
        put("FLURRY", fLURRY);
    }

    public String getADMOB() {
        return getString("ADMOB");
    }

    public void setADMOB(String aDMOB) {
        put("ADMOB", aDMOB);
    }

    public String getLEADBOLT() {
        return getString("LEADBOLT");
    }

    public void setLEADBOLT(String lEADBOLT) {
        put("LEADBOLT", lEADBOLT);
    }

    public String getSTARTAPP() {
        return getString("STARTAPP");
    }

    public void setSTARTAPP(String sTARTAPP) {
        put("STARTAPP", sTARTAPP);
    }

    public String getStartAppDeveloperId() {
        return getString("startAppDeveloperId");
    }

    public void setStartAppDeveloperId(String developerId) {
        put("startAppDeveloperId", developerId);
    }

    public String getStartAppAppid() {
        return getString("startApppId");
    }

    public void setStartAppAppid(String appId) {
        put("startApppId", appId);
    }

    public String getAERSERV() {
        return getString("AERSERV");
    }

    public void setAERSERV(String aERSERV) {
        put("AERSERV", aERSERV);
    }

    public String getAerWallId() {
        return getString("AerWallId");
    }

    public void setAerWallId(String AerWallId) {
        put("AerWallId", AerWallId);
    }

    public String getAerBannerId() {
        return getString("AerBannerId");
    }

    public void setAerBannerId(String AerBannerId) {
        put("AerBannerId", AerBannerId);
    }

    public String getMOBVISTA() {
        return getString("MOBVISTA");
    }

    public void setMOBVISTA(String mOBVISTA) {
        put("MOBVISTA", mOBVISTA);
    }

    public String getMobVistaAppId() {
        return getString("MobVistaAppId");
    }

    public void setMobVistaAppId(String MobVistaAppId) {
        put("MobVistaAppId", MobVistaAppId);
    }

    public String getMobvistaApiKey() {
        return getString("MobvistaApiKey");
    }

    public void setMobvistaApiKey(String MobvistaApiKey) {
        put("MobvistaApiKey", MobvistaApiKey);
    }

    /**
     * The column key spells AirPush with a capital P, unlike the method name; a key of
     * "AirpushApiKey" would read a different, probably empty, column.
     */
    public String getAirpushApiKey() {
        return getString("AirPushApiKey");
    }

    public void setAirpushApiKey(String AirpushApikey) {
        put("AirPushApiKey", AirpushApikey);
    }

    public String getAirpushAppId() {
        return getString("AirPushAppId");
    }

    public void setAirpushAppId(String AirpushAppId) {
        put("AirPushAppId", AirpushAppId);
    }

    /**
     * Returns the in-memory field, not a column, so an object freshly returned by a query has null
     * here until setCountry is called on it.
     */
    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getTrackerId() {
        return getString("TrackerId");
    }

    public void setTrackerId(String trackerId) {
        put("TrackerId", trackerId);
    }

    public String getAppType() {
        return getString("AppType");
    }

    public void setAppType(String appType) {
        put("AppType", appType);
    }

    /**
     * getInt yields 0 when the column has no value, so a missing version and version 0 cannot be
     * told apart.
     */
    public int getVersionCode() {
        return getInt("VersionCode");
    }

    public void setVersionCode(int versionCode) {
        put("VersionCode", versionCode);
    }

    public String getMessageUpdate() {
        return getString("MessageUpdate");
    }

    public void setMessageUpdate(String messageUpdate) {
        put("MessageUpdate", messageUpdate);
    }

    public String getUrlUpdate() {
        return getString("UrlUpdate");
    }

    public void setUrlUpdate(String urlUpdate) {
        put("UrlUpdate", urlUpdate);
    }

    /**
     * Plain Java field, not a Parse column: put is never called for it, so it is not saved or
     * fetched, and two objects for the same row can hold different countries.
     */
    private Country country;

    /**
     * Each call returns a new query over Configuracion with no constraints; unless a filter, for
     * instance on PackageName, is added before running it, every row matches.
     */
    public static ParseQuery<ParseAdsInfo> getQuery() {
        return ParseQuery.getQuery(ParseAdsInfo.class);
    }

}
