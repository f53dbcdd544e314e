// Stand-in for the AirPush ad SDK's listeners, which can't be had.
package com.ibfjysqpr.drlxnoiqk162643;

public interface AdCallbackListener {

	enum AdType { smartwall }

	void onSDKIntegrationError(String errorMessage);
	void onSmartWallAdShowing();
	void onSmartWallAdClosed();
	void onAdError(String errorMessage);
	void onAdCached(AdType type);
	void onVideoAdShowing();
	void onVideoAdFinished();

	interface MraidCallbackListener {
		void onCloseListener();
		void onErrorListener(String s);
		void noAdAvailableListener();
		void onAdExpandedListner();
		void onAdClickListener();
		void onAdLoadedListener();
		void onAdLoadingListener();
	}
}
