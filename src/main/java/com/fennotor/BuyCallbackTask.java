/*
 * Holds a purchase result code and goods index until the GL thread runs it, then hands both to
 * native BuyCallBack.
 */
package com.fennotor;

final class BuyCallbackTask implements Runnable {
    private int code;
    private int status;

    BuyCallbackTask(int code, int status) {
        this.code = code;
        this.status = status;
    }

    @Override
    public final void run() {
        FennoTorSdk.BuyCallBack(code, status);
    }
}
