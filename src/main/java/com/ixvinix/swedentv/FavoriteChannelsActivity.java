/*
 * Lists the channels saved as favourites and opens DetailActivity for a tapped one. onCreate loads
 * the list from "favorite_channels.vaf" through Utils, the file DetailActivity.addToFavorites
 * writes to. When that read gives null, a toast is shown and no adapter or click listener is set.
 * The StartApp launch ad and lifecycle forwarding follow the same pattern as the other screens.
 */
package com.ixvinix.swedentv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.ixvinix.adapter.ChannelListAdapter;
import com.ixvinix.common.Utils;
import com.ixvinix.item.Channel;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class FavoriteChannelsActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {

	private ListView mFavoriteChannelList;
	/**
	 * Null when Utils.readFile returns nothing; onItemClick runs only when the listener was set,
	 * and it is set only when this list is non-null.
	 */
	private ArrayList<Channel> mFavoriteChannels;
	private StartAppAd startAppAd = new StartAppAd(this);

	private final int interval = 150;
	private Handler handler = new Handler();
	private Runnable runnable = new Runnable() {
		public void run() {
			startAppAd.showAd();
			startAppAd.loadAd();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorite_channels);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mFavoriteChannelList = findViewById(R.id.favorite_channel_lv);
		mFavoriteChannels = Utils.readFile(this, "favorite_channels.vaf");
		// The adapter and listener are set only for a non-null list, so taps cannot reach
		// onItemClick with a null list.
		if (mFavoriteChannels != null) {
			ChannelListAdapter adapter = new ChannelListAdapter(
					mFavoriteChannels, this);
			mFavoriteChannelList.setAdapter(adapter);
			mFavoriteChannelList.setOnItemClickListener(this);
		} else {
			// Shown instead of a list when the favourites file gives nothing.
			Toast.makeText(this, "No favorite channel", Toast.LENGTH_LONG)
					.show();
		}
		// Runs whether or not favourites were found.
		showLaunchAd();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, DetailActivity.class);
		// The position indexes the same list that backs the adapter, so the tapped row's channel
		// is sent.
		intent.putExtra("Channel", mFavoriteChannels.get(position));
		startActivity(intent);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
	private void showLaunchAd() {
		handler.postDelayed(runnable, interval);
	}

}
