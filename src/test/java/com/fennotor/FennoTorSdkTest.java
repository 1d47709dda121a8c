/*
 * Starts a fresh AppActivity before each test and drives FennoTorSdk's static entry points as
 * native code would. It checks the effects on the screen, on started intents, on logs written by
 * the SDKs' log tags and on ShadowFennoTorSdk's record of native callbacks. Ad fills and dialog
 * callbacks wait on the main looper until idle() runs it. Purchases and dates arrive on other
 * threads, so the tests that use them poll the shared list or the time field. Static settings
 * changed by a test are reset in finally blocks.
 */
package com.fennotor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.vending.billing.a_2;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import appstore.AppStore;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each job as native code starts it, through FennoTorSdk's static methods on a started AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class FennoTorSdkTest {
    /**
     * The list is static and shared by every test, so start() clears it before each one.
     */
    private final List<String> calls = ShadowFennoTorSdk.calls;
    private AppActivity activity;

    @Before
    public void start() {
        calls.clear();
        // setup() runs onCreate, which creates the bridge, so FennoTorSdk._instance then refers to
        // this test's activity.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        // AdNetwork.request posts its fill to the main looper, so ad flags change only after this
        // runs the queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View ad(String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList()).toString();
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call sees only what started
     * since the last one; it gives null when nothing started.
     */
    private String nextUrl() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    private void await(String call) throws InterruptedException {
        // Polls for at most 500 × 10 ms, that is 5 s, because this callback comes from another
        // thread; the assertion message shows what did arrive.
        for (int i = 0; i < 500 && !calls.contains(call); i++) Thread.sleep(10);
        assertTrue(calls + " lacks " + call, calls.contains(call));
    }

    @Test
    public void activityStartsTheBridgeOverTheGlView() {
        assertSame(activity, FennoTorSdk._instance.mActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine's GL view comes first because its content is set before the bridge exists;
        // ads added later go after it.
        assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
    }

    @Test
    public void bannerShowsThenHides() {
        FennoTorSdk.showBanner(0);
        assertEquals(View.VISIBLE, ad("banner").getVisibility());
        FennoTorSdk.hideBanner(0);
        // The banner is hidden but still attached, so it can still be found by its tag.
        assertEquals(View.GONE, ad("banner").getVisibility());
    }

    @Test
    public void interstitialIsShownOnceLoadedAndUsedUp() {
        assertFalse(FennoTorSdk.hasInters(0));
        FennoTorSdk.showInters(0);
        // With nothing loaded, showInters does nothing and no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        FennoTorSdk.loadInters(0);
        idle();
        assertTrue(FennoTorSdk.hasInters(0));
        FennoTorSdk.showInters(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Showing uses up the interstitial until another load.
        assertFalse(FennoTorSdk.hasInters(0));
    }

    @Test
    public void onlySlotFiveShowsAndHidesTheNativeAd() {
        FennoTorSdk.showNative(4);
        // Slot 4 is ignored both by showNative and by hideNative below; only slot 5 adds or
        // removes the view.
        assertNull(ad("native"));
        FennoTorSdk.showNative(5);
        FennoTorSdk.hideNative(4);
        assertNotNull(ad("native"));
        FennoTorSdk.hideNative(5);
        assertNull(ad("native"));
        assertFalse(FennoTorSdk.hasNative(5));
    }

    @Test
    public void watchedVideoGivesTheReward() {
        // This first call only starts the request; the fill lands on idle().
        assertFalse(FennoTorSdk.hasVideo(0));
        idle();
        assertTrue(FennoTorSdk.hasVideo(0));
        FennoTorSdk.showVideo(0);
        assertFalse(FennoTorSdk.hasVideo(0));
        Dialog video = ShadowDialog.getLatestDialog();
        ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
        assertEquals("[VideoCallBack[1, 1]]", calls.toString());
    }

    @Test
    public void unpaidStoreFailsEveryPurchase() throws Exception {
        FennoTorSdk.buyGoods(0);
        FennoTorSdk.buyGoods(3);
        // Each failure reports 0 followed by the goods index, so goods 0 gives [0, 0] and goods 3
        // gives [0, 3].
        assertEquals("[BuyCallBack[0, 0], BuyCallBack[0, 3]]", calls.toString());
    }

    @Test
    public void paidPurchaseSucceedsAndIsCounted() throws Exception {
        FennoTorSdk.getUserPurchases();
        // Before any purchase the count comes back as -200.
        await("GetUserPurchasesCallBack[-200]");
        a_2.setPaid(true);
        try {
            FennoTorSdk.buyGoods(1);
        } finally {
            // paid is static, so it is reset even if the purchase throws; otherwise later tests
            // would see a paying store.
            a_2.setPaid(false);
        }
        assertTrue(calls.contains("BuyCallBack[1, 1]"));
        // A successful purchase sends the iap_success token without revenue.
        assertEquals("[trackEvent a1b2c3]", logs("Adjust"));
        FennoTorSdk.getUserPurchases();
        await("GetUserPurchasesCallBack[1]");
    }

    @Test
    public void dateIsFetchedThenSentOnALaterCall() throws Exception {
        // Nothing is expected to listen on port 1, so the connection fails and time drops from 5
        // to -200.
        FetchNetworkDateTask.address = "http://127.0.0.1:1";
        FennoTorSdk.time = 5;
        new FetchNetworkDateTask().run();
        assertEquals(-200, FennoTorSdk.time);
        // The socket accepts connections but never answers, so the fetch must give up by itself
        // within the 5 s join and leave -200.
        try (ServerSocket silent = new ServerSocket(0)) {
            FetchNetworkDateTask.address = "http://127.0.0.1:" + silent.getLocalPort();
            Thread fetch = new Thread(new FetchNetworkDateTask());
            fetch.start();
            fetch.join(5000);
            assertFalse(fetch.isAlive());
            assertEquals(-200, FennoTorSdk.time);
        }
        HttpServer server = Example.startDateServer();
        try {
            FennoTorSdk.getDate();
            // Waits up to 5 s for the fetch to move time away from -200.
            for (int i = 0; i < 500 && FennoTorSdk.time == -200; i++) Thread.sleep(10);
            // The first getDate only fetches, so no callback has been sent yet.
            assertTrue(calls.isEmpty());
            FennoTorSdk.getDate();
            Calendar today = Calendar.getInstance();
            // The date is sent as year × 1000 + day of year, so day 45 of year Y gives Y·1000 +
            // 45.
            long date = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
            assertEquals("[GetDateCallBack[" + date + "]]", calls.toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void updateOnlyWhenTheStoreHasANewerVersion() {
        // With no version offered (0), there is no update; 2 must be above the installed version
        // code.
        assertFalse(FennoTorSdk.isUpDate());
        AppStore.setVersionCode(2);
        try {
            assertTrue(FennoTorSdk.isUpDate());
        } finally {
            // The offered version is static, so it is reset for the other tests.
            AppStore.setVersionCode(0);
        }
    }

    @Test
    public void firebaseAndAdjustEventsAreSent() {
        FennoTorSdk.FirebaselogEvent("level_up", "a", "b", "c");
        assertTrue(logs("FirebaseAnalytics").startsWith("[logEvent level_up"));
        FennoTorSdk.addAdjustEvent("iap_success", 1.99);
        FennoTorSdk.addAdjustEvent("iap_success", 0);
        // An amount of 0 sends the event without revenue, while 1.99 adds it with the currency US.
        assertEquals("[trackEvent a1b2c3 revenue 1.99 US, trackEvent a1b2c3]", logs("Adjust"));
    }

    @Test
    public void levelCallsSendOneEventWithTheirKey() {
        FennoTorSdk.UMStartLevel("1");
        FennoTorSdk.UMFinishLevel("2");
        FennoTorSdk.UMFailLevel("3");
        // Each level call sends one um_plus_game_level event, keyed game_status, game_finish or
        // game_fail, and then the matching UMGameAgent call.
        assertEquals("[onEventObject um_plus_game_level {game_status=1}, startLevel 1,"
                + " onEventObject um_plus_game_level {game_finish=2}, finishLevel 2,"
                + " onEventObject um_plus_game_level {game_fail=3}, failLevel 3]", logs("Umeng"));
    }

    @Test
    public void userActionsFollowTheirOrder() {
        FennoTorSdk.UMUserAgent("use", "rate");
        // ("use", x) only logs the use of x and opens nothing.
        assertNull(nextUrl());
        FennoTorSdk.UMUserAgent("LEVEL", "rate");
        // The rating page opens for "LEVEL" but logs nothing.
        assertEquals("market://details?id=com.fennotor", nextUrl());
        FennoTorSdk.UMUserAgent("LEVEL", "newgame");
        // "newgame" opens nothing under "LEVEL" but opens the publisher search under "menu".
        assertNull(nextUrl());
        FennoTorSdk.UMUserAgent("menu", "newgame");
        assertEquals("market://search?q=pub:ExampleGameStudio", nextUrl());
        FennoTorSdk.UMUserAgent("menu", "gotoPrivacyClause");
        assertEquals("http://www.gamestudio.example/private.htm", nextUrl());
        FennoTorSdk.UMUserAgent("bonus", "like");
        // "like" both opens the page and logs its own event, so the two log entries come from the
        // first and last calls only.
        assertEquals("https://www.facebook.com/ExampleGamePage/", nextUrl());
        assertEquals("[use rate 1 1.0, onEvent like]", logs("Umeng"));
    }

    @Test
    public void cloudSaveComesBack() {
        FennoTorSdk.firebaseGetDate();
        FennoTorSdk.firebaseSaveDate("level=7");
        FennoTorSdk.firebaseGetDate();
        // Nothing saved yet gives "", shown as FirebaseGetDateCallBack[]; the in-memory database
        // answers at once, so no waiting is needed.
        assertEquals("[FirebaseGetDateCallBack[], FirebaseGetDateCallBack[level=7]]", calls.toString());
    }

    @Test
    public void facebookShareAndInstalledPackages() {
        FennoTorSdk.FacebookShare();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("com.facebook.katana", share.getPackage());
        // isFacebookShare stays false until the Facebook package is installed in the shadow
        // package manager.
        assertFalse(FennoTorSdk.isFacebookShare());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertTrue(FennoTorSdk.isFacebookShare());
        // An empty package name is reported as not installed.
        assertFalse(FennoTorSdk.checkApkExist(activity, ""));
    }

    @Test
    public void childFlagIsLogged() {
        FennoTorSdk.setIsChild(1);
        assertEquals("[age: 1]", logs("------setIsChild"));
    }

    @Test
    public void fullScreenSetsImmersiveFlags() {
        FennoTorSdk.hideBottomUIMenu();
        int wanted = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // Masking checks only these bits, since the decor view may carry other flags as well.
        assertEquals(wanted, activity.getWindow().getDecorView().getSystemUiVisibility() & wanted);
        int translucent = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        assertEquals(translucent, activity.getWindow().getAttributes().flags & translucent);
    }

    @Test
    public void callbacksReachNativeCodeOnTheGlView() throws Exception {
        FennoTorSdk.runHasCallback(1, 2);
        FennoTorSdk.runAdCallback(3, 4);
        FennoTorSdk.runVideoCallback(5, 6);
        FennoTorSdk.runBuyCallback(7, 8);
        FennoTorSdk.runGetDateCallBack(2026001);
        FennoTorSdk.runGetUserPurchasesCallBack(9);
        // Each run method reaches the matching native method through the GL view's queueEvent,
        // which runs the event at once here.
        assertEquals("[HasCallBack[1, 2], AdCallBack[3, 4], VideoCallBack[5, 6], BuyCallBack[7, 8],"
                + " GetDateCallBack[2026001], GetUserPurchasesCallBack[9]]", calls.toString());
        Field view = Cocos2dxGLSurfaceView.class.getDeclaredField("sInstance");
        view.setAccessible(true);
        // Clearing the view makes getInstance() null; the next test's activity creates a new view,
        // which sets it again.
        view.set(null, null);
        FennoTorSdk.runGetDateCallBack(1);
        // With no GL view, the callback is dropped, so the count stays at 6.
        assertEquals(6, calls.size());
    }
}
