/*
 * Carries an ad result code and status to the GL thread, then passes them unchanged to the native
 * AdCallBack.
 */
package com.fennotor;

final class AdCallbackTask implements Runnable {
    private int code;
    private int status;

    AdCallbackTask(int code, int status) {
        this.code = code;
        this.status = status;
    }

    @Override
    public final void run() {
        FennoTorSdk.AdCallBack(code, status);
    }
}
