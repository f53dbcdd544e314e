// Stand-in for the StartApp banner, which can't be had: an empty frame that shows no ad.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

	public Banner(Context context) {
		super(context);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
