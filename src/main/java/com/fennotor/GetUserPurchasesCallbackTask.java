/*
 * Passes the purchase count, or -200 when there is none, to native GetUserPurchasesCallBack on the
 * GL thread.
 */
package com.fennotor;

final class GetUserPurchasesCallbackTask implements Runnable {
    private int count;

    GetUserPurchasesCallbackTask(int count) {
        this.count = count;
    }

    @Override
    public final void run() {
        FennoTorSdk.GetUserPurchasesCallBack(count);
    }
}
