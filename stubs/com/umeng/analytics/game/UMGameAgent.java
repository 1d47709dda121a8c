package com.umeng.analytics.game;

import android.util.Log;

/**
 * Stand-in for Umeng's game analytics, whose service can't be reached here: it logs each call
 * under the tag "Umeng".
 */
public class UMGameAgent {

    public static void startLevel(String level) {
        Log.i("Umeng", "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i("Umeng", "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i("Umeng", "failLevel " + level);
    }

    public static void use(String item, int amount, double price) {
        Log.i("Umeng", "use " + item + " " + amount + " " + price);
    }
}
