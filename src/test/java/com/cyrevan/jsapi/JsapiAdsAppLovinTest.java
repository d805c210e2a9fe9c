/*
 * The AppLovin adapter's rewarded video preloads and reports its result through the main thread.
 * Tests therefore call shadowOf(Looper.getMainLooper()).idle() before reading results; without it
 * the posted work has not run, and no coins or errors are recorded yet. The tests cover payout of
 * the verified amount, two pending requests for one location, failure lists kept per request, and
 * the interstitial and offerwall paths.
 */
package com.cyrevan.jsapi;

import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetwork;
import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetworkOfferType;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JsapiAdsAppLovinTest {
    private final JsapiAdsAppLovin ads = JsapiAdsAppLovin.getInstance();
    private final ArrayList<JsapiAdsNetworkDefinition> errors = new ArrayList<>();

    @Test
    public void videoPaysTheVerifiedAmount() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("shop", AdNetworkOfferType.VIDEO, errors);
        // Runs the posted preload result and, with it, the show and its reward.
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in network verifies "amount" as "20".
        assertEquals(Arrays.asList(20), listener.coins);
        assertTrue(listener.errorLists.isEmpty());
    }

    @Test
    public void twoPendingVideosForOneLocationBothPay() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("shop", AdNetworkOfferType.VIDEO, errors);
        ads.showAd("shop", AdNetworkOfferType.VIDEO, errors);
        shadowOf(Looper.getMainLooper()).idle();
        // Both requests were made before idle, and each must pay once: [20, 20], not a single 20.
        assertEquals(Arrays.asList(20, 20), listener.coins);
    }

    @Test
    public void failedPreloadReportsThatLocationsList() {
        RecordingListener listener = RecordingListener.start(ads, false);
        ArrayList<JsapiAdsNetworkDefinition> otherErrors = new ArrayList<>();
        ArrayList<JsapiAdsNetworkDefinition> laterErrors = new ArrayList<>();
        ads.showAd("shop", AdNetworkOfferType.VIDEO, errors);
        ads.showAd("home", AdNetworkOfferType.VIDEO, otherErrors);
        // A second request for "shop" before the first one's preload has failed.
        ads.showAd("shop", AdNetworkOfferType.VIDEO, laterErrors);
        shadowOf(Looper.getMainLooper()).idle();
        // Errors must arrive in request order. Each carries the list from its own request, so the
        // later "shop" request does not replace the first request's list.
        assertEquals(Arrays.asList("shop", "home", "shop"), listener.errorLocations);
        assertSame(errors, listener.errorLists.get(0));
        assertSame(otherErrors, listener.errorLists.get(1));
        assertSame(laterErrors, listener.errorLists.get(2));
        assertEquals(AdNetwork.APPLOVIN, listener.errorDefinitions.get(0).getAdNetwork());
        // A failed preload pays nothing.
        assertTrue(listener.coins.isEmpty());
    }

    @Test
    public void fullscreenShowsTheInterstitialAndOfferwallFails() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("shop", AdNetworkOfferType.FULLSCREEN, errors);
        assertTrue(listener.errorLists.isEmpty());
        // Must equal the exact text AppLovinInterstitialAd logs when online, so an offline "no
        // interstitial to show" line does not count.
        assertEquals(1, ShadowLog.getLogsForTag("AppLovinSdk").stream().filter(l -> l.msg.equals("showing interstitial")).count());

        ads.showAd("shop", AdNetworkOfferType.OFFERWALL, errors);
        // Index 0, because the FULLSCREEN call before it recorded no error.
        assertSame(errors, listener.errorLists.get(0));
        assertEquals(AdNetworkOfferType.OFFERWALL, listener.errorDefinitions.get(0).getAdNetworkOfferType());
    }
}
