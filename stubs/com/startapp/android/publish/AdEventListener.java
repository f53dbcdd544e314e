// Stand-in for the StartApp ad SDK's listener, which can't be had.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);
	void onFailedToReceiveAd(Ad ad);
}
