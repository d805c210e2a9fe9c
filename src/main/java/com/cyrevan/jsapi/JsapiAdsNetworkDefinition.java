/*
 * Pairs a network with an offer kind. Adapters build one to report a failed showAd, and the tests
 * read both parts from errorShowingAd's argument. Both fields are set once in the constructor,
 * there are no setters, and null is accepted.
 */
package com.cyrevan.jsapi;

/**
 * A network together with the kind of offer asked of it.
 */
public class JsapiAdsNetworkDefinition {
    public enum AdNetwork {
        ADCOLONY,
        ADMOB,
        APPLOVIN,
        VUNGLE
    }

    public enum AdNetworkOfferType {
        FULLSCREEN,
        VIDEO,
        OFFERWALL
    }

    private AdNetwork adNetwork;
    private AdNetworkOfferType adNetworkOfferType;

    public JsapiAdsNetworkDefinition(AdNetwork adNetwork, AdNetworkOfferType adNetworkOfferType) {
        this.adNetwork = adNetwork;
        this.adNetworkOfferType = adNetworkOfferType;
    }

    public AdNetwork getAdNetwork() {
        return adNetwork;
    }

    public AdNetworkOfferType getAdNetworkOfferType() {
        return adNetworkOfferType;
    }
}
