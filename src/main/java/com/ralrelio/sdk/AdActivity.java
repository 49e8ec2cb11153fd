/*
 * Hosts a full-screen ad in one of four modes, chosen in onCreate from the launching intent's
 * action and an ad-type string extra: an MRAID web view for interstitials, an app-wall holder, a
 * VPAID video layout, or an overlay helper. A progress dialog covers loading. The handler's
 * message 0 swaps in the prepared container, while -3 and -4 dismiss dialogs and finish, and -4
 * also reports an error to the listener. The static adActive flag and adWebView outlive an
 * instance, so onDestroy clears both, sends the close event and deletes the cached ad data for the
 * shown type through Main. Most string constants are rebuilt at runtime by decode from the byte
 * table.
 */
package com.ralrelio.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class AdActivity extends Activity {
	
	/**
	 * Dismissed by the handler's teardown messages when set.
	 */
	Dialog dialog;
	/**
	 * Root view for the interstitial; it is built in onCreate but shown only when message 0
	 * arrives, so the progress dialog stays up until then.
	 */
	private FrameLayout container;
	private Intent intent;
	private String adTypeValue;
	private OverlayHelper overlayHelper;
	private AppWallHolder appWallHolder;
	int counter = 0;
	private AdConfig.AdType adType;
	private ProgressDialog progressDialog;
	private VpaidLayout vpaidLayout;
	
	/**
	 * Static holder for the interstitial's MRAID view; it is set in onCreate and destroyed in
	 * onDestroy.
	 */
	private static WebView adWebView;
	
	/**
	 * Shared by all instances and read through isActive(); it is set in onCreate and cleared in
	 * onDestroy.
	 */
	private static boolean adActive = false;

	/**
	 * Passed to the MRAID view and the VPAID layout, which report status through message codes;
	 * the no-argument Handler binds to the looper of the thread that builds the activity.
	 */
	Handler handler = new Handler() {

		@Override
		public final void handleMessage(Message message) {

			switch (message.what) {

			// Ad ready: the progress dialog gives way to the container; any failure here closes
			// the activity rather than leaving a blank screen.
			case 0: {
				try {
					if (progressDialog != null)
						progressDialog.dismiss();
					setContentView(container);
					if (AdConfig.getAdListener() != null) {
						AdConfig.getAdListener().onAdShowing();
					}

				} catch (Exception e) {
					finish();
				}

				break;
			}
			// Close request: dismiss the dialogs, then finish; the catch still finishes if a
			// dismiss throws.
			case -3: {
				try {
					if (dialog != null)
						dialog.dismiss();
					if (progressDialog != null)
						progressDialog.dismiss();
					finish();

				} catch (Exception e) {
					finish();

				}
				break;
			}

			// Load failure: same teardown as -3 plus an error callback; exceptions are swallowed
			// so a failing listener cannot crash the activity.
			case -4: {
				try {
					if (dialog != null)
						dialog.dismiss();
					if (progressDialog != null)
						progressDialog.dismiss();

					finish();
					if(AdConfig.getAdListener()!=null)
					AdConfig.getAdListener().onAdError("Error occurred while loading ad.");
					
				} catch (Exception e) {
				}

				break;
			}
			default: {

				break;
			}
			}

		}

	};

	@Override
	@SuppressLint("InlinedApi")
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		try {
			// requestWindowFeature must run before any content is set, which is why it comes
			// first.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			adActive = true;
			intent = getIntent();
			String action = intent.getAction();
			// Together with the action, this extra selects the branch below; a null action or a
			// missing extra throws NullPointerException, and the outer catch turns that into
			// finish().
			adTypeValue = intent.getStringExtra(decode(encodedStrings[111], encodedStrings[27] - 1, stringKey + 1));

			// Interstitial branch: full screen, a progress dialog, and an MRAID view built from
			// the session's ad data and added to the container that message 0 later shows.
			if (action.equals(decode(encodedStrings[111] + 1, 44, 211))
					&& adTypeValue.equalsIgnoreCase(decode(encodedStrings[121], encodedStrings[0], encodedStrings[115]))) {
				adType = AdConfig.AdType.interstitial;
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				progressDialog = ProgressDialog.show(this, null,
						decode(encodedStrings[142], encodedStrings[32], 152));

				container = new FrameLayout(this);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);
				container.setLayoutParams(params);

				adWebView =new MraidView(this,AdSession.getAdData(),handler);
				
				adWebView.setLayoutParams(params);
				container.addView(adWebView);
			} else if (action.equals(decode(-encodedStrings[45], encodedStrings[27] - 1, 198))
					&& adTypeValue.equalsIgnoreCase(decode(-encodedStrings[117], encodedStrings[23], -encodedStrings[92]))) {
				// App-wall branch: the holder receives the progress dialog, and onAdShowing fires
				// at once rather than through the handler.
				adType = AdConfig.AdType.appwall;
				WindowHelper.prepare(this);
				try {
					// The hardware-acceleration flag exists from API 11; the Throwable catch keeps
					// a failure here from aborting the branch.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
								WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
					}
				} catch (Throwable e) {
				}
				progressDialog = ProgressDialog.show(this, null,
						decode(encodedStrings[144], encodedStrings[32], 166));


				appWallHolder = new AppWallHolder(this, progressDialog);
				if (AdConfig.getAdListener() != null) {
					AdConfig.getAdListener().onAdShowing();
				}

			}else if (action.equals(decode(encodedStrings[111] - 1, -encodedStrings[180], 142))) {
				// Video is chosen by the action alone; adTypeValue is then overwritten with a
				// decoded constant, so the checks in onBackPressed see the video value.
				progressDialog = ProgressDialog.show(this, null,
						decode(encodedStrings[142], encodedStrings[32], 152));
				adType = AdConfig.AdType.video;
				adTypeValue = decode(encodedStrings[121], -encodedStrings[45], stringKey & 0x3be);
				try {					
					adActive = true;
					getWindow().setFormat(PixelFormat.TRANSLUCENT);
					getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					
					Uri intentData = intent.getData();
					// The built string is discarded; only the trace call has an effect.
					new StringBuilder().append(decode(encodedStrings[217] + 1, encodedStrings[23], -encodedStrings[1])).append(intentData);
					AdLogger.trace();
		            
					// USER_LANDSCAPE exists from API 18; earlier versions fall back to fixed
					// landscape.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);					
					}else{
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);					
					}
					requestWindowFeature(Window.FEATURE_NO_TITLE);
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
					XmlParser parser = ConfigLoader.getParser();
					
					// The layout receives the parsed config, the handler, the intent's data URI
					// and the progress dialog; load() runs only after setContentView, so the
					// layout is attached when loading starts.
					VpaidLayout layout = new VpaidLayout(this, parser,handler,intentData,null,progressDialog);
					
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.FILL_PARENT,
							FrameLayout.LayoutParams.FILL_PARENT);
					params.setMargins(0, 0, 0, 0);
					layout.setLayoutParams(params);
					setContentView(layout);
					layout.load();
					
				} catch (Exception e) {
					// Any failure while building the video layout is logged and closes the
					// activity.
					AdLogger.error(decode(-encodedStrings[4], -encodedStrings[45], encodedStrings[38] + 1), e);
					finish();
				}
				
			} else if (adTypeValue.equals(decode(encodedStrings[121] - 1, encodedStrings[217] + 1, 163))
					|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], encodedStrings[55])) 
					|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], 148))
					|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], 150))){
				// Overlay branch: it matches any of four ad-type values regardless of the action,
				// and the helper is created once per instance.
				adType = AdConfig.AdType.overlay;
				if (overlayHelper == null) {
					overlayHelper = new OverlayHelper(this);
				}
			} else {
				// No combination matched, so there is nothing to show.
				finish();
			}

		} catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onUserLeaveHint() {

		try {
			// Leaving the app by home or recents closes an overlay ad; the other types stay open.
			if (adTypeValue != null
					&& (adTypeValue.equals(decode(encodedStrings[121] - 1, encodedStrings[217] + 1, 163))
							|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], encodedStrings[55])) 
							|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], 148))
							|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], 150)))){
						if(overlayHelper!=null)overlayHelper.dismiss();
						finish();
			}
		} catch (Exception e) {
			finish();
		}
		super.onUserLeaveHint();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}


	@Override
	protected void onPause() {
		super.onPause();
		try {
			
			// Dismissed on pause so that no dialog stays attached while the activity is not in
			// front.
			if (progressDialog != null)
				progressDialog.dismiss();

			
			try {
				// Detaches the video layout from its parent and empties it; the inner catch only
				// logs, so the rest of onPause is unaffected.
				if (vpaidLayout != null) {
					((ViewGroup)vpaidLayout.getParent()).removeView(vpaidLayout);
					vpaidLayout.removeAllViews();
					AdLogger.debug(decode(-encodedStrings[74], encodedStrings[142], 113));					
				}
			} catch (Exception e) {
				AdLogger.warn(decode(-encodedStrings[186], encodedStrings[142], encodedStrings[142] | 0xc5), e);
			}
			
		} catch (Exception e) {
		}
	}


	@Override
	public void onBackPressed() {
		try {
			// For overlay values the back press is consumed and nothing happens, because no branch
			// of this method calls super.onBackPressed.
			if (adTypeValue != null
					&& (adTypeValue.equals(decode(encodedStrings[121] - 1, encodedStrings[217] + 1, 163))
							|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], encodedStrings[55])) 
							|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], 148))
							|| adTypeValue.equals(decode(encodedStrings[121], encodedStrings[46], 150)))){
			}
			else if (adTypeValue != null
					&& adTypeValue.equals(decode(-encodedStrings[117], encodedStrings[23], -encodedStrings[92]))) {
				// App wall: back dismisses the dialog and the holder, then finishes.
				if (progressDialog != null)
					progressDialog.dismiss();
				if (appWallHolder != null)
					appWallHolder.dismiss();

				finish(); // finish app wall
			}

			else if ((adTypeValue != null && adTypeValue.equals(decode(encodedStrings[121], encodedStrings[0], encodedStrings[115])))
					|| adTypeValue == null
					|| !adTypeValue.equals(decode(encodedStrings[121], -encodedStrings[45], stringKey & 0x3be))) {
			}
		} catch (Exception e) {
			AdLogger.info(decode(encodedStrings[23], encodedStrings[114], encodedStrings[59]), e);
		}

	}

	@Override
	protected void onDestroy() {
		try {
			// The decoded value is discarded; only the trace call has an effect.
			decode(encodedStrings[118], encodedStrings[23], -encodedStrings[4]);
			AdLogger.trace();
			adActive=false;
			
			// adType is null when onCreate matched no branch or threw before setting it; in that
			// case no close event or cache deletion happens for an activity that never showed an
			// ad.
			if (AdConfig.getAdListener() != null && adType != null) {
				AdConfig.getAdListener().onAdClosed();
			}
			Main main = Main.main;
			if (main != null && adType != null) {
				// A smartwall flag on Main overrides the shown type: the smartwall cache is
				// deleted and the flag reset.
				if (main.isSmartwallAd()) {
					main.deleteJson(AdConfig.AdType.smartwall);
					main.setSmartWallAd(false);
				} else {
					main.deleteJson(adType);
				}
			} else {
				decode(encodedStrings[217], encodedStrings[23], encodedStrings[23] | 0x32);
				AdLogger.trace();
			}

			
			// Clears the session's ad data, which the interstitial branch reads in onCreate.
			AdSession.setAdData(null);
			
			// The web view is stopped, stripped of children and destroyed before the static
			// reference is dropped.
			if(adWebView!=null){
				adWebView.stopLoading();
				 adWebView.removeAllViews();
				 adWebView.destroy();
				 // Dropped, so the static field no longer holds this activity once it is gone.
				 adWebView = null;
			}
			

		} catch (Exception e) {
			AdLogger.warn(decode(encodedStrings[213], encodedStrings[114], 176), e);
		}catch(Throwable e){
			AdLogger.warn(decode(encodedStrings[213], encodedStrings[144], encodedStrings[23]), e);			
		}
		super.onDestroy();

	}
	
	/**
	 * Reports whether an ad activity is between onCreate and onDestroy.
	 */
	static boolean isActive(){
		return adActive;
	}
