/*
 * Runs on the UI thread after loadInters posts it, and asks AdManager to load an interstitial ad.
 */
package com.fennotor;

import com.fennotor.core.AdManager;

final class LoadIntersTask implements Runnable {
    private int adIndex;

    LoadIntersTask(int adIndex) {
        this.adIndex = adIndex;
    }

    @Override
    public final void run() {
        AdManager.loadInters();
    }
}
