package com.fennotor.core;

import android.view.View;
import android.view.ViewGroup;

public class NativeAdManager {

    /** Removes the native ad that AdManager.showNative put on screen, if there is one. */
    public static void hideNative() {
        View ad = AdManager.findAd(AdManager.NATIVE);
        if (ad != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
