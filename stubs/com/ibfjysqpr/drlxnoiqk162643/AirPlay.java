// Stand-in for the AirPush smart wall, which can't be had: offline, every request ends in an error.
package com.ibfjysqpr.drlxnoiqk162643;

import android.app.Activity;
import android.util.Log;

public class AirPlay {

	private final AdCallbackListener listener;

	public AirPlay(Activity activity, AdCallbackListener listener, boolean debug) {
		this.listener = listener;
	}

	public void startSmartWallAd() {
		// Reports the error before startSmartWallAd returns; the SDK answers after a network
		// request.
		listener.onAdError("offline: no ad");
	}

	public void showCachedAd(Activity activity, AdCallbackListener.AdType type) {
		Log.i("AirPush", "showCachedAd: offline, no ad shown");
	}
}
