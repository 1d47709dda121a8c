/*
 * Hides the banner through AdManager when the UI thread runs it.
 */
package com.fennotor;

import com.fennotor.core.AdManager;

final class HideBannerTask implements Runnable {

    @Override
    public final void run() {
        AdManager.hideBanner();
    }
}
