/*
 * Lists every channel and opens DetailActivity for the tapped one. onCreate builds the channel
 * list through Utils from a bundled asset, binds it to the ListView with ChannelListAdapter, and
 * registers this activity as the click listener. The same mAllChannels list backs both the adapter
 * and onItemClick, so row positions map straight to list indexes. A StartApp interstitial is
 * scheduled 150 ms after creation and follows the activity's resume, pause and back events.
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

import com.ixvinix.adapter.ChannelListAdapter;
import com.ixvinix.common.Utils;
import com.ixvinix.item.Channel;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class AllChannelsActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {
	
	private ListView mChannelList;
	/**
	 * Holds the parsed channels; it is read again in onItemClick, so it must be the same list
	 * given to the adapter.
	 */
	private ArrayList<Channel> mAllChannels;
	private StartAppAd startAppAd = new StartAppAd(this); 
	
	/**
	 * Delay in milliseconds before the launch ad runnable runs.
	 */
	private final int interval = 150;
	/**
	 * Created during construction on the main thread, so the posted runnable also runs on the main
	 * thread.
	 */
	private Handler handler = new Handler();
	private Runnable runnable = new Runnable() {
	    public void run() { 
	    	// Shows the current ad first, then calls loadAd to request the next one.
	    	startAppAd.showAd();
	    	startAppAd.loadAd();
	    }
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_channels);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mChannelList = findViewById(R.id.channel_lv);
		// Utils reads the asset named "splashscreen.png" and parses it as JSON into the channel
		// list.
		mAllChannels = Utils.parseJson(Utils.readFileFromAsset(this, "splashscreen.png"));
		ChannelListAdapter adapter = new ChannelListAdapter(mAllChannels, AllChannelsActivity.this);
		mChannelList.setAdapter(adapter);
		mChannelList.setOnItemClickListener(this);
		// Scheduled last, so the list is already bound when the ad appears.
		showLaunchAd();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// The action bar Up arrow, enabled in onCreate, closes this screen and returns to the
		// previous one.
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
		// Channel is passed as an extra under the key "Channel", which DetailActivity reads back
		// with getSerializableExtra.
		intent.putExtra("Channel", mAllChannels.get(position));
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
		// The ad library gets the back event before the activity finishes.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
	private void showLaunchAd(){
		handler.postDelayed(runnable, interval);
	}

}
