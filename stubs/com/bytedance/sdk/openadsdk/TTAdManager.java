package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad manager (ad services are not rebuilt).
 */
public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The placeholder ads read nothing from the device, so no permission is asked for.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
