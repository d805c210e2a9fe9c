/*
 * Plays Vungle ads through the common ad interface as a lazily created singleton that is
 * registered as the SDK's event listener. init starts the SDK with the app id and turns sound on
 * globally. showAd records in _incentived whether the request is rewarded, then plays an ad on the
 * UI thread with a matching config. onVideoView pays the fixed JsapiConstants.vungleReward only
 * for completed views while _incentived is set. Pause and resume are passed on to the SDK.
 */
package com.cyrevan.jsapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.ArrayList;

public class JsapiAdsVungle implements JsapiAdsInterface, EventListener {
    private static final String TAG = "JSAPI [VUNGLE]";
    private static final String version = "3.2.2";
    public static final String ADPROVIDER = "VUNGLE";

    private static JsapiAdsVungle _singleton = null;
    private static JsapiAdsListenerInterface _listener = null;
    /**
     * Set by the latest showAd and read by onVideoView to decide whether a completed view pays
     * coins.
     */
    private boolean _incentived = false;
    private Activity _activity = null;

    /**
     * Taken from the SDK's singleton when the object is built. init must still run before any
     * playAd.
     */
    final VunglePub vunglePub = VunglePub.getInstance();

    public static JsapiAdsVungle getInstance() {
        if (_singleton == null) {
            _singleton = new JsapiAdsVungle();
        }
        return _singleton;
    }

    public boolean init(Bundle savedInstanceState, Activity activity) {
        Log.v(TAG, "Version: " + version);

        _activity = activity;

        //inicializamos vungle
        vunglePub.init(activity, "YOUR_VUNGLE_APP_ID");
        // Registering this object sends SDK events, including onVideoView, to the methods below.
        vunglePub.setEventListener(this);

        final AdConfig globalAdConfig = vunglePub.getGlobalAdConfig();
        globalAdConfig.setSoundEnabled(true);

        return true;
    }

    public void onStart(Activity activity) {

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
        vunglePub.onPause();
    }

    public void onResume(Activity activity) {
        vunglePub.onResume();
    }

    public void setListener(JsapiAdsListenerInterface listener) {
        this._listener = listener;
    }

    public void setConfig(final String config) {

    }

    public void showAd(String location, JsapiAdsNetworkDefinition.AdNetworkOfferType networkType, final ArrayList<JsapiAdsNetworkDefinition> listaErrores) {
        switch (networkType) {
            // OFFERWALL and VIDEO both play incentivized ads.
            case OFFERWALL:
            case VIDEO:
                // Set before the runnable is posted, so the flag is already in place when playback
                // callbacks arrive.
                _incentived = true;

                _activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AdConfig overrideConfig = new AdConfig();
                        overrideConfig.setIncentivized(true);
                        overrideConfig.setSoundEnabled(true);

                        vunglePub.playAd(overrideConfig);
                    }
                });
                break;

            case FULLSCREEN:
                // Cleared for interstitials, so a completed view of this ad pays nothing.
                _incentived = false;

                _activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AdConfig overrideConfig = new AdConfig();
                        overrideConfig.setIncentivized(false);
                        overrideConfig.setSoundEnabled(true);

                        vunglePub.playAd(overrideConfig);
                    }
                });
                break;

            default:
                Log.e(TAG, "Error mostrando ad en: " + location + " nt: " + networkType.toString());
                if (_listener != null) {
                    _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.VUNGLE, networkType), listaErrores);
                }
        }
    }

    public void enable(boolean enable) {

    }

    public JsapiAdsNetworkDefinition.AdNetwork getAdNetwork() {
        return JsapiAdsNetworkDefinition.AdNetwork.VUNGLE;
    }

    @Override
    public void onAdStart() {

    }

    @Override
    public void onAdUnavailable(String s) {

    }

    @Override
    public void onAdEnd(boolean b) {

    }

    @Override
    public void onCachedAdAvailable() {

    }

    @Override
    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
        // Example: a completed view of an incentivized ad with a listener set calls
        // earnedCoins(vungleReward). A partial view pays nothing, whatever watchedMillis is.
        if (isCompletedView && _listener != null && _incentived) {
            _listener.earnedCoins(JsapiConstants.vungleReward);
        }
    }
}
