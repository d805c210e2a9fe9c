/*
 * A walkthrough rather than a test with assertions. It starts all four adapters on one Robolectric
 * Activity, gives each a listener that prints what it hears, and asks each for a video and then an
 * interstitial. It then turns a RetrievedEvent into JSON through EventConverter, reads it back and
 * prints both forms. Nothing is checked, so it fails only if a call throws.
 */
package example;

import android.app.Activity;
import android.os.Looper;

import com.WelreNex.mopub.sdk.BaseEvent;
import com.WelreNex.mopub.sdk.EventConverter;
import com.WelreNex.mopub.sdk.RetrievedEvent;
import com.WelreNex.mopub.sdk.TerminationType;
import com.cyrevan.jsapi.JsapiAdsAdcolony;
import com.cyrevan.jsapi.JsapiAdsAdmob;
import com.cyrevan.jsapi.JsapiAdsAppLovin;
import com.cyrevan.jsapi.JsapiAdsInterface;
import com.cyrevan.jsapi.JsapiAdsListenerInterface;
import com.cyrevan.jsapi.JsapiAdsNetworkDefinition;
import com.cyrevan.jsapi.JsapiAdsNetworkDefinition.AdNetworkOfferType;
import com.cyrevan.jsapi.JsapiAdsVungle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the app that uses this library, under Robolectric as the Android host. Run it with
 * mvn test -Dtest=AdsExample (the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The output appears in this order, one network after another.
        JsapiAdsInterface[] networks = {JsapiAdsAdcolony.getInstance(), JsapiAdsAdmob.getInstance(),
                JsapiAdsAppLovin.getInstance(), JsapiAdsVungle.getInstance()};
        for (final JsapiAdsInterface ads : networks) {
            ads.init(null, activity);
            // The anonymous listener captures ads, so each printed line names its own network.
            ads.setListener(new JsapiAdsListenerInterface() {
                public void errorShowingAd(String location, JsapiAdsNetworkDefinition nd, ArrayList<JsapiAdsNetworkDefinition> listaErrores) {
                    System.out.println(ads.getAdNetwork() + ": error showing " + nd.getAdNetworkOfferType() + " at " + location);
                }

                public void earnedCoins(int coins) {
                    System.out.println(ads.getAdNetwork() + ": earned " + coins + " coins");
                }
            });
            // A fresh error list per request, so the two requests share no failures.
            ads.showAd("main-menu", AdNetworkOfferType.VIDEO, new ArrayList<JsapiAdsNetworkDefinition>());
            ads.showAd("main-menu", AdNetworkOfferType.FULLSCREEN, new ArrayList<JsapiAdsNetworkDefinition>());
            // Runs what the networks posted to the main thread, such as a finished preload.
            shadowOf(Looper.getMainLooper()).idle();
        }

        EventConverter converter = new EventConverter();
        // Arrays.asList gives a fixed-size list, which TerminationType keeps as it is.
        TerminationType term = new TerminationType(1, 2, "account", 3, 30, Arrays.asList(4, 5), 6, 50, 100, false);
        String json = converter.serialize(new RetrievedEvent(term, 1700000000000L, 1, 2));
        System.out.println("event as JSON: " + json);
        BaseEvent back = converter.deserialize(json);
        // The simple name shows which subtype came back. Serializing it again lets the printed
        // JSON be compared with the first line.
        System.out.println("came back: " + back.getClass().getSimpleName() + " " + converter.serialize(back));
    }
}
