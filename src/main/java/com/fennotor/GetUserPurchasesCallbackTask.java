package com.fennotor;

/**
 * Runs on the GL thread. The value is positive, or -200 otherwise.
 */
final class GetUserPurchasesCallbackTask implements Runnable {
    private int count;

    GetUserPurchasesCallbackTask(int c) {
        count = c;
    }

    @Override
    public final void run() {
        FennoTorSdk.GetUserPurchasesCallBack(count);
    }
}
