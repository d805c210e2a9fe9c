// Stand-in for the AdColony SDK (see AdColony.java): an ad bound to one zone.
package com.jirbo.adcolony;

public class AdColonyAd {
    final String zoneId;

    AdColonyAd(String zoneId) {
        this.zoneId = zoneId;
    }
}
