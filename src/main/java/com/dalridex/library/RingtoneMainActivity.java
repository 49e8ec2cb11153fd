/*
 * Hosts a swipeable set of ringtone list pages, one page per entry of titleNames, with a title
 * indicator, ads and a confirmation on the back key. Every onResume fetches the Ads instance and
 * rebuilds the pager. Each page is a new RingtoneFragment that gets the same Field array plus its
 * own title. setUserFields must therefore be called before the first onResume, because
 * initialisePaging reads titleNames. The ad object is used by the back dialog and released in
 * onDestroy.
 */
package com.dalridex.library;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.dalridex.library.adapter.PagerAdapters;
import com.dalridex.library.fragments.RingtoneFragment;
import com.utils.library.ads.Ads;
import com.viewpagerindicator.TitlePageIndicator;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;

public class RingtoneMainActivity extends FragmentActivity {
	
	/**
	 * Bundle key under which impreso is written in onSaveInstanceState.
	 */
	private static final String KEY_INSTERSTITIAL_VALUE = "false";
	Boolean impreso = false;
	private Ads ad = null;
	private int idflurry = R.id.ads_flurry;
	private int idaerserv = R.id.AerServBanner;
	private int idadmob = R.id.ads;
	private int iduniversal = R.id.ads;
	private PagerAdapters mPagerAdapter;
	private Field[] fields;
	private String[] titleNames;

	//Called when the activity is created.
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager);  
	}

	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the pager and ads are set up again each time the activity
		// returns to the foreground; admob and universal share the same R.id.ads view.
		ad = Ads.getInstance(RingtoneMainActivity.this, idflurry, idaerserv,
				idadmob, iduniversal, true, true, true);

		initialisePaging();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
			 super.onSaveInstanceState(outState);
			  outState.putBoolean(KEY_INSTERSTITIAL_VALUE, impreso);   
		 
		}

	private void initialisePaging() {

		ad.getAds();
		 ViewPager mViewPager = (ViewPager)super.findViewById(R.id.viewpager);  
		    List<Fragment> fragments = new Vector<Fragment>();          
		   
		        // One page per title, so fragment i gets titleNames[i]; for example, three titles
		        // give three pages.
		        for(int i=0; i<=titleNames.length-1; i++){
		            // The fields and title are handed over right after instantiation, before the
		            // fragment builds its view, because its onCreateView filters the fields by
		            // that title.
		            fragments.add(Fragment.instantiate(RingtoneMainActivity.this, RingtoneFragment.class.getName()));
		            ((RingtoneFragment)fragments.get(i)).setUserFields(getUserFields(), titleNames[i]);
		        }
		    
		        //PagerAdapter used to jump between pages wit the swipe 
		        mPagerAdapter = new PagerAdapters(super.getSupportFragmentManager(), fragments);

		        mViewPager.setAdapter(mPagerAdapter);

				//Find the title indicators in the layout
		        TitlePageIndicator titleIndicator = (TitlePageIndicator)findViewById(R.id.titles);
		        // Bound only after the adapter is set, so the indicator can read the pages.
		        titleIndicator.setViewPager(mViewPager);
	}
	
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    	    // Returning true below consumes the back key, so the activity closes only through YES.
    	    AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.app_name);
            alert.setIcon(R.drawable.ic_launcher);
            alert.setMessage("Are you sure?");
            alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	finish();
	            }
	        });
	        
	        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) { 
	            	// Declining shows the loaded interstitial, then loads the next one for later
	            	// use.
	            	ad.showInterstitialAd();
	            	ad.prepareInterstitialAds();
	            }
	        });
	        alert.show();	      
	        return true;
	    } else {
	        return super.onKeyDown(keyCode, event);
	    }
	}
    
	public Field[] getUserFields(){
	      return this.fields;
	}

	/**
	 * The two arrays are kept as given; titleNames sets the page count and the titles.
	 */
	public void setUserFields(Field[] fields, String[] titulo){
	      this.fields = fields;
	      this.titleNames = titulo;
	}  
    @Override
	protected void onDestroy() {
		// ad is still null if onResume never ran.
		if (ad != null) {
			ad.destroyAd();
		}
		super.onDestroy();
	}
	
}
