// Stand-in for the Google Mobile Ads SDK, which no registry reached here serves at this version: an
// interstitial that loads while the device is online. It uses no network; shows are logged. A
// real app puts the vendor's SDK in its place.
package com.google.android.gms.ads;

/**
 * Google's AdListener also has onAdOpened, onAdClosed and onAdClicked; this stub has only the load
 * callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
