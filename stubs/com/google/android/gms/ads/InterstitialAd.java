// Stand-in for the ads SDK's interstitial ad type, which the app only declares.
package com.google.android.gms.ads;

public class InterstitialAd {
}
