// Stand-in for the AirPush banner, which can't be had: an empty frame that reports no ad once shown.
package com.ibfjysqpr.drlxnoiqk162643;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private AdCallbackListener.MraidCallbackListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdCallbackListener.MraidCallbackListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Answers after the layout pass, as a request to the ad server would.
		post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.noAdAvailableListener();
				}
			}
		});
	}
}
