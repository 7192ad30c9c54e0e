/*
 * Shows the transmission details of one channel passed in the launching Intent under the key
 * "Channel". onCreate reads that extra and fills the TextViews from the channel's first satellite
 * entry. addToFavorites hands the same channel to Utils for saving in "favorite_channels.vaf", the
 * file that FavoriteChannelsActivity reads. The same 150 ms StartApp launch ad and lifecycle
 * forwarding used by the list screens apply here.
 */
package com.ixvinix.swedentv;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ixvinix.common.Utils;
import com.ixvinix.item.Channel;
import com.startapp.android.publish.StartAppAd;

@SuppressLint("NewApi")
public class DetailActivity extends AppCompatActivity {

	/**
	 * Set once in onCreate; addToFavorites saves this same object.
	 */
	private Channel mChannel;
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
		setContentView(R.layout.activity_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		try {
			// If the extra is missing, this gives null and initializeView shows nothing.
			mChannel = (Channel) getIntent().getSerializableExtra("Channel");
		} catch (Exception e) {
			// If the cast or the read throws, an empty Channel is used instead, so the screen
			// still opens.
			mChannel = new Channel();
		}
		initializeView(mChannel);
		showLaunchAd();
	}

	/**
	 * Only the first satellite entry is shown; each label is a fixed prefix followed by the value
	 * of one getter.
	 */
	private void initializeView(Channel channel) {
		// A null channel leaves every TextView at its layout default.
		if (channel != null) {
			((TextView) findViewById(R.id.position_txt)).setText("Position: "
					+ channel.getSatellites().get(0).getPosition());
			((TextView) findViewById(R.id.satellite_txt))
					.setText("Satellite: "
							+ channel.getSatellites().get(0).getSatellite());
			((TextView) findViewById(R.id.beam_eirp_txt))
					.setText("Beam EIRP: "
							+ channel.getSatellites().get(0).getBeam_eirp());
			((TextView) findViewById(R.id.frequency_txt)).setText("Frequency: "
					+ channel.getSatellites().get(0).getFrequency());
			((TextView) findViewById(R.id.system_txt)).setText("System: "
					+ channel.getSatellites().get(0).getSystem());
			((TextView) findViewById(R.id.sr_fec_txt)).setText("SR_FEC: "
					+ channel.getSatellites().get(0).getSr_fec());
			((TextView) findViewById(R.id.encription_txt))
					.setText("Encription: "
							+ channel.getSatellites().get(0).getEncryption());
			((TextView) findViewById(R.id.packages_txt)).setText("Packages: "
					+ channel.getSatellites().get(0).getPackages());
			((TextView) findViewById(R.id.lang_txt)).setText("Lang: "
					+ channel.getSatellites().get(0).getLang());
		}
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

	/**
	 * Takes a View so it can be bound as a click handler; the view itself is not used.
	 */
	public void addToFavorites(View v) {
		// Writes to "favorite_channels.vaf", the file name that FavoriteChannelsActivity reads, so
		// saved channels show up there.
		Utils.addToFavorites(this, mChannel, "favorite_channels.vaf");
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
