/*
 * Records every listener callback's arguments in public lists, so tests can assert on counts,
 * order and identity. The three error lists grow together, one entry each per call, and share
 * indexes. start connects an adapter to a new Robolectric Activity, online or offline.
 */
package com.cyrevan.jsapi;

import android.app.Activity;
import android.net.ConnectivityManager;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Plays the app in the adapters' tests: records what the adapters report. */
class RecordingListener implements JsapiAdsListenerInterface {
    final List<Integer> coins = new ArrayList<>();
    final List<JsapiAdsNetworkDefinition> errorDefinitions = new ArrayList<>();
    final List<String> errorLocations = new ArrayList<>();
    /**
     * Holds the list objects themselves, so tests can check with assertSame that an adapter passed
     * back the caller's list.
     */
    final List<ArrayList<JsapiAdsNetworkDefinition>> errorLists = new ArrayList<>();

    @Override
    public void errorShowingAd(String location, JsapiAdsNetworkDefinition networkDefinition, ArrayList<JsapiAdsNetworkDefinition> listaErrores) {
        errorLocations.add(location);
        errorDefinitions.add(networkDefinition);
        errorLists.add(listaErrores);
    }

    @Override
    public void earnedCoins(int coins) {
        this.coins.add(coins);
    }

    static Activity activity(boolean online) {
        // setup() takes the activity through create, start and resume, as a running app's would
        // be.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (!online) {
            // With no active network, getActiveNetworkInfo returns null, which InterstitialAd and
            // AppLovinIncentivizedInterstitial read as offline.
            shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        return activity;
    }

    /** Starts the adapter as an app does and hands it this listener. */
    static RecordingListener start(JsapiAdsInterface ads, boolean online) {
        RecordingListener listener = new RecordingListener();
        // A null Bundle, as on a first launch. The listener is attached only after init.
        ads.init(null, activity(online));
        ads.setListener(listener);
        return listener;
    }
}
