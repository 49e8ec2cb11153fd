/*
 * Holds one app's ad configuration in memory as a plain mutable bean: a primary ad network for
 * banners and one for interstitials, each network's ids and keys, a version code with an update
 * message and URL, a tracker id, an app type and a country. Its getters and setters share their
 * names with those of ParseAdsInfo, so values can be moved between the two accessor by accessor.
 * Nothing here loads, saves or checks a value. No constructor sets anything, so every String and
 * enum field starts null and versionCode starts at 0 until a setter runs.
 */
package com.utils.library.ads.commons;

import com.utils.library.ads.Country;

public class AdsInfo {

    /**
     * Declares twelve String fields at once. The capitalised ones (AIRPUSH, REVMOB, FLURRY,
     * STARTAPP, ADMOB, LEADBOLT, AERSERV, MOBVISTA) are kept apart from the per-network id fields
     * below and are only set and returned as text, with no link to the AdCompany constants of the
     * same names. REVMOB has no matching accessor in ParseAdsInfo, so it cannot be filled from
     * one.
     */
    private String TrackerId, AIRPUSH, appType, messageUpdate, urlUpdate, REVMOB, FLURRY, STARTAPP, ADMOB, LEADBOLT, AERSERV, MOBVISTA;
    /**
     * Primitive int, so an unset version reads as 0, never null.
     */
    private int versionCode;
    /**
     * Both primary companies are null until set; a switch on a null enum throws
     * NullPointerException, so callers that switch on them must check for null first.
     */
    private AdCompany primaryBannerCompany;
    private AdCompany primaryInterstitialCompany;
    private String flurryApiKey;
    private String flurryBannerId;
    private String flurryIntersticialId;
    private String admobBannerId;
    private String admobUserBannerId;
    private String admobIntesticial;
    /**
     * Like REVMOB, mobfoxPublishId has no counterpart among ParseAdsInfo's accessors.
     */
    private String mobfoxPublishId;
    private String leadboltApiKey;
    private String leadboltIntersticialId;
    private String leadboltBannerId;
    private String leadboltBubblesId;
    private String leadboltAudioId;
    private String leadboltMoreGamesId;
    private String startAppDeveloperId;
    private String startAppAppid;
    private String AerWallId;
    private String AerBannerId;
    private String MobVistaAppId;
    private String MobvistaApiKey;
    private String AirpushApiKey;
    private String AirpushAppId;
    /**
     * The setter keeps the reference it is given, so later changes to that Country object show
     * through this bean.
     */
    private Country country;

    public AdCompany getPrimaryBannerCompany() {
        return primaryBannerCompany;
    }

    /**
     * Every setter in this class stores its argument unchanged, null and empty strings included,
     * and every getter returns exactly what was last set; any validation is left to the caller.
     */
    public void setPrimaryBannerCompany(AdCompany primaryBannerCompany) {
        this.primaryBannerCompany = primaryBannerCompany;
    }

    public AdCompany getPrimaryInterstitialCompany() {
        return primaryInterstitialCompany;
    }

    public void setPrimaryInterstitialCompany(AdCompany primaryInterstitialComp) {
        this.primaryInterstitialCompany = primaryInterstitialComp;
    }

    public String getFlurryApiKey() {
        return flurryApiKey;
    }

    public void setFlurryApiKey(String flurryApiKey) {
        this.flurryApiKey = flurryApiKey;
    }

    public String getFlurryBannerId() {
        return flurryBannerId;
    }

    public void setFlurryBannerId(String flurryBannerId) {
        this.flurryBannerId = flurryBannerId;
    }

    public String getFlurryIntersticialId() {
        return flurryIntersticialId;
    }

