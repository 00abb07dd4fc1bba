/*
 * Tests GameUtils, which picks Pangle or Tencent for each ad kind by odds, using built-in odds
 * unless Umeng's remote config holds values. Routing is seen either through which container
 * becomes visible or through which GAMEUTILS log line appears. The tests also check that each hide
 * goes to the SDK of the last show, that reward videos are preloaded on both SDKs, and that phone
 * ids are logged with their MD5.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.qqdzz1.yyh.R;
import com.umeng.cconfig.UMRemoteConfig;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameUtilsTest extends StartedApp {

    @Test
    public void builtInOddsStandOfflineSoSplashAndBannerGoToPangle() {
        // With no remote values, the built-in odds send splash and banner to Pangle's containers
        // and leave Tencent's hidden.
        GameUtils.showSplashAd();
        GameUtils.showBanner();
        idle();
        assertEquals(View.VISIBLE, view(R.id.splash_container).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.banner_container).getVisibility());
        assertEquals(View.GONE, view(R.id.splashContainer).getVisibility());
        assertEquals(View.GONE, view(R.id.bannerContainer).getVisibility());
    }

    @Test
    public void remoteOddsWithOnlyTheInteractionKeyKeepTheOtherDefaults() throws Exception {
        // Umeng's remote config, as it stands once initialised and holding one fetched value
        Field context = UMRemoteConfig.class.getDeclaredField("c");
        Field values = UMRemoteConfig.class.getDeclaredField("d");
        context.setAccessible(true);
        values.setAccessible(true);
        Object value = Class.forName("com.umeng.cconfig.b.c").getConstructor().newInstance();
        value.getClass().getField("b").set(value, "0");
        // Setting the static context makes the remote config look initialised; the finally block
        // undoes this.
        context.set(null, app.getApplicationContext());
        ((Map<String, Object>) values.get(null)).put("Interaction", value);
        try {
            // Holding a value only for Interaction must change just the interstitial, which goes
            // to Tencent, while splash stays with Pangle's default.
            GameUtils.getInstance().initConfig();
            GameUtils.showInteractionExpressAd();
            GameUtils.showSplashAd();
            idle();
            assertTrue(logged("GAMEUTILS", "显示腾讯插屏"));
            assertEquals(View.VISIBLE, view(R.id.splash_container).getVisibility());
        } finally {
            // Clearing these statics and the GameUtils singleton stops this config from reaching
            // later tests, which expect the built-in odds.
            context.set(null, null);
            ((Map<String, Object>) values.get(null)).clear();
            Field instance = GameUtils.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void eachHideGoesToTheSdkOfTheLastShow() {
        // The SDK is chosen per show, so the test repeats. Whichever SDK the show logged, the hide
        // must hide that SDK's container.
        for (int i = 0; i < 10; i++) {
            ShadowLog.clear();
            GameUtils.showInteractionExpressAd();
            idle();
            boolean pangle = logged("GAMEUTILS", "显示穿山甲插屏");
            GameUtils.hideInteractionExpressAd();
            idle();
            assertEquals(View.GONE, view(pangle ? R.id.size_layout : R.id.intersitialContainer).getVisibility());
        }
    }

    @Test
    public void hideBeforeAnyShowGoesToPangle() throws Exception {
        // Resetting the singleton and restarting leaves no earlier show, so every hide must log
        // its Pangle variant.
        Field instance = GameUtils.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        start();
        GameUtils.hideInteractionExpressAd();
        GameUtils.hideBanner();
        GameUtils.hideDrawFeedAd();
        for (String hide : asList("隐藏穿山甲插屏", "隐藏穿山甲Banner广告", "隐藏穿山甲信息流广告")) {
            assertTrue(hide, logged("GAMEUTILS", hide));
        }
    }

    @Test
    public void rewardVideoIsPreloadedOnBothSdks() throws Exception {
        // A single preload call must leave a reward ad loaded on each SDK, so both shows below
        // reward.
        GameUtils.loadRewardVideoAd();
        idle();
        AdvertisingUtils.showAd("PANGLE_REWARD_CODE_ID_0");
        AdTencentSDK.showAd("TENCENT_REWARD_POS_ID_0");
        idle();
        awaitEvent("LOAD_VIDEO_FINISH", 2);
        assertEquals(2, Collections.frequency(events(), "REWARDSUCCESS"));
    }

    @Test
    public void phoneInfoLogsEachReadableValueWithItsMd5() throws Exception {
        // With permission granted and both ids set, the IMEI is logged raw between "imei" and
        // "over", and each value is then logged with its MD5 in hex.
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(true);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("490154203237518");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        GameUtils.getPhoneInfo();
        assertTrue(logged("GAMEUTILS", "imei490154203237518over"));
        assertTrue(logged("GAMEUTILS", "imeimd5: 0eaed834a1e6f4b2bf0c024e0013dea1"));
        assertTrue(logged("GAMEUTILS", "androididmd5: cf95dc53f383f9a836fd749f3ef439cd"));
    }

    @Test
    public void valuesThatCantBeReadAreNotHashed() throws Exception {
        // no READ_PHONE_STATE, no Android ID
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("490154203237518");
        // Both readers return an empty string here. The logs therefore show nothing between the
        // label and "over", and no md5 line may appear.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        GameUtils.getPhoneInfo();
        assertTrue(logged("GAMEUTILS", "imeiover"));
        assertTrue(logged("GAMEUTILS", "androididover"));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAMEUTILS")) {
            assertFalse(item.msg, item.msg.startsWith("imeimd5") || item.msg.startsWith("androididmd5"));
        }
    }
}
