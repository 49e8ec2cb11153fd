/*
 * Holds what QuickAction needs for one entry: the id passed back on a tap, a title and an optional
 * icon.
 */
package com.dalridex.library.popup;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction. A sticky entry leaves the popup open when tapped.
 */
public class ActionItem {

	private int actionId;
	private String title;
	private Drawable icon;
	/**
	 * False unless setSticky is called; the constructor leaves it at its default.
	 */
	private boolean sticky;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIcon() {
		return icon;
	}

	public boolean isSticky() {
		return sticky;
	}

	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}
}
