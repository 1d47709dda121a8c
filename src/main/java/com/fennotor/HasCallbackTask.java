/*
 * Queued by runHasCallback; on the GL thread it forwards its code and status unchanged to native
 * HasCallBack.
 */
package com.fennotor;

final class HasCallbackTask implements Runnable {
    private int code;
    private int status;

    HasCallbackTask(int code, int status) {
        this.code = code;
        this.status = status;
    }

    @Override
    public final void run() {
        FennoTorSdk.HasCallBack(code, status);
    }
}
