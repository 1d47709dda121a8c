/*
 * Hides the native ad only when the stored slot equals 5; any other value does nothing.
 */
package com.fennotor;

import com.fennotor.core.NativeAdManager;

final class HideNativeTask implements Runnable {

    @Override
    public final void run() {
        if (FennoTorSdk.sIndex == 5) {
            NativeAdManager.hideNative();
        }
    }
}