    public void setFlurryIntersticialId(String flurryIntersticialId) {
        this.flurryIntersticialId = flurryIntersticialId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public String getAdmobUserBannerId() {
        return admobUserBannerId;
    }

    public void setAdmobUserBannerId(String admobUserBannerId) {
        this.admobUserBannerId = admobUserBannerId;
    }

    public String getAdmobIntesticial() {
        return admobIntesticial;
    }

    public void setAdmobIntesticial(String admobIntesticial) {
        this.admobIntesticial = admobIntesticial;
    }

    public String getMobfoxPublishId() {
        return mobfoxPublishId;
    }

    public void setMobfoxPublishId(String mobfoxPublishId) {
        this.mobfoxPublishId = mobfoxPublishId;
    }

    public String getLeadboltApiKey() {
        return leadboltApiKey;
    }

    public void setLeadboltApiKey(String leadboltApiKey) {
        this.leadboltApiKey = leadboltApiKey;
    }

    public String getLeadboltIntersticialId() {
        return leadboltIntersticialId;
    }

    public void setLeadboltIntersticialId(String leadboltIntersticialId) {
        this.leadboltIntersticialId = leadboltIntersticialId;
    }

    public String getLeadboltBannerId() {
        return leadboltBannerId;
    }

    public void setLeadboltBannerId(String leadboltBannerId) {
        this.leadboltBannerId = leadboltBannerId;
    }

    public String getLeadboltBubblesId() {
        return leadboltBubblesId;
    }

    public void setLeadboltBubblesId(String leadboltBubblesId) {
        this.leadboltBubblesId = leadboltBubblesId;
    }

    public String getLeadboltAudioId() {
        return leadboltAudioId;
    }

    public void setLeadboltAudioId(String leadboltAudioId) {
        this.leadboltAudioId = leadboltAudioId;
    }

    public String getLeadboltMoreGamesId() {
        return leadboltMoreGamesId;
    }

    public void setLeadboltMoreGamesId(String leadboltMoreGamesId) {
        this.leadboltMoreGamesId = leadboltMoreGamesId;
    }

    public String getAIRPUSH() {
        return AIRPUSH;
    }

    public void setAIRPUSH(String aIRPUSH) {
        this.AIRPUSH = aIRPUSH;
    }

    public String getREVMOB() {
        return REVMOB;
    }

    /**
     * The parameter name differs from the field only in case; the assignment writes the field
     * because it uses this.
     */
    public void setREVMOB(String RevMob) {
        this.REVMOB = RevMob;
    }

    public String getFLURRY() {
        return FLURRY;
    }

    public void setFLURRY(String fLURRY) {
        this.FLURRY = fLURRY;
    }

    public String getADMOB() {
        return ADMOB;
    }

    public void setADMOB(String aDMOB) {
        this.ADMOB = aDMOB;
    }

    public String getLEADBOLT() {
        return LEADBOLT;
    }

    public void setLEADBOLT(String lEADBOLT) {
        this.LEADBOLT = lEADBOLT;
    }

    public String getSTARTAPP() {
        return STARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.STARTAPP = sTARTAPP;
    }

    /**
     * StartApp needs two values, a developer id and an app id, which are kept in separate fields
     * and set independently.
     */
    public String getStartAppDeveloperId() {
        return startAppDeveloperId;
    }

    public void setStartAppDeveloperId(String developerId) {
        this.startAppDeveloperId = developerId;
    }

    public String getStartAppAppid() {
        return startAppAppid;
    }

    public void setStartAppAppid(String appId) {
        this.startAppAppid = appId;
    }

    public String getAERSERV() {
        return AERSERV;
    }

    public void setAERSERV(String aERSERV) {
        this.AERSERV = aERSERV;
    }

    public String getAerWallId() {
        return AerWallId;
    }

    /**
     * Here the parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field rather than the parameter.
     */
    public void setAerWallId(String AerWallId) {
        this.AerWallId = AerWallId;
    }

    public String getAerBannerId() {
        return AerBannerId;
    }

    public void setAerBannerId(String AerBannerId) {
        this.AerBannerId = AerBannerId;
    }

    public String getMOBVISTA() {
        return MOBVISTA;
    }

    public void setMOBVISTA(String mOBVISTA) {
        this.MOBVISTA = mOBVISTA;
    }

    public String getMobVistaAppId() {
        return MobVistaAppId;
    }

    public void setMobVistaAppId(String MobVistaAppId) {
        this.MobVistaAppId = MobVistaAppId;
    }

    public String getMobvistaApiKey() {
        return MobvistaApiKey;
    }

    public void setMobvistaApiKey(String MobvistaApiKey) {
        this.MobvistaApiKey = MobvistaApiKey;
    }

    public String getAirpushApiKey() {
        return AirpushApiKey;
    }

    public void setAirpushApiKey(String AirpushApikey) {
        this.AirpushApiKey = AirpushApikey;
    }

    public String getAirpushAppId() {
        return AirpushAppId;
    }

    public void setAirpushAppId(String AirpushAppId) {
        this.AirpushAppId = AirpushAppId;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getTrackerId() {
        return TrackerId;
    }

    /**
     * The field is spelled with a capital T and the parameter with a small t, which is why this
     * assignment works without a this. prefix.
     */
    public void setTrackerId(String trackerId) {
        TrackerId = trackerId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Stored as int; ParseAdsInfo reads the matching column with getInt, so both sides agree on
     * the type.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * The update message and update URL are free text; no format check is made, so a malformed URL
     * is stored as given.
     */
    public String getMessageUpdate() {
        return messageUpdate;
    }

    public void setMessageUpdate(String messageUpdate) {
        this.messageUpdate = messageUpdate;
    }

    public String getUrlUpdate() {
        return urlUpdate;
    }

    public void setUrlUpdate(String urlUpdate) {
        this.urlUpdate = urlUpdate;
    }

}
