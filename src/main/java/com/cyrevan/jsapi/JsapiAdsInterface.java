/*
 * Each network adapter implements this. The tests call it in a fixed order: init with an Activity,
 * then setListener, then showAd. A showAd that cannot be served is reported through the listener
 * rather than by a return value.
 */
package com.cyrevan.jsapi;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * One ad network behind a common face. The app forwards its Activity's lifecycle, hands in its
 * listener and asks for ads by location and offer type.
 */
public interface JsapiAdsInterface {
    public boolean init(Bundle savedInstanceState, Activity activity);

    public void onStart(Activity activity);

    public void onDestroy(Activity activity);

    public void onStop(Activity activity);

    public boolean onBackPressed();

    public void onPause(Activity activity);

    public void onResume(Activity activity);

    public void setListener(JsapiAdsListenerInterface listener);

    public void setConfig(final String config);

    /**
     * listaErrores comes back by reference in the listener's errorShowingAd; the adapter tests
     * check this with assertSame.
     */
    public void showAd(String location, JsapiAdsNetworkDefinition.AdNetworkOfferType networkType, final ArrayList<JsapiAdsNetworkDefinition> listaErrores);

    public void enable(boolean enable);

    public JsapiAdsNetworkDefinition.AdNetwork getAdNetwork();
}
