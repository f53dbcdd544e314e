// Stand-in for the AirPush banner, which can't be had: an empty view that reports no ad once shown.
package com.ibfjysqpr.drlxnoiqk162643;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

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
		if (listener != null) {
			listener.noAdAvailableListener();
		}
	}
}
