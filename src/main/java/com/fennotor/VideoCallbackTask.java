/*
 * Carries a video result code and status to the GL thread, then passes them unchanged to native
 * VideoCallBack.
 */
package com.fennotor;

final class VideoCallbackTask implements Runnable {
    private int code;
    private int status;

    VideoCallbackTask(int code, int status) {
        this.code = code;
        this.status = status;
    }

    @Override
    public final void run() {
        FennoTorSdk.VideoCallBack(code, status);
    }
}
