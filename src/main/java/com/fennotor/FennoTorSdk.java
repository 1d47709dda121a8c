/*
 * Bridges native game code to Android ads, billing, analytics and platform checks through static
 * methods. The constructor stores the activity and itself in _instance, so it must run before any
 * static method that reads _instance or mFirebaseAnalytics. Requests from native code are wrapped
 * in small Runnable tasks and posted to the UI thread. Results travel back by wrapping the native
 * callbacks in tasks queued on the Cocos2dx GL view. Shared static state includes sIndex, which
 * tells the native show and hide tasks which slot was asked for, and time, a cached date code.
 */
package com.fennotor;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fennotor.core.AdManager;
import com.fennotor.core.AdjustTokens;
import com.fennotor.core.CloudData;
import com.fennotor.core.UpdateChecker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.Plugin.Facebook.FacebookShare;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FennoTorSdk {
    public AppActivity mActivity;
    /**
     * Set by the constructor. Static methods that dereference it throw NullPointerException while
     * it is still null.
     */
    public static FennoTorSdk _instance = null;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Slot code written by showNative and hideNative and read later on the UI thread by
     * ShowNativeTask and HideNativeTask. Each task sees the value current when it runs, not the
     * value set when it was posted.
     */
    static int sIndex;
    /**
     * Date code written by the FetchNetworkDateTask thread and read by getDate; volatile so that
     * the read sees the worker's write. The value -200 means nothing is cached.
     */
    static volatile long time = -200;

    /**
     * Must run before any static entry point, because it fills in _instance and the Firebase
     * handle that those methods use.
     */
    public FennoTorSdk(AppActivity activity) {
        mActivity = activity;
        _instance = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
    }

    /**
     * Ad requests are posted with runOnUiThread, so each call returns before the ad task has run.
     */
    public static void showBanner(int adIndex) {
        Log.e("----------showBanner", "" + adIndex);
        _instance.mActivity.runOnUiThread(new ShowBannerTask());
    }

    public static void hideBanner(int adIndex) {
        _instance.mActivity.runOnUiThread(new HideBannerTask());
    }

    public static void showInters(int adIndex) {
        _instance.mActivity.runOnUiThread(new ShowIntersTask(adIndex));
    }

    public static void loadInters(int adIndex) {
        _instance.mActivity.runOnUiThread(new LoadIntersTask(adIndex));
    }

    public static boolean hasInters(int adIndex) {
        return AdManager.hasInters();
    }

    /**
     * Maps the index to a slot code: 1 or below gives 12, 2 gives 11, 3 or 4 gives 13, 5 gives 10,
     * 6 stays 6, and 7 or more returns without posting. ShowNativeTask acts only on 10, so only
     * index 5 reaches AdManager.showNative; for example showNative(3) sets 13 and the posted task
     * does nothing.
     */
    public static void showNative(int adIndex) {
        if (adIndex < 2) {
            sIndex = 12;
        } else if (adIndex < 3) {
            sIndex = 11;
        } else if (adIndex < 5) {
            sIndex = 13;
        } else if (adIndex < 6) {
            sIndex = 10;
        } else if (adIndex == 6) {
            sIndex = adIndex;
        } else {
            return;
        }
        _instance.mActivity.runOnUiThread(new ShowNativeTask());
    }

    public static void hideNative(int adIndex) {
        // Stores the raw index, unlike showNative; HideNativeTask hides only when this equals 5.
        sIndex = adIndex;
        _instance.mActivity.runOnUiThread(new HideNativeTask());
    }

    public static boolean hasNative(int adIndex) {
        return false;
    }

    public static boolean hasVideo(int adIndex) {
        return AdManager.hasVideo();
    }

    /**
     * The reward comes back later through VideoCompleteListener and runVideoCallback, not as a
     * return value.
     */
    public static void showVideo(final int adIndex) {
        Log.e("------showVideo", "index:" + adIndex);
        _instance.mActivity.runOnUiThread(new ShowVideoTask(adIndex));
    }

    /**
     * Only posts a BuyGoodsTask; the outcome arrives later through BuyListener and runBuyCallback.
     */
    public static void buyGoods(int goodsIndex) throws RemoteException, IntentSender.SendIntentException {
        Log.e("------buyGoods", "buyGoods:" + goodsIndex);
        _instance.mActivity.runOnUiThread(new BuyGoodsTask(goodsIndex));
    }

    public static void FirebaselogEvent(String event, String param1, String param2, String param3) {
        mFirebaseAnalytics.logEvent(event, new Bundle());
    }

    /**
     * Implemented in native code; this class reaches them through tasks that the run methods below
     * queue on the GL view.
     */
    public static native void HasCallBack(int code, int status);

    public static native void AdCallBack(int code, int status);

    public static native void VideoCallBack(int code, int status);

    public static native void BuyCallBack(int code, int status);

    public static native void GetDateCallBack(long date);

    public static native void GetUserPurchasesCallBack(int sub);

    public static native void FirebaseGetDateCallBack(String data);

    /**
     * Each run method wraps its values in a task and queues it with queueEvent, so the native
     * callback runs on the GL renderer thread rather than on the UI or worker thread that produced
     * the result.
     */
    public static void runHasCallback(int code, int status) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new HasCallbackTask(code, status));
    }

    public static void runAdCallback(int code, int status) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new AdCallbackTask(code, status));
    }

    public static void runVideoCallback(int code, int status) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new VideoCallbackTask(code, status));
    }

    public static void runBuyCallback(int code, int status) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new BuyCallbackTask(code, status));
    }

    public static void runGetDateCallBack(long date) {
        // Skips the callback when no GL view exists yet, so a date reported that early is dropped
        // rather than queued.
        if (Cocos2dxGLSurfaceView.getInstance() == null) return;
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new GetDateCallbackTask(date));
    }

    public static void runGetUserPurchasesCallBack(int sub) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new GetUserPurchasesCallbackTask(sub));
    }

    public static void runFirebaseGetDateCallBack(String data) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new FirebaseGetDateCallbackTask(data));
    }

    /**
     * Revenue is attached only when above zero; BuyListener passes 0.0, so its event carries none.
     */
    public static void addAdjustEvent(String evt, double revenue) {
        AdjustEvent adjustEvent = new AdjustEvent(AdjustTokens.tokens.get(evt).toString());
        if (revenue > 0)
            adjustEvent.setRevenue(revenue, "US");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * This method and the two after it each send one um_plus_game_level event whose single key
     * (game_status, game_finish or game_fail) holds the level, then report the same level to
     * UMGameAgent.
     */
    public static void UMStartLevel(String level) {
        Map map = new HashMap();
        map.put("game_status", level);
        MobclickAgent.onEventObject(_instance.mActivity, "um_plus_game_level", map);
        UMGameAgent.startLevel(level);
    }

    public static void UMFinishLevel(String level) {
        Map map = new HashMap();
        map.put("game_finish", level);
        MobclickAgent.onEventObject(_instance.mActivity, "um_plus_game_level", map);
        UMGameAgent.finishLevel(level);
    }

    public static void UMFailLevel(String level) {
        Map map = new HashMap();
        map.put("game_fail", level);
        MobclickAgent.onEventObject(_instance.mActivity, "um_plus_game_level", map);
        UMGameAgent.failLevel(level);
    }

    /**
     * Checks run in order. Type bonus logs the event and falls through. Type use records one use
     * and stops. Event rate opens rating for any other type and stops. Otherwise, unless the type
     * is LEVEL, newgame, gotoPrivacyClause and like trigger their actions. For example, bonus with
     * like logs the event and then opens the like page.
     */
    public static void UMUserAgent(String type, String event) {
        if (type.equals("bonus"))
            MobclickAgent.onEvent(_instance.mActivity, event);
        if (type.equals("use")) {
            UMGameAgent.use(event, 1, 1);
            return;
        }
        if (event.equals("rate")) {
            AdManager.rateApp();
            return;
        }
        if (!type.equals("LEVEL")) {
            if (event.equals("newgame"))
                AdManager.newGame();
            if (event.equals("gotoPrivacyClause"))
                AdManager.openUrl("http://www.gamestudio.example/private.htm");
            if (event.equals("like"))
                AdManager.openUrl("https://www.facebook.com/ExampleGamePage/");
        }
    }

    /**
     * Runs on a new thread; the count reaches native code later through
     * runGetUserPurchasesCallBack.
     */
    public static void getUserPurchases() {
        new Thread(new QueryPurchasesTask()).start();
    }

    /**
     * Answers at once from the cached code, which FetchNetworkDateTask builds as year times 1000
     * plus day of year. When nothing is cached, it starts a fetch that only sets time and makes no
     * callback, so a later getDate call is needed to deliver the date.
     */
    public static void getDate() {
        if (time == -200) {
            new Thread(new FetchNetworkDateTask()).start();
        } else {
            runGetDateCallBack(time);
        }
    }

    public static boolean isUpDate() {
        return UpdateChecker.isUpdateAvailable();
    }

    public static void setIsChild(int flag) {
        Log.e("------setIsChild", "age: " + flag);
    }

    /**
     * Changes the decor view, so it must run on the UI thread. The IMMERSIVE flag keeps the bars
     * hidden until the user swipes, and the KITKAT check guards flags added in that API level.
     */
    protected static void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = _instance.mActivity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //hide navigation bar
            );
            _instance.mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public static void firebaseSaveDate(String data) {
        CloudData.save(data);
    }

    public static void firebaseGetDate() {
        CloudData.load();
    }

    public static void FacebookShare() {
        FacebookShare.ImageShare(_instance.mActivity);
    }

    /**
     * True when the Facebook app package is found on the device.
     */
    public static boolean isFacebookShare() {
        return checkFacebookExist(_instance.mActivity);
    }

    public static boolean checkFacebookExist(Context context) {
        return checkApkExist(context, "com.facebook.katana");
    }

    /**
     * Returns false for a null or empty name before asking PackageManager. NameNotFoundException
     * means the package is absent. GET_UNINSTALLED_PACKAGES also matches apps removed with their
     * data kept.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
