/*
 * Runs on the UI thread after showInters posts it, and asks AdManager to show an interstitial.
 */
package com.fennotor;

import com.fennotor.core.AdManager;

final class ShowIntersTask implements Runnable {
    private int adIndex;

    ShowIntersTask(int adIndex) {
        this.adIndex = adIndex;
    }

    @Override
    public final void run() {
        AdManager.showInters();
    }
}
