package com.fennotor;

import com.fennotor.core.AdManager;

/**
 * UI-thread runnable posted by showInters to show the interstitial.
 */
final class ShowIntersTask implements Runnable {
    private int adIndex;

    ShowIntersTask(int c) {
        adIndex = c;
    }

    @Override
    public final void run() {
        AdManager.showInters();
    }
}
