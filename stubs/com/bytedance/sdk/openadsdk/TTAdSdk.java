package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's entry point (ad services are not rebuilt): init makes the
 * manager that hands out placeholder ads.
 */
public class TTAdSdk {
    private static TTAdManager sAdManager;

    public static void init(Context context, String appId) {
        Log.i("TTAdSdk", "init " + appId);
        sAdManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
