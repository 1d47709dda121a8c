/*
 * Shows the banner through AdManager when the UI thread runs it.
 */
package com.fennotor;

import com.fennotor.core.AdManager;

final class ShowBannerTask implements Runnable {

    @Override
    public final void run() {
        AdManager.showBanner();
    }
}
