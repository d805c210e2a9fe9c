/*
 * Shows AdMob interstitials through the common ad interface as a lazily created singleton that is
 * also the interstitial's own AdListener. showAd saves the request's location, offer type and
 * error list in fields and builds a fresh InterstitialAd. On the UI thread it then attaches itself
 * as listener and starts the load. onAdLoaded shows the ad, and onAdFailedToLoad reports failure
 * using the saved fields. Only FULLSCREEN is served; other types go straight to errorShowingAd.
 * init must run first so _activity is set.
 */
package com.cyrevan.jsapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class JsapiAdsAdmob extends AdListener implements JsapiAdsInterface {
    private static final String TAG = "JSAPI [ADMOB]";
    private static final String version = "4.4";

    public static final String ADPROVIDER = "ADMOB";

    private static JsapiAdsAdmob _singleton = null;
    /**
     * Static, so setListener replaces the listener for the whole class. With null, every error
     * report is skipped.
     */
    private static JsapiAdsListenerInterface _listener = null;
    private Activity _activity = null;
    // Ad Interstitial
    private InterstitialAd _interstitialAd = null;
    /**
     * These fields hold the latest request only. A new showAd overwrites them, so a callback from
     * an earlier load reports with the newer request's values.
     */
    private String locationActual;
    private JsapiAdsNetworkDefinition.AdNetworkOfferType networkActual;
    private ArrayList<JsapiAdsNetworkDefinition> listaErroresActual;

    public static JsapiAdsAdmob getInstance() {
        if (_singleton == null) {
            _singleton = new JsapiAdsAdmob();
        }
        return _singleton;
    }

    public boolean init(Bundle savedInstanceState, Activity activity) {
        _activity = activity;

        Log.v(TAG, "Version: " + version);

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
            case FULLSCREEN :
                Log.i(TAG, "showInterstitial");
                // Each call builds a new ad and replaces the reference, and the callbacks read
                // _interstitialAd, so they always act on the latest one.
                _interstitialAd = new InterstitialAd(_activity);
                _interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

                // Keeps this in a variable because inside the anonymous Runnable, this would be
                // the Runnable rather than the AdListener.
                final JsapiAdsAdmob admob = this;
                // Saved before the load starts so the load callbacks can find the request they
                // report on.
                listaErroresActual = listaErrores;
                locationActual = location;
                networkActual = networkType;

                _activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _interstitialAd.setAdListener(admob);

                        AdRequest adRequest = new AdRequest.Builder().build();

                        _interstitialAd.loadAd(adRequest);
                    }
                });
                break;

            default :
                Log.e(TAG, "Error mostrando ad en: " + location + " nt: " + networkType.toString());
                if (_listener != null) {
                    _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.ADMOB, networkType), listaErrores);
                }
        }
    }

    private void addError(String location, JsapiAdsNetworkDefinition.AdNetworkOfferType network) {
        // Nothing is reported without a listener, or before any FULLSCREEN request has stored an
        // error list.
        if (_listener != null && listaErroresActual != null) {
            _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.ADMOB, network), listaErroresActual);
        }
    }

    public void enable(boolean enable) {

    }

    public JsapiAdsNetworkDefinition.AdNetwork getAdNetwork() {
        return JsapiAdsNetworkDefinition.AdNetwork.ADMOB;
    }

    /** Gets a string error reason from an error code. */
    private String getErrorReason(int errorCode) {
        // Codes other than the four listed keep this empty default, so an unlisted code is logged
        // as "onAdFailedToLoad ()".
        String errorReason = "";
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }

    public void onAdLoaded() {
        // Copies the fields before posting, so the runnable reports the values present when the
        // load finished, even if a later showAd changes the fields before it runs.
        final String locationcopy = locationActual;
        final JsapiAdsNetworkDefinition.AdNetworkOfferType networkTypecopy = networkActual;
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isLoaded is checked again on the UI thread. If the ad is missing or not loaded,
                // the saved request is reported as an error.
                if (_interstitialAd != null && _interstitialAd.isLoaded()) {
                    _interstitialAd.show();
                } else {
                    addError(locationcopy, networkTypecopy);
                }
            }
        });
    }

    public void onAdFailedToLoad(int errorCode) {
        String errorMessage = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
        Log.d(TAG, errorMessage);

        // The failure is reported with whatever request the fields hold when this callback
        // arrives.
        addError(locationActual, networkActual);
    }
}
