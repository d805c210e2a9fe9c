/*
 * The Vungle adapter must pay JsapiConstants.vungleReward for each VIDEO and OFFERWALL view while
 * online, and pay nothing for a FULLSCREEN view or for any view made offline. Results are read
 * straight after showAd, with no looper idle, so the adapter is expected to report during the
 * call.
 */
package com.cyrevan.jsapi;

import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetworkOfferType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JsapiAdsVungleTest {
    private final JsapiAdsVungle ads = JsapiAdsVungle.getInstance();
    private final ArrayList<JsapiAdsNetworkDefinition> errors = new ArrayList<>();

    @Test
    public void videoAndOfferwallPayTheVungleReward() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("end", AdNetworkOfferType.VIDEO, errors);
        ads.showAd("end", AdNetworkOfferType.OFFERWALL, errors);
        // Two calls at 10 coins each give [10, 10], in call order.
        assertEquals(Arrays.asList(JsapiConstants.vungleReward, JsapiConstants.vungleReward), listener.coins);
    }

    @Test
    public void fullscreenViewPaysNothing() {
        RecordingListener listener = RecordingListener.start(ads, true);
        ads.showAd("end", AdNetworkOfferType.FULLSCREEN, errors);
        assertTrue(listener.coins.isEmpty());
    }

    @Test
    public void offlineNothingIsPaid() {
        RecordingListener listener = RecordingListener.start(ads, false);
        // The activity has no active network, so no view may pay.
        ads.showAd("end", AdNetworkOfferType.VIDEO, errors);
        assertTrue(listener.coins.isEmpty());
    }
}
