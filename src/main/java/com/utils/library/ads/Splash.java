/*
 * Closes itself through a delayed main-looper callback rather than on user input.
 */
package com.utils.library.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Started by the first Ads of the process: shows the splash layout for two seconds, then
 * finishes itself.
 */
public class Splash extends Activity {
    private static final long SHOW_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The Handler is bound to the looper of the thread that creates it, so finish runs on the
        // main thread SHOW_MS after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, SHOW_MS);
    }
}
