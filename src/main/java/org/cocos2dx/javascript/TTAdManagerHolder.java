package org.cocos2dx.javascript;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Pangle manager that AdvertisingUtils asks for its ad requests.
 */
public class TTAdManagerHolder {
    private static final String APP_ID = "PANGLE_APP_ID";

    /**
     * Call before get(): get() only reads the manager that TTAdSdk keeps from init.
     */
    public static void init(Context context) {
        TTAdSdk.init(context, APP_ID);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
