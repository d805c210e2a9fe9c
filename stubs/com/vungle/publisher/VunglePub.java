// Stand-in for the Vungle SDK, which no registry reached here serves at this version: a network
// whose video is ready while the device is online. It uses no network; plays are logged. A real
// app puts the vendor's SDK in its place.
package com.vungle.publisher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class VunglePub {
    private static final String TAG = "VunglePub";
    private static final int VIDEO_MILLIS = 15000;
    private static final VunglePub instance = new VunglePub();

    private Context context;
    private EventListener eventListener;
    private final AdConfig globalAdConfig = new AdConfig();

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        Log.i(TAG, "initialized " + appId);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    /** Online, plays a whole video and reports it; offline, reports no ad. */
    public void playAd(AdConfig config) {
        NetworkInfo info = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            if (eventListener != null) {
                eventListener.onAdUnavailable("no network");
            }
            return;
        }
        Log.i(TAG, "playing video, incentivized " + config.incentivized);
        // All three events fire at once, with a full view and a clicked call to action, unlike
        // Vungle, which reports them as a real video plays.
        if (eventListener != null) {
            eventListener.onAdStart();
            eventListener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
            eventListener.onAdEnd(true);
        }
    }

    public void onPause() {
        Log.i(TAG, "paused");
    }

    public void onResume() {
        Log.i(TAG, "resumed");
    }
}
