/*
 * Reports each reward to native code as the fixed pair 1, 1, queued on the GL thread, whichever
 * video index was shown.
 */
package com.fennotor;

import com.fennotor.core.VideoRewardListener;

final class VideoCompleteListener implements VideoRewardListener {

    private ShowVideoTask parent;

    VideoCompleteListener(ShowVideoTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onReward() {
        FennoTorSdk.runVideoCallback(1, 1);
    }
}
