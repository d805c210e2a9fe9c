// Stand-in for the AppLovin SDK (see com/applovin/sdk/AppLovinSdk.java): shows an interstitial
// while online.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
    public static void show(Activity activity) {
        if (AppLovinIncentivizedInterstitial.online(activity)) {
            Log.i(AppLovinIncentivizedInterstitial.TAG, "showing interstitial");
        } else {
            Log.i(AppLovinIncentivizedInterstitial.TAG, "no interstitial to show");
        }
    }
}
