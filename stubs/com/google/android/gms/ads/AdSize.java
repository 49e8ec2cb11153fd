package com.google.android.gms.ads;

import android.view.ViewGroup;

/**
 * Stand-in for Google Mobile Ads' AdSize: a banner's width and height in layout terms.
 */
public final class AdSize {

	/** Full width of the parent, height of its content. */
	public static final AdSize SMART_BANNER = new AdSize(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
