// Stand-in for the AdColony SDK (see AdColony.java): a rewarded video of a configured zone, with
// one view ready while online. A played view pays REWARD_AMOUNT to the V4VC listeners.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyV4VCAd extends AdColonyAd {
    static final int REWARD_AMOUNT = 5;

    public AdColonyV4VCAd(String zoneId) {
        super(zoneId);
    }

    /**
     * The flag is ignored, unlike AdColony, which can show a confirmation dialog before the video.
     */
    public AdColonyV4VCAd withConfirmationDialog(boolean show) {
        return this;
    }

    public AdColonyV4VCAd withResultsDialog(boolean show) {
        return this;
    }

    public int getAvailableViews() {
        return AdColony.zoneIds.contains(zoneId) && AdColony.online() ? 1 : 0;
    }

    public void show() {
        if (getAvailableViews() == 0) {
            return;
        }
        Log.i(AdColony.TAG, "showing V4VC video of zone " + zoneId);
        AdColonyV4VCReward reward = new AdColonyV4VCReward(true, REWARD_AMOUNT);
        for (AdColonyV4VCListener listener : AdColony.v4vcListeners) {
            listener.onAdColonyV4VCReward(reward);
        }
    }
}
