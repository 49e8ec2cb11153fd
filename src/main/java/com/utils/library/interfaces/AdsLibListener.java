/*
 * Receives each adapter's load outcome, identified by ad type and by the network that produced it.
 */
package com.utils.library.interfaces;

import com.utils.library.ads.commons.AdCompany;
import com.utils.library.ads.commons.AdsType;

public interface AdsLibListener {

    void onLoadAd(AdsType adsType, AdCompany adCompany);

    void onAdNoFound(AdsType adsType, AdCompany adCompany);
}
