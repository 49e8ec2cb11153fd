/*
 * Pairs an ad company with its two positions; Ads holds a table of these keyed by banner order.
 */
package com.utils.library.ads;

import com.utils.library.ads.commons.AdCompany;

/**
 * One entry of the fallback table: a company with its banner order at ord[0] and its
 * interstitial order at ord[1].
 */
public class CompanyOrd {
    private AdCompany adcompany;
    /**
     * Stored as passed; the caller's array is shared.
     */
    private int[] ord;

    public CompanyOrd(AdCompany adcompany, int[] ord) {
        this.adcompany = adcompany;
        this.ord = ord;
    }

    public AdCompany getAdcompany() {
        return adcompany;
    }

    public int[] getOrd() {
        return ord;
    }
}
