/*
 * Serves AppLovin rewarded videos and interstitials through the common ad interface as a lazily
 * created singleton that also receives reward validation results. For VIDEO, showAd stores the
 * caller's error list and a new incentivized ad under the location key, then preloads the ad. On
 * load it shows the ad; on failure it reports through addError, which looks the error list up by
 * location. FULLSCREEN is passed directly to the SDK's interstitial show, and other types are
 * reported at once. Verified rewards are parsed from the response map and passed to earnedCoins.
 */
package com.cyrevan.jsapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JsapiAdsAppLovin implements JsapiAdsInterface, AppLovinAdRewardListener {
    private static final String TAG = "JSAPI [APPLOVIN]";
    private static final String version = "5.4.2";
    public static final String ADPROVIDER = "APPLOVIN";

    private static JsapiAdsAppLovin _singleton = null;
    private static JsapiAdsListenerInterface _listener = null;
    private Activity _activity = null;
    /**
     * Error lists keyed by location. A later request for the same location replaces the entry, and
     * no code shown here removes entries.
     */
    private HashMap<String, ArrayList<JsapiAdsNetworkDefinition>> hashErrores = new HashMap<>();
    /**
     * The newest incentivized ad for each location, read back by showCachedVideo.
     */
    private HashMap<String, AppLovinIncentivizedInterstitial> cachedVideoAds = new HashMap<>();

    public static JsapiAdsAppLovin getInstance() {
        if (_singleton == null) {
            _singleton = new JsapiAdsAppLovin();
        }
        return _singleton;
    }



    public boolean init(Bundle savedInstanceState, Activity activity) {
        Log.v(TAG, "Version: " + version);

        // The SDK is initialized here, and showAd needs the stored activity both to create ads and
        // to show them.
        AppLovinSdk.initializeSdk(activity);

        _activity = activity;

        return true;
    }

    public void onStart(Activity activity) {

        Log.v(TAG, "onStart");
    }

    public void onDestroy(Activity activity) {

    }

    public void onStop(Activity activity) {

    }


    //Pulsación tecla back hardware
    public boolean onBackPressed() {
        return false;
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void setListener(JsapiAdsListenerInterface listener) {
        this._listener = listener;
    }

    public void setConfig(final String config) {

    }

    public void showAd(String location,JsapiAdsNetworkDefinition.AdNetworkOfferType networkType, final ArrayList<JsapiAdsNetworkDefinition> listaErrores) {
        switch (networkType) {
            case VIDEO :
                Log.i(TAG, "showVideo");
                // Stored before the preload so the failure callback can find the list by location.
                hashErrores.put(location, listaErrores);

                final AppLovinIncentivizedInterstitial myIncentInter = AppLovinIncentivizedInterstitial.create(_activity);
                // Cached before the preload finishes. A second request for the same location
                // replaces this entry until adReceived puts it back.
                cachedVideoAds.put(location, myIncentInter);

                myIncentInter.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        // A newer request for this location may have replaced its entry: put back
                        // the ad that this preload loaded before it is looked up.
                        cachedVideoAds.put(location, myIncentInter);
                        // The ad plays with this object as reward listener, so userRewardVerified
                        // receives its reward.
                        showCachedVideo(location);
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        // Puts back this request's own list, so addError reports the list it was
                        // given even if a later request at the same location replaced it.
                        hashErrores.put(location, listaErrores);
                        addError(location, networkType);
                    }
                });
                break;

            case FULLSCREEN :
                Log.i(TAG, "showInterstitial");

                // The SDK shows the interstitial directly, and nothing is reported to the listener
                // for this type.
                AppLovinInterstitialAd.show (_activity);
                break;

            default :
                Log.e(TAG, "Error mostrando ad en: " + location + " nt: " + networkType.toString());
                if (_listener != null) {
                    _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.APPLOVIN, networkType), listaErrores);
                }
        }
    }

    private void showCachedVideo(String location) {
        // A location with no cached ad does nothing here.
        AppLovinIncentivizedInterstitial myCurrentAd = cachedVideoAds.get(location);

        if (myCurrentAd != null) {
            myCurrentAd.show(_activity, this);
        }
    }

    private void addError(String location, JsapiAdsNetworkDefinition.AdNetworkOfferType network) {

        if (_listener != null) {
            // hashErrores.get returns null when no list was ever stored for the location, and that
            // null is passed on as the list.
            _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.APPLOVIN, network), hashErrores.get(location));
        }
    }
    public void enable(boolean enable) {
        
    }

    public JsapiAdsNetworkDefinition.AdNetwork getAdNetwork() {
        return JsapiAdsNetworkDefinition.AdNetwork.APPLOVIN;
    }

    /**
     * Called when the user has earned a reward; passes the earned amount to the listener.
     */
    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map response) {
        // Both values are cast to String. "amount" must be a decimal integer string: for example
        // "25" gives 25 coins, while a non-numeric value makes parseInt throw
        // NumberFormatException.
        final String currencyName = (String) response.get("currency");
        final int coinsEarned = Integer.parseInt((String) response.get("amount"));

        if (_listener != null) {
            _listener.earnedCoins(coinsEarned);
        } else {
            // The currency name is used only in this log message.
            Log.e(TAG, "Error getting reward for " + currencyName);
        }
    }

    /**
     * Called when the user earned a reward but has already hit the daily cap.
     */
    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map response) {

    }

    /**
     * Called when the reward request was rejected.
     */
    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map response) {

    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {

    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) {

    }
}