/**
 * Read by decode; each entry is a difference used to step from one character to the next, not a
 * character itself.
 */
private static final byte encodedStrings[] = {
        12, -98, -45, 80, -22, -12, 1, -10, 20, -3,
        -12, 5, 67, -75, -12, 81, -81, -1, 76, -38, 
        -35, -16, -3, 0, 1, -12, -37, 33, -36, -19, 
        9, -15, 11, -13, -7, 87, -81, -1, 40, -35, 
        -16, -3, 0, 1, -12, -21, 3, -3, -12, 77, 
        -67, -5, 5, -12, -37, 66, -78, -5, 6, 69, 
        -69, -7, 1, 0, -10, 73, -72, 3, -10, -5, 
        1, -22, -24, -47, -2, 1, -5, 80, -75, -7, 
        76, -35, -37, 33, -36, -19, 9, -15, 11, -13, 
        -7, 87, -68, -1, -4, -10, 73, -82, -4, 11, 
        -16, -2, -37, 33, -36, -19, 9, -15, 0, -7, 
        61, 24, -87, 1, 4, 48, 24, -28, 10, -19, 
        -4, 27, -12, -13, -2, 74, -56, -21, 3, -3, 
        -12, 77, -35, -37, 66, -70, -3, -16, -3, 0, 
        1, -12, 18, -1, 19, -22, 19, -20, -3, 19, 
        -4, -5, -1, -2, -1, -12, -37, 12, -5, -7, 
        -7, 5, 69, -16, -2, -2, -2, 1, 9, -22, 
        -37, 12, -5, -7, -7, 5, 55, -2, -2, -2, 
        -53, 19, -4, -13, -6, 9, -8, -1, 76, -75, 
        -12, 81, -81, -1, 76, -38, -35, -16, -3, 0, 
        1, -12, -17, -2, -9, 20, -13, -2, 9, -5, 
        -5, -18, -7, 7, 9, 5, -12, 13, -5, -28, 
        10, -19, -4, -5, 20, -13, -2, -2, 20, -13, 
        -20, -3, 49, -37, 66, -71, -15, -2, 1, -5
        };

    /**
     * Base value mixed into some decode arguments.
     */
    private static int stringKey = 0xcd;

    // Rebuilds a string from encodedStrings: each character is derived from the previous one and the next table entry.
    private static String decode(int lengthOffset, int firstChar, int startOffset)
    {
        // The arguments set where reading starts (startOffset plus 4), the first character
        // (firstChar plus 65) and the length (30 minus lengthOffset). For example, lengthOffset 25
        // gives five characters: the first is stored directly and each of the other four is the
        // previous value minus the next table entry minus 2.
        int index = startOffset + 4;
        int current = firstChar + 65;
        int length = 30 - lengthOffset;
        byte table[] = encodedStrings;
        byte byteArray[] = new byte[length];
        int position;
        int count;
        if (table == null) {
            position = index;
            position++;
            current = -index + current - 2;
            count = 0;
        } else {
            position = index;
            count = 0;
        }
        while (true) {
            int next = count + 1;
            byteArray[count] = (byte) current;
            // Returns once the array is full; the String(byte[], int hibyte) constructor with 0
            // gives each char a zero high byte, and intern() shares the instance. A length below 1
            // throws instead.
            if (next == length)
                return (new String(byteArray, 0)).intern();
            byte delta = table[position];
            position++;
            // The arithmetic runs on int and is cast to byte when stored, so each value wraps into
            // -128..127.
            current = -delta + current - 2;
            count = next;
        }
    }
	
	
}
