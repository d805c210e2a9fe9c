/*
 * Connects the AdColony SDK to the common ad interface as a lazily created singleton. init
 * configures the SDK with one interstitial zone and one V4VC (rewarded) zone, registers for
 * availability and reward callbacks, and keeps the activity. Availability callbacks fill
 * availableZones, which showAd checks before an interstitial; rewarded requests ask the V4VC ad
 * object itself. When nothing can be shown, the caller's error list goes back through
 * errorShowingAd, and successful rewards go to earnedCoins. init must run before showAd, because
 * showAd needs availableZones and _activity.
 */
package com.cyrevan.jsapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.ArrayList;

public class JsapiAdsAdcolony implements JsapiAdsInterface, AdColonyAdListener, AdColonyV4VCListener, AdColonyAdAvailabilityListener {
    private static final String TAG = "JSAPI [ADCOLONY]";
    private static final String version = "2.1.3";

    public static final String ADPROVIDER = "ADCOLONY";

    /**
     * Zone ids the SDK has reported as ready to play. It is null until init, and only
     * onAdColonyAdAvailabilityChange changes it afterwards.
     */
    ArrayList<String> availableZones;

    private static JsapiAdsAdcolony _singleton = null;
    /**
     * Static, so setListener replaces the one listener for the whole class. While it is null,
     * errors and rewards are dropped or only logged.
     */
    private static JsapiAdsListenerInterface _listener = null;
    private Activity _activity = null;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static JsapiAdsAdcolony getInstance() {
        if (_singleton == null) {
            _singleton = new JsapiAdsAdcolony();
        }
        return _singleton;
    }

    public boolean init(Bundle savedInstanceState, Activity activity) {
        Log.v(TAG, "Version: " + version);

        // The list is created before the listeners are registered, so availability callbacks
        // always have a list to add to.
        availableZones = new ArrayList<String>();

        // The interstitial and V4VC zone ids here must match the ids used in showAd and checked
        // against availableZones.
        AdColony.configure(activity,"version:1.0,store:google","YOUR_ADCOLONY_APP_ID","YOUR_ADCOLONY_INTERSTITIAL_ZONE_ID", "YOUR_ADCOLONY_V4VC_ZONE_ID");

        // Availability callbacks feed availableZones and V4VC callbacks deliver rewards.
        // Interstitial ads get this object as listener one ad at a time in showAd.
        AdColony.addAdAvailabilityListener(this);
        AdColony.addV4VCListener(this);

        // showAd posts work through this activity, so showing before init fails on a null
        // reference.
        _activity = activity;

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
        // Pause and resume are passed on so the SDK follows the activity lifecycle.
        AdColony.pause();
    }

    public void onResume(Activity activity) {
        AdColony.resume(activity);
    }

    public void setListener(JsapiAdsListenerInterface listener) {
        this._listener = listener;
    }

    public void setConfig(final String config) {

    }

    /**
     * OFFERWALL and VIDEO share the rewarded path. FULLSCREEN needs its zone listed in
     * availableZones. Any other type is logged and reported as an error right away.
     */
    public void showAd(String location,JsapiAdsNetworkDefinition.AdNetworkOfferType networkType, final ArrayList<JsapiAdsNetworkDefinition> listaErrores) {
        switch (networkType) {
            case OFFERWALL :
            case VIDEO :

                final AdColonyV4VCAd v4vc_ad = new AdColonyV4VCAd("YOUR_ADCOLONY_V4VC_ZONE_ID");
                // With both dialogs off, the video plays with no prompt before or after it.
                v4vc_ad.withConfirmationDialog(false);
                v4vc_ad.withResultsDialog(false);

                // V4VC availability is asked of the ad object, not availableZones. With zero
                // views, the caller's error list goes back through the listener.
                if (v4vc_ad.getAvailableViews() > 0) {
                    // The show call runs through runOnUiThread because Android UI work belongs on
                    // the activity's main thread.
                    _activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            v4vc_ad.show();
                        }
                    });
                } else {
                    if (_listener != null) {
                        _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.ADCOLONY, networkType), listaErrores);
                    }
                }
                break;

            case FULLSCREEN :
                // Example: after a callback (false, interstitial zone) removes the id, this check
                // fails and the request is reported as an error.
                if (availableZones.contains("YOUR_ADCOLONY_INTERSTITIAL_ZONE_ID")) {
                    final AdColonyVideoAd ad = new AdColonyVideoAd("YOUR_ADCOLONY_INTERSTITIAL_ZONE_ID").withListener(this);

                    _activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ad.show();
                        }
                    });

                } else {
                    if (_listener != null) {
                        _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.ADCOLONY, networkType), listaErrores);
                    }
                }
                break;

            default :
                Log.e(TAG, "Error mostrando ad en: " + location + " nt: " + networkType.toString());
                if (_listener != null) {
                    _listener.errorShowingAd(location, new JsapiAdsNetworkDefinition(JsapiAdsNetworkDefinition.AdNetwork.ADCOLONY, networkType), listaErrores);
                }
        }
    }

    public void enable(boolean enable) {
        
    }

    public JsapiAdsNetworkDefinition.AdNetwork getAdNetwork() {
        return JsapiAdsNetworkDefinition.AdNetwork.ADCOLONY;
    }

    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
        // true adds the zone and false removes it, so the list follows the latest report for each
        // zone.
        if (available) {
            availableZones.add(zone_id);
        } else {
            if (availableZones.contains(zone_id)) {
                availableZones.remove(zone_id);
            }
        }
    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {

    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd ad) {

    }

    @Override
    public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
        // The reward reaches the listener only if it succeeded and a listener is set. A successful
        // reward with no listener is also logged as an error.
        if (reward.success() && _listener != null) {
            _listener.earnedCoins(reward.amount());
        } else {
            Log.e(TAG, "Error getting reward");
        }
    }

}
