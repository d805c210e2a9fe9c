/*
 * Holds shared constants as public static finals; the Vungle tests read vungleReward from here.
 */
package com.cyrevan.jsapi;

public class JsapiConstants {
    /** Coins paid for a completed, incentivized Vungle view. */
    public static final int vungleReward = 10;
}
