// Stand-in for the ads SDK's banner view: it keeps the request it is given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdRequest loadedRequest;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the Google Mobile Ads SDK, this fetches nothing.
	 */
	public void loadAd(AdRequest adRequest) {
		loadedRequest = adRequest;
	}
}
