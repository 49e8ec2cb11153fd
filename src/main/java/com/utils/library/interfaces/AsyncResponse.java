/*
 * Single-method callback that delivers a ParseAdsInfo result to its caller.
 */
package com.utils.library.interfaces;

import com.utils.library.ads.commons.ParseAdsInfo;

public interface AsyncResponse {
	void processFinish(ParseAdsInfo result);
}
