package com.adjust.sdk;

import android.util.Log;

/**
 * Stand-in for the Adjust SDK, whose service can't be reached here: it logs each event under the
 * tag "Adjust".
 */
public class Adjust {

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent " + event.token + event.revenue);
    }
}
