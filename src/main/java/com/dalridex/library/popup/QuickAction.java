/*
 * Builds the popup once in the constructor, then adds one clickable row to its track per
 * addActionItem call. A tap goes to the item listener with the row's position and id. Every close,
 * by a tap or by a touch outside, comes back through onDismiss, which forwards it to the optional
 * dismiss listener.
 */
package com.dalridex.library.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup at an anchor view listing its action items, each with icon and title. Orientation is
 * that of a LinearLayout (the fragment uses VERTICAL). A tap reports the item's
 * position and id and closes the popup unless the item is sticky.
 */
public class QuickAction implements PopupWindow.OnDismissListener {

	private Context context;
	private PopupWindow window;
	private LinearLayout track;
	/**
	 * Parallel to the track's children: entry i here is row i there, and i is the pos reported
	 * when that row is tapped.
	 */
	private List<ActionItem> actionItems = new ArrayList<ActionItem>();
	private OnActionItemClickListener itemClickListener;
	private OnDismissListener dismissListener;

	public QuickAction(Context context, int orientation) {
		this.context = context;
		track = new LinearLayout(context);
		track.setOrientation(orientation);
		// The last argument makes the popup focusable, so it takes touch and key focus while
		// shown.
		window = new PopupWindow(track, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		// A background lets a touch outside the popup close it.
		window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		window.setOutsideTouchable(true);
		// The window reports its own closing here, so every way of dismissing it ends in onDismiss
		// below.
		window.setOnDismissListener(this);
	}

	public void addActionItem(final ActionItem action) {
		// Read before the add, so the first item gets 0, the second 1, and so on.
		final int pos = actionItems.size();
		actionItems.add(action);
		TextView row = new TextView(context);
		row.setText(action.getTitle());
		row.setTextColor(Color.BLACK);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(16, 16, 16, 16);
		row.setCompoundDrawablePadding(16);
		// The icon sits left of the title; a null icon leaves the row as text only.
		row.setCompoundDrawablesWithIntrinsicBounds(action.getIcon(), null, null, null);
		row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The item listener must be set before any row can be tapped.
				itemClickListener.onItemClick(QuickAction.this, pos, action.getActionId());
				if (!action.isSticky()) {
					window.dismiss();
				}
			}
		});
		track.addView(row);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnDismissListener(OnDismissListener listener) {
		dismissListener = listener;
	}

	public void show(View anchor) {
		// Places the popup below the anchor view.
		window.showAsDropDown(anchor);
	}

	@Override
	public void onDismiss() {
		// The dismiss listener is optional.
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public interface OnDismissListener {
		void onDismiss();
	}
}
