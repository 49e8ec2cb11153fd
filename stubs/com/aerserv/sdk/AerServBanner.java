package com.aerserv.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.Placeholder;

/**
 * Stand-in for AerServ's AerServBanner, a view placed in a layout: show of a configured placement
 * adds a plain "Ad" placeholder and reports AD_LOADED, or reports AD_FAILED when the placement is
 * empty; pause hides it.
 */
public class AerServBanner extends FrameLayout {

	private AerServConfig config;

	public AerServBanner(Context context) {
		super(context);
	}

	public AerServBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AerServBanner configure(AerServConfig config) {
		this.config = config;
		return this;
	}

	public void show() {
		removeAllViews();
		setVisibility(VISIBLE);
		if (config == null)
			return;
		if (config.fills()) {
			addView(Placeholder.make(getContext(), Color.rgb(255, 152, 0)),
					new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			config.report(AerServEvent.AD_LOADED);
		} else {
			config.report(AerServEvent.AD_FAILED);
		}
	}

	public void pause() {
		setVisibility(GONE);
	}
}
