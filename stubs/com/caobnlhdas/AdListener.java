// Stand-in for the LeadBolt ad SDK's listener, which can't be had.
package com.caobnlhdas;

public interface AdListener {
	void onAdLoaded();
	void onAdClicked();
	void onAdFailed();
	void onAdProgress();
	void onAdCompleted();
	void onAdPaused();
	void onAdResumed();
	void onAdClosed();
	void onAdAlreadyCompleted();
	void onAdHidden();
}
