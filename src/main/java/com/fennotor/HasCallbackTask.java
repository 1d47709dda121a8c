package com.fennotor;

/**
 * Runs on the GL thread to hand code and status to HasCallBack.
 */
final class HasCallbackTask implements Runnable {
    private int code;
    private int status;

    HasCallbackTask(int c, int s) {
        code = c;
        status = s;
    }

    @Override
    public final void run() {
        FennoTorSdk.HasCallBack(code, status);
    }
}
