/*
 * The AdColony adapter singleton is driven under Robolectric through RecordingListener, checking
 * rewards, the error path and zone availability. It is reached through getInstance, so every test
 * runs init and setListener again through RecordingListener.start before using it. JUnit creates a
 * new test object per test, so each test gets a fresh errors list.
 */
package com.cyrevan.jsapi;

import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetwork;
import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetworkOfferType;
import com.jirbo.adcolony.AdColonyV4VCReward;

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
public class JsapiAdsAdcolonyTest {
    private final JsapiAdsAdcolony ads = JsapiAdsAdcolony.getInstance();
    private final ArrayList<JsapiAdsNetworkDefinition> errors = new ArrayList<>();

    @Test
    public void videoAndOfferwallPayTheRewardAmount() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("menu", AdNetworkOfferType.VIDEO, errors);
        // OFFERWALL must pay the same way VIDEO does, so the two calls record two payouts in call
        // order.
        ads.showAd("menu", AdNetworkOfferType.OFFERWALL, errors);
        // The stand-in network's successful reward is 5 coins.
        assertEquals(Arrays.asList(5, 5), listener.coins);
        assertTrue(listener.errorLists.isEmpty());
    }

    @Test
    public void unsuccessfulRewardPaysNothing() {
        RecordingListener listener = RecordingListener.start(ads, true);
        // Calls the reward callback directly, without a showAd, using a reward built with success
        // false and amount 5. Nothing may reach earnedCoins.
        ads.onAdColonyV4VCReward(new AdColonyV4VCReward(false, 5));
        assertTrue(listener.coins.isEmpty());
    }

    @Test
    public void withNoViewsTheCallersListComesBack() {
        // Offline: RecordingListener clears the active network before init.
        RecordingListener listener = RecordingListener.start(ads, false);
        ads.showAd("menu", AdNetworkOfferType.VIDEO, errors);
        assertTrue(listener.coins.isEmpty());
        assertEquals(Arrays.asList("menu"), listener.errorLocations);
        // The reported list must be the caller's own object, not a copy.
        assertSame(errors, listener.errorLists.get(0));
        assertEquals(AdNetwork.ADCOLONY, listener.errorDefinitions.get(0).getAdNetwork());
        assertEquals(AdNetworkOfferType.VIDEO, listener.errorDefinitions.get(0).getAdNetworkOfferType());
    }

    @Test
    public void fullscreenShowsOnlyWhileItsZoneIsAvailable() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("menu", AdNetworkOfferType.FULLSCREEN, errors);
        assertTrue(listener.errorLists.isEmpty());
        // A show is seen only through the log. ShadowLog records android.util.Log calls, and
        // exactly one line under "AdColony" must start with "showing video".
        assertEquals(1, ShadowLog.getLogsForTag("AdColony").stream().filter(l -> l.msg.startsWith("showing video")).count());

        // Reports the interstitial zone as unavailable; the same FULLSCREEN request must then fail
        // through errorShowingAd.
        ads.onAdColonyAdAvailabilityChange(false, "YOUR_ADCOLONY_INTERSTITIAL_ZONE_ID");
        ads.showAd("menu", AdNetworkOfferType.FULLSCREEN, errors);
        // Index 0, because the earlier FULLSCREEN succeeded and recorded no error.
        assertSame(errors, listener.errorLists.get(0));
        assertEquals(AdNetworkOfferType.FULLSCREEN, listener.errorDefinitions.get(0).getAdNetworkOfferType());
    }
}
