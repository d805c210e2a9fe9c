// Stand-in for the AdColony SDK (see AdColony.java): an interstitial video of one zone.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
    private AdColonyAdListener listener;

    public AdColonyVideoAd(String zoneId) {
        super(zoneId);
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both callbacks fire at once with no video played, unlike AdColony.
     */
    public void show() {
        if (listener != null) {
            listener.onAdColonyAdStarted(this);
        }
        Log.i(AdColony.TAG, "showing video of zone " + zoneId);
        if (listener != null) {
            listener.onAdColonyAdAttemptFinished(this);
        }
    }
}
