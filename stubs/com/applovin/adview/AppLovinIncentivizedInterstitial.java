// Stand-in for the AppLovin SDK (see com/applovin/sdk/AppLovinSdk.java): a rewarded video that
// preloads while online, its result reported later on the main thread; a shown one verifies a
// reward of REWARD_AMOUNT coins.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.HashMap;
import java.util.Map;

public class AppLovinIncentivizedInterstitial {
    static final String TAG = "AppLovinSdk";
    static final String REWARD_AMOUNT = "20";
    static final int NO_NETWORK = -103;

    private final Context context;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(context);
    }

    public void preload(final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online(context)) {
                ad = new AppLovinAd() {
                };
                listener.adReceived(ad);
            } else {
                listener.failedToReceiveAd(NO_NETWORK);
            }
        });
    }

    public void show(Activity activity, AppLovinAdRewardListener rewardListener) {
        if (ad == null) {
            return;
        }
        Log.i(TAG, "showing rewarded video");
        Map<String, String> response = new HashMap<String, String>();
        response.put("currency", "coins");
        response.put("amount", REWARD_AMOUNT);
        // The stub verifies the reward at once, with a fixed amount, unlike AppLovin, which
        // validates it with its servers and may call userRewardRejected, userOverQuota or
        // validationRequestFailed instead.
        rewardListener.userRewardVerified(ad, response);
        ad = null;
    }

    static boolean online(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
