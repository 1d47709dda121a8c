package com.fennotor;

/**
 * Runs on the GL thread to hand code and status to VideoCallBack.
 */
final class VideoCallbackTask implements Runnable {
    private int code;
    private int status;

    VideoCallbackTask(int c, int s) {
        code = c;
        status = s;
    }

    @Override
    public final void run() {
        FennoTorSdk.VideoCallBack(code, status);
    }
}
