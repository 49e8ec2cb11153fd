/*
 * Only the fetch step.
 */
package com.flurry.android.ads;

/**
 * Stand-in for Flurry's FlurryAdErrorType: the step at which an ad failed.
 */
public enum FlurryAdErrorType {
	FETCH
}
