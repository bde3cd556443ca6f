// Stand-in for the ads SDK's entry point: it keeps the id it is initialised with.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static String initializedId;

	/**
	 * This contacts no ad service, unlike the SDK's initialize.
	 */
	public static void initialize(Context context, String id) {
		initializedId = id;
	}
}
