/*
 * Delivers a cached date code to native GetDateCallBack when the GL thread runs it.
 */
package com.fennotor;

final class GetDateCallbackTask implements Runnable {
    private long time;

    GetDateCallbackTask(long time) {
        this.time = time;
    }

    @Override
    public final void run() {
        FennoTorSdk.GetDateCallBack(time);
    }
}
