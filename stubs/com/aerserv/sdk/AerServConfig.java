/*
 * show clears old views and undoes pause; unconfigured, it shows nothing and reports no event.
 */
package com.aerserv.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for AerServ's AerServConfig: a placement id, its listener and the preload flag. A
 * non-empty placement fills (AD_LOADED); an empty or missing one fails (AD_FAILED).
 */
public class AerServConfig {

	final Context context;
	final String placement;
	private AerServEventListener listener;
	boolean preload;

	public AerServConfig(Context context, String placement) {
		this.context = context;
		this.placement = placement;
	}

	public AerServConfig setEventListener(AerServEventListener listener) {
		this.listener = listener;
		return this;
	}

	public AerServConfig setPreload(boolean preload) {
		this.preload = preload;
		return this;
	}

	boolean fills() {
		return placement != null && placement.length() > 0;
	}

	/** Posts the event to the listener on the main thread. */
	void report(final AerServEvent event) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onAerServEvent(event, new ArrayList<Object>());
			}
		});
	}
}
