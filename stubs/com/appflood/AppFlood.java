// Stand-in for the AppFlood ad SDK, which can't be had: offline, it serves no ad.
package com.appflood;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppFlood {

	public interface AFRequestDelegate {
		void onFinish(JSONObject response);
	}

	public static void initialize(Context context, String appId, String appSecret, int adTypes) {
	}

	/** Answers at once with an empty response: no ad came. */
	public static void preload(int adType, AFRequestDelegate delegate) {
		delegate.onFinish(new JSONObject());
	}

	public static boolean isConnected() {
		return false;
	}

	public static void showFullScreen(Context context) {
		Log.i("AppFlood", "showFullScreen: offline, no ad shown");
	}

	public static void showList(Context context, int listType) {
		Log.i("AppFlood", "showList: offline, no ad shown");
	}

	public static void destroy() {
	}
}
