// Stand-in for the AppLovin SDK, which no registry reached here serves at this version: a network
// whose ads are ready while the device is online. It uses no network; shows are logged. A real
// app puts the vendor's SDK in its place.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
        Log.i("AppLovinSdk", "initialized");
    }
}
