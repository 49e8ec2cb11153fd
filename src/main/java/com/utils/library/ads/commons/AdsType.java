/*
 * Enumerates the two ad formats: BANNER and INTERSTITIAL.
 */
package com.utils.library.ads.commons;

public enum AdsType {
    BANNER, INTERSTITIAL
}
