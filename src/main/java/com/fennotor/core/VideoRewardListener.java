package com.fennotor.core;

/**
 * Told by AdManager when the network reports that a rewarded video was watched.
 */
public interface VideoRewardListener {
    void onReward();
}
