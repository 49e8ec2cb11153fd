/*
 * Runs the example app once, end to end, and prints what it shows instead of asserting anything.
 * It first waits for any ad container to gain a child, then selects each pager page in turn and
 * prints its title and list rows, and last prints the banner. Everything the app does on the main
 * thread happens only when this method idles the main looper, so each wait and page switch idles
 * before it reads views.
 */
package com.dalridex.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalridex.library.R;
import com.dalridex.library.adapter.PagerAdapters;
import com.utils.library.ads.commons.ParseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The example start, not one of the tests: launches ExampleActivity under Robolectric, as Android
 * would, with the app's own Application, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParseApplication.class)
public class ExampleStart {

	@Test
	public void start() throws Exception {
		// Granted before the activity is built, so it is already held when the activity starts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// The containers a banner can land in; the wait ends once any of them has a child.
		int[] containers = {R.id.ads_flurry, R.id.AerServBanner, R.id.ads};
		String banner = null;
		// The configuration row comes from the Parse server in the background.
		for (int wait = 0; banner == null && wait < 150; wait++) {
			// Idling runs the main-thread callbacks queued by background work; sleeping alone
			// would leave them queued.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
			for (int id : containers) {
				// If several containers fill in the same round, the last one in containers order
				// is the one reported.
				ViewGroup container = (ViewGroup) activity.findViewById(id);
				if (container.getChildCount() > 0)
					banner = activity.getResources().getResourceEntryName(id) + " holds " + describe(container.getChildAt(0));
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		PagerAdapters pages = (PagerAdapters) pager.getAdapter();
		for (int i = 0; i < pages.getCount(); i++) {
			System.out.println("Page \"" + pages.getPageTitle(i) + "\"");
			// Selecting the page and idling lets the pager attach its fragment, so getView can
			// return the page.
			pager.setCurrentItem(i);
			shadowOf(Looper.getMainLooper()).idle();
			View page = pages.getItem(i).getView();
			// A page whose fragment still has no view prints only its title.
			ListAdapter rows = page == null ? null : ((ListView) page.findViewById(R.id.CoughtView)).getAdapter();
			for (int row = 0; rows != null && row < rows.getCount(); row++)
				System.out.println("  " + rows.getItem(row));
		}
		System.out.println("Banner: " + (banner == null ? "none" : banner));
	}

	/**
	 * Names the view's class, adds the text of a TextView, and follows only the first child down
	 * nested groups, e.g. a layout holding a TextView gives "… with …TextView "text"".
	 */
	private static String describe(View view) {
		if (view instanceof TextView)
			return view.getClass().getName() + " \"" + ((TextView) view).getText() + "\"";
		if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)
			return view.getClass().getName() + " with " + describe(((ViewGroup) view).getChildAt(0));
		return view.getClass().getName();
	}
}
