/*
 * Calls each UMGameSDK wrapper once and checks, through the UMGameAgent log tag, that Umeng
 * receives the calls in order with their arguments; login signs in with the device's Android ID.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class UMGameSDKTest extends StartedApp {

    @Test
    public void eventsReachUmengWithTheirValues() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        UMGameSDK.login();
        UMGameSDK.setLevel("3");
        UMGameSDK.buySome("sword", 2, 30);
        UMGameSDK.pay(6, 60, 1);
        UMGameSDK.setPlayerLevel(10);
        List<String> recorded = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMGameAgent")) {
            recorded.add(item.msg);
        }
        // buySome's price and pay's first two arguments arrive as floating-point values, hence
        // 30.0, 6.0 and 60.0.
        assertEquals(asList("onProfileSignIn 9774d56d682e549c", "startLevel 3", "buy sword 2 30.0", "pay 6.0 60.0 1",
                "setPlayerLevel 10"), recorded);
    }
}
