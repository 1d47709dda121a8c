/*
 * Registers a new VideoCompleteListener before showing the video, so that a reward from this
 * showing reaches native code through runVideoCallback.
 */
package com.fennotor;

import com.fennotor.core.AdManager;

final class ShowVideoTask implements Runnable {
    private int index;

    ShowVideoTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        AdManager.setVideoListener(new VideoCompleteListener(this));
        AdManager.showVideo();
    }
}
