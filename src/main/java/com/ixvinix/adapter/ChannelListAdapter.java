/*
 * Shows a list of channels as single-line text rows in a list view, one row per channel in list
 * order, each row showing the channel's name and reusing a recycled row when the list view passes
 * one in.
 */
package com.ixvinix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvinix.item.Channel;

import java.util.ArrayList;

public class ChannelListAdapter extends BaseAdapter {

	private final ArrayList<Channel> mChannels;
	private final LayoutInflater mInflater;

	public ChannelListAdapter(ArrayList<Channel> channels, Context context) {
		mChannels = channels;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mChannels.size();
	}

	@Override
	public Channel getItem(int position) {
		return mChannels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids don't stay with a channel if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The built-in layout's root is itself a TextView, which lets the cast below set the
			// name directly; false leaves attaching the row to the list view.
			convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position).getName());
		return convertView;
	}
}
