package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics, whose service can't be reached here: it logs each event under
 * the tag "Umeng".
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("Umeng", "onEvent " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("Umeng", "onEventObject " + eventId + " " + map);
    }
}
