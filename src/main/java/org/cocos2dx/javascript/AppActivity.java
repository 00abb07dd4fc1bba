/*
 * Starts the Cocos game activity and keeps the application context in a static field for the two
 * static device-id readers. It then initialises the game bridge, both ad helpers and analytics,
 * and only after that loads GameUtils' config.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static Context sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIMEI2 and getAndroidId2 read sContext, so they must not be called before onCreate has
        // stored it.
        sContext = getApplicationContext();
        // GameUtils first: every event to the game goes through it.
        GameUtils.getInstance().init(this);
        new AdvertisingUtils().init(this);
        new AdTencentSDK().init(this);
        UMGameSDK.init(this);
        GameUtils.getInstance().initConfig();
    }

    /**
     * Returns "" when the IMEI can't be read (no permission, none set); GameUtils compares with "".
     */
    public static String getIMEI2() {
        try {
            TelephonyManager tm = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAndroidId2() {
        // Like getIMEI2, this gives an empty string, not null, when no value is set.
        String id = Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
