package com.umeng.analytics.game;

import android.util.Log;

/**
 * Stand-in for Umeng's game analytics (its server can't be had): each event is recorded with its
 * values to the log under its own tag.
 */
public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    /**
     * Events only reach the log here, not Umeng's servers.
     */
    public static void onProfileSignIn(String id) {
        Log.i(TAG, "onProfileSignIn " + id);
    }

    public static void startLevel(String level) {
        Log.i(TAG, "startLevel " + level);
    }

    public static void buy(String item, int amount, double price) {
        Log.i(TAG, "buy " + item + " " + amount + " " + price);
    }

    public static void pay(double money, double coin, int source) {
        Log.i(TAG, "pay " + money + " " + coin + " " + source);
    }

    public static void setPlayerLevel(int level) {
        Log.i(TAG, "setPlayerLevel " + level);
    }
}
