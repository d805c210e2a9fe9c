// Stand-in for the AdColony SDK, which no registry reached here serves: a network whose ads are
// ready while the device is online. It uses no network; shows are logged. A real app puts the
// vendor's SDK in its place.
package com.jirbo.adcolony;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdColony {
    static final String TAG = "AdColony";

    static Context context;
    static List<String> zoneIds = new ArrayList<String>();
    static List<AdColonyV4VCListener> v4vcListeners = new ArrayList<AdColonyV4VCListener>();

    public static void configure(Activity activity, String clientOptions, String appId, String... zones) {
        context = activity.getApplicationContext();
        zoneIds = new ArrayList<String>(Arrays.asList(zones));
        Log.i(TAG, "configured " + appId + " with zones " + zoneIds);
    }

    /** Reports each configured zone available when online. */
    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        // The listener is not kept, so it hears only this one report; AdColony keeps it and calls
        // it again whenever a zone's availability changes.
        if (online()) {
            for (String zone : zoneIds) {
                listener.onAdColonyAdAvailabilityChange(true, zone);
            }
        }
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        if (!v4vcListeners.contains(listener)) {
            v4vcListeners.add(listener);
        }
    }

    public static void pause() {
        Log.i(TAG, "paused");
    }

    public static void resume(Activity activity) {
        Log.i(TAG, "resumed");
    }

    static boolean online() {
        if (context == null) {
            return false;
        }
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
