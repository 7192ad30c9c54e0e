/*
 * Main menu that starts the all-channels, favourites and about screens. The three show methods
 * take a View so they can be bound as click handlers, and each starts its activity with a plain
 * Intent and no extras. Like the other screens, it posts a StartApp ad 150 ms after creation and
 * passes resume and pause events to the ad object.
 */
package com.ixvinix.swedentv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.StartAppAd;

@SuppressLint("NewApi")
public class MenuListActivity extends AppCompatActivity {

	/**
	 * Passed this activity at construction, so it must be created with the activity and not
	 * shared.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	private final int interval = 150;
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
		setContentView(R.layout.activity_menu_list);
		// The ad is posted after the layout is set, 150 ms later on this activity's handler.
		showLaunchAd();
	}

	public void showAllChannels(View v) {
		Intent intent = new Intent(this, AllChannelsActivity.class);
		startActivity(intent);
	}

	public void showFavoriteChannels(View v) {
		Intent intent = new Intent(this, FavoriteChannelsActivity.class);
		startActivity(intent);
	}

	public void showAbout(View v) {
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}
	/**
	 * Unlike the other screens, there is no onBackPressed override here, so the ad object does not
	 * get the back event.
	 */
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
	
	private void showLaunchAd(){
		handler.postDelayed(runnable, interval);
    }
}
