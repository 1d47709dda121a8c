package com.fennotor;

/**
 * Runs on the GL thread and delivers the cloud save data, "" when nothing was saved.
 */
final class FirebaseGetDateCallbackTask implements Runnable {
    private String data;

    FirebaseGetDateCallbackTask(String data) {
        this.data = data;
    }

    @Override
    public final void run() {
        FennoTorSdk.FirebaseGetDateCallBack(data);
    }
}
