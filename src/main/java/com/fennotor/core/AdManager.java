/*
 * Puts the ad network's banner and native views on the activity and finds them again by their view
 * tag. Static flags record whether an interstitial or a rewarded video is ready: the network's
 * fill callback sets each flag, and each show clears it. hasVideo asks for a video when none is
 * loaded or pending, and showVideo asks again after each show. The store and web links open as
 * ACTION_VIEW intents on the bridge's activity.
 */
package com.fennotor.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennotor.FennoTorSdk;

import adnetwork.AdNetwork;

/**
 * Shows the ad network's ads on the activity and opens the store and web links. Called on the UI
 * thread by FennoTorSdk's tasks.
 */
public class AdManager {
    static final String BANNER = "banner";
    static final String NATIVE = "native";
    private static final String STUDIO = "ExampleGameStudio";

    private static boolean intersLoaded;
    private static boolean videoLoaded;
    private static boolean videoRequested;
    private static VideoRewardListener videoListener;

    private static Activity activity() {
        return FennoTorSdk._instance.mActivity;
    }

    /**
     * Searches the whole window by tag, so it finds only views that addAd tagged; NativeAdManager
     * uses it with NATIVE to remove the native ad.
     */
    static View findAd(String tag) {
        return activity().getWindow().getDecorView().findViewWithTag(tag);
    }

    private static View addAd(View ad, int gravity, String tag) {
        ad.setTag(tag);
        activity().addContentView(ad, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return ad;
    }

    public static void showBanner() {
        View banner = findAd(BANNER);
        if (banner == null) {
            banner = addAd(AdNetwork.banner(activity()), Gravity.BOTTOM, BANNER);
        }
        banner.setVisibility(View.VISIBLE);
    }

    public static void hideBanner() {
        View banner = findAd(BANNER);
        if (banner != null) {
            // GONE keeps the view attached, so the next showBanner reuses it instead of adding a
            // second banner.
            banner.setVisibility(View.GONE);
        }
    }

    public static void loadInters() {
        AdNetwork.request(() -> intersLoaded = true);
    }

    public static boolean hasInters() {
        return intersLoaded;
    }

    public static void showInters() {
        if (intersLoaded) {
            // The flag is cleared before showing, so each loaded interstitial is shown once and a
            // new one needs another loadInters.
            intersLoaded = false;
            AdNetwork.showFullScreen(activity(), () -> { });
        }
    }

    public static void showNative() {
        if (findAd(NATIVE) == null) {
            addAd(AdNetwork.nativeAd(activity()), Gravity.CENTER, NATIVE);
        }
    }

    /** No call of FennoTorSdk loads a video, so one is requested whenever none is loaded or coming. */
    private static void requestVideo() {
        // videoRequested stops repeated hasVideo calls from stacking requests while one is still
        // pending.
        if (!videoLoaded && !videoRequested) {
            videoRequested = true;
            AdNetwork.request(() -> {
                videoRequested = false;
                videoLoaded = true;
            });
        }
    }

    public static boolean hasVideo() {
        requestVideo();
        // Returns the flag as it stood, so a request started by this call counts only on a later
        // call, once it has filled.
        return videoLoaded;
    }

    public static void setVideoListener(VideoRewardListener listener) {
        videoListener = listener;
    }

    public static void showVideo() {
        if (videoLoaded) {
            videoLoaded = false;
            // The reward runs when the ad closes and reads videoListener at that time, so
            // setVideoListener must have been called by then.
            AdNetwork.showFullScreen(activity(), () -> videoListener.onReward());
        }
        // The flag was just cleared, so this asks for the next video at once unless a request is
        // already pending.
        requestVideo();
    }

    public static void rateApp() {
        openUrl("market://details?id=" + activity().getPackageName());
    }

    public static void newGame() {
        openUrl("market://search?q=pub:" + STUDIO);
    }

    public static void openUrl(String url) {
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
