// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: it draws no ad and
// logs each call, so a run shows when the app asks for an ad.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		log("loadAd");
	}

	/**
	 * Only logs; the StartApp SDK shows an ad here.
	 */
	public void showAd() {
		log("showAd");
	}

	public void onResume() {
		log("onResume");
	}

	public void onPause() {
		log("onPause");
	}

	public void onBackPressed() {
		log("onBackPressed");
	}

	private void log(String call) {
		Log.i(TAG, call);
	}
}
