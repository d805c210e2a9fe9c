// Stand-in for the AppLovin SDK (see AppLovinSdk.java): a received ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
