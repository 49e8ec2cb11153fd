/*
 * Lists the seven ad networks that can be chosen as primary banner or interstitial source.
 */
package com.utils.library.ads.commons;

public enum AdCompany {
    AIRPUSH, FLURRY, ADMOB, LEADBOLT, STARTAPP, AERSERV, MOBVISTA
}
