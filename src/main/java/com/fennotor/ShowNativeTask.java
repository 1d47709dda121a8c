/*
 * Shows the native ad only when showNative has mapped the request to slot 10, which is index 5.
 */
package com.fennotor;

import com.fennotor.core.AdManager;

final class ShowNativeTask implements Runnable {

    @Override
    public final void run() {
        if (FennoTorSdk.sIndex == 10) {
            AdManager.showNative();
        }
    }
}
