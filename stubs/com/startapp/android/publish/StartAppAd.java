// Stand-in for the StartApp ad SDK, which can't be had: offline, every request fails with no ad.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd extends Ad {

	public StartAppAd(Context context) {
	}

	public void loadAd(AdEventListener listener) {
		// Fails before loadAd returns, where the SDK calls back after a network request.
		listener.onFailedToReceiveAd(this);
	}

	public void showAd() {
		Log.i("StartApp", "showAd: offline, no ad shown");
	}

	public void onResume() {
		Log.i("StartApp", "onResume");
	}

	public void close() {
	}
}
