/*
 * Shows each label as a one-line platform list row, in the order the list gives them.
 */
package com.dalridex.library.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One plain text row per sound label.
 */
public class RingtoneRowAdapter extends ArrayAdapter<String> {

	public RingtoneRowAdapter(Context context, List<String> labels) {
		super(context, android.R.layout.simple_list_item_1, labels);
	}
}
