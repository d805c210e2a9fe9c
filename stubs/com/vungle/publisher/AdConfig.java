// Stand-in for the Vungle SDK (see VunglePub.java): settings of a play.
package com.vungle.publisher;

public class AdConfig {
    boolean soundEnabled;
    boolean incentivized;

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setIncentivized(boolean incentivized) {
        this.incentivized = incentivized;
    }
}
