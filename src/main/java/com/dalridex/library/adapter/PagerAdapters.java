/*
 * Serves a fixed fragment list to a ViewPager by position, with the count taken from the list
 * size.
 */
package com.dalridex.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalridex.library.fragments.RingtoneFragment;

import java.util.List;

/**
 * One ViewPager page per fragment. A page's title, shown by the TitlePageIndicator, is its
 * fragment's title name.
 */
public class PagerAdapters extends FragmentPagerAdapter {

	/**
	 * Kept as passed; every entry must be a RingtoneFragment, or getPageTitle fails its cast.
	 */
	private List<Fragment> fragments;

	public PagerAdapters(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return ((RingtoneFragment) fragments.get(position)).getTitleName();
	}
}
