/*
 * The AdMob adapter must load an interstitial and show it when FULLSCREEN is asked for online, and
 * report an error when the load fails offline. VIDEO and OFFERWALL must be reported as errors
 * straight away, even online. Shows are counted from log lines under the "Ads" tag that ShadowLog
 * records.
 */
package com.cyrevan.jsapi;

import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetwork;
import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetworkOfferType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JsapiAdsAdmobTest {
    private final JsapiAdsAdmob ads = JsapiAdsAdmob.getInstance();
    private final ArrayList<JsapiAdsNetworkDefinition> errors = new ArrayList<>();

    @Test
    public void fullscreenLoadsThenShows() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("level", AdNetworkOfferType.FULLSCREEN, errors);
        assertTrue(listener.errorLists.isEmpty());
        // Matched by prefix because InterstitialAd appends the ad unit id after "showing
        // interstitial ".
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith("showing interstitial")).count());
    }

    @Test
    public void failedLoadReportsThatRequestsList() {
        RecordingListener listener = RecordingListener.start(ads, false);
        // Offline, the load fails and the adapter must answer through errorShowingAd.
        ads.showAd("level", AdNetworkOfferType.FULLSCREEN, errors);
        assertEquals(Arrays.asList("level"), listener.errorLocations);
        assertSame(errors, listener.errorLists.get(0));
        assertEquals(AdNetwork.ADMOB, listener.errorDefinitions.get(0).getAdNetwork());
        assertEquals(AdNetworkOfferType.FULLSCREEN, listener.errorDefinitions.get(0).getAdNetworkOfferType());
    }

    @Test
    public void videoAndOfferwallFailAtOnce() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("level", AdNetworkOfferType.VIDEO, errors);
        ads.showAd("level", AdNetworkOfferType.OFFERWALL, errors);
        // The indexes follow call order; both errors arrive during their showAd calls, with no
        // looper idle.
        assertEquals(AdNetworkOfferType.VIDEO, listener.errorDefinitions.get(0).getAdNetworkOfferType());
        assertEquals(AdNetworkOfferType.OFFERWALL, listener.errorDefinitions.get(1).getAdNetworkOfferType());
        // Both requests passed the same list, and the second report must carry it too.
        assertSame(errors, listener.errorLists.get(1));
    }
}
