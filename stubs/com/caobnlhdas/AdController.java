// Stand-in for the LeadBolt ad SDK, which can't be had: offline, every request fails with no ad.
package com.caobnlhdas;

import android.content.Context;

public class AdController {

	private final AdListener listener;

	public AdController(Context context, String sectionId, AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		// Fails before loadAd returns, where the SDK answers after a network request.
		listener.onAdFailed();
	}

	public void destroyAd() {
	}
}
