/*
 * Replaces FennoTorSdk's native callback methods under Robolectric, so each call is recorded as
 * its name followed by its arguments. For example, BuyCallBack(1, 1) becomes "BuyCallBack[1, 1]".
 * The tests compare the list as a string. It is a CopyOnWriteArrayList because callbacks can
 * arrive from worker threads while a test polls it. Nothing here clears it, so FennoTorSdkTest
 * clears it before each test.
 */
package com.fennotor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the game's native code behind FennoTorSdk's native methods: records each call.
 */
@Implements(FennoTorSdk.class)
public class ShadowFennoTorSdk {
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    private static void record(String name, Object... values) {
        calls.add(name + java.util.Arrays.toString(values));
    }

    @Implementation
    protected static void HasCallBack(int code, int status) {
        record("HasCallBack", code, status);
    }

    @Implementation
    protected static void AdCallBack(int code, int status) {
        record("AdCallBack", code, status);
    }

    @Implementation
    protected static void VideoCallBack(int code, int status) {
        record("VideoCallBack", code, status);
    }

    @Implementation
    protected static void BuyCallBack(int code, int status) {
        record("BuyCallBack", code, status);
    }

    @Implementation
    protected static void GetDateCallBack(long date) {
        record("GetDateCallBack", date);
    }

    @Implementation
    protected static void GetUserPurchasesCallBack(int sub) {
        record("GetUserPurchasesCallBack", sub);
    }

    /**
     * An empty string records as "FirebaseGetDateCallBack[]".
     */
    @Implementation
    protected static void FirebaseGetDateCallBack(String data) {
        record("FirebaseGetDateCallBack", data);
    }
}
