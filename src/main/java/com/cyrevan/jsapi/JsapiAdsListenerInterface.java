/*
 * The adapters call these back. errorShowingAd receives the very list object that was passed to
 * showAd, not a copy.
 */
package com.cyrevan.jsapi;

import java.util.ArrayList;

/**
 * Implemented by the app: hears when a network can't show an ad, with the error list the app
 * handed in, and when a rewarded view pays coins.
 */
public interface JsapiAdsListenerInterface {
    public void errorShowingAd(String location, JsapiAdsNetworkDefinition networkDefinition, ArrayList<JsapiAdsNetworkDefinition> listaErrores);

    public void earnedCoins(int coins);
}
