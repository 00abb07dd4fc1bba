/*
 * Connects the native side of a Cocos game to two ad SDKs, the Umeng remote config and the
 * JavaScript layer. init stores the activity and sets up remote config, and initConfig then reads
 * one probability per ad format. Each show call compares Math.random() against that probability to
 * choose between AdvertisingUtils and AdTencentSDK. It takes the ad id at index channelID from the
 * matching array and records the chosen SDK in a last* flag, so the paired hide call reaches the
 * same SDK. sendEventToCocos pushes a map as JSON into the script engine on the GL thread, and
 * getPhoneInfo logs device identifiers with their MD5 hashes.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class GameUtils {
    /**
     * The single shared instance that holds the probabilities and last-shown flags; every static
     * ad method reads it directly.
     */
    private static GameUtils mInstance;

    /**
     * Set by init and used by sendEventToCocos to queue work on the GL thread; it is static
     * although init is an instance method, so the most recent init call wins.
     */
    private static AppActivity mAppActivity;
    /**
     * Created in init; initConfig and configValue read it, so calling either before init throws a
     * NullPointerException.
     */
    private static UMRemoteConfig umRemoteConfig;

    //渠道下标，用于从各广告位数组中取id
    private static int channelID;

    /**
     * Lazy singleton without synchronization, so it is meant to be called from one thread. The
     * static ad methods read mInstance directly and fail with a NullPointerException if this was
     * never called.
     */
    public static GameUtils getInstance() {
        if (mInstance == null) {
            mInstance = new GameUtils();
        }
        return mInstance;
    }

    /**
     * Must run before initConfig, which reads values through the client configured here with
     * auto-update mode enabled.
     */
    public void init(AppActivity act) {
        mAppActivity = act;
        umRemoteConfig = UMRemoteConfig.getInstance();
        umRemoteConfig.setConfigSettings(new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(true).build());
    }

    /**
     * Reads the IMEI, the wlan0 MAC and the Android ID, logging each raw value and then its MD5
     * hash; nothing is returned, so the results appear only in the log.
     */
    public static void getPhoneInfo() throws NoSuchAlgorithmException {
        Log.v("GAMEUTILS", "获取设备信息");
        //IMEI
        String imei = AppActivity.getIMEI2();
        Log.v("GAMEUTILS", "imei" + imei + "over");
        if (imei != "") {
            String imeimd5 = mInstance.getMD5(imei);
            Log.v("GAMEUTILS", "imeimd5: " + imeimd5);
        }
        //mac
        String mac = mInstance.getNewMac();
        Log.v("GAMEUTILS", "mac" + mac);
        if (mac != "") {
            // Colons are stripped before hashing, so "0A:1B:2C:3D:4E:5F" is hashed as
            // "0A1B2C3D4E5F", still upper case as getNewMac built it.
            mac = mac.replace(":", "");
            Log.v("GAMEUTILS", "mac" + mac);
            String macmd5 = mInstance.getMD5(mac);
            Log.v("GAMEUTILS", "macmd5 : " + macmd5);
        }

        String androidid = AppActivity.getAndroidId2();
        Log.v("GAMEUTILS", "androidid" + androidid + "over");
        if (androidid != "") {
            String androididmd5 = mInstance.getMD5(androidid);
            Log.v("GAMEUTILS", "androididmd5: " + androididmd5);
        }

    }


    /**
     * Builds a JavaScript call from the map; for example, a map with key type and value 1 gives
     * cc.AndroidSDK.pushEvent({"type":1}). The script is final so the Runnable can capture it, and
     * runOnGLThread queues it so evaluation happens on the engine's thread rather than the
     * caller's.
     */
    public static void sendEventToCocos(Map mapdata) {

        final String script = "cc.AndroidSDK.pushEvent(" +
                new JSONObject(mapdata)
                + ")";
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.v("GAMEUTILS", "数据传送:" + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }


    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lower-case hex
     * digits through getString; a null val throws a NullPointerException.
     */
    public static String getMD5(String val) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(val.getBytes());
        byte[] m = md5.digest();
        return getString(m);
    }

    //转为32位小写十六进制字符串
    private static String getString(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Java bytes are signed, so negative values get 256 added: byte -1 becomes 255 and
            // prints as ff.
            int a = b[i];
            if (a < 0)
                a += 256;
            // Pads values below 16 so that each byte takes two characters: 10 prints as 0a, not a,
            // which keeps a 16-byte MD5 at exactly 32 characters.
            if (a < 16)
                sb.append("0");
            sb.append(Integer.toHexString(a));
        }
        return sb.toString();
    }

    /**
     * Returns the address of the interface named wlan0 (any letter case) as upper-case hex pairs
     * joined by colons. It returns an empty string when there is no such interface, when the
     * interface has no address, or when the lookup throws.
     */
    private static String getNewMac() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X on a byte prints its unsigned value, so -1 gives FF; each pair is
                    // followed by a colon, so bytes 0x0A and 0xFF give "0A:FF:" before the trim
                    // below.
                    res1.append(String.format("%02X:", b));
                }
                // Drops the trailing colon; the length check covers an empty address array, where
                // deleteCharAt(-1) would throw.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }


    //选用穿山甲广告的概率，其余情况使用腾讯广告
    private double randomInteraction = 0.5;
    /**
     * At 1, Math.random() is always below the threshold, so every splash goes to AdvertisingUtils
     * unless remote config lowers the value; a value of 0 would send every splash to AdTencentSDK.
     */
    private double randomSplash = 1;
    private double randomRewardVideo = 0.5;
    /**
     * Same rule as randomSplash: banners start out served only by AdvertisingUtils.
     */
    private double randomBanner = 1;
    private double randomFreeDraw = 0.5;
    /**
     * True means AdvertisingUtils showed the last interstitial, and hideInteractionExpressAd
     * follows this flag; because it starts true, a hide before any show goes to AdvertisingUtils.
     */
    private boolean lastInteraction = true;
    private boolean lastBanner = true;
    /**
     * Shared by both draw feed show methods and both hide methods, so hideDrawFeedAd after
     * showViewDrawFeedAd acts on the flag that the view variant set.
     */
    private boolean lastFreeDraw = true;

    public void initConfig(){
        // Nothing is read unless the Interaction key is set. Each other key that is absent keeps
        // its default; a value that is not numeric makes Double.parseDouble throw.
        if (umRemoteConfig.getConfigValue("Interaction") != null) {
            // Parsed directly rather than through configValue, since the guard above has already
            // found the key present.
            randomInteraction = Double.parseDouble(umRemoteConfig.getConfigValue("Interaction"));
            randomSplash = configValue("Splash", randomSplash);
            randomRewardVideo = configValue("RewardVideo", randomRewardVideo);
            randomBanner = configValue("Banner", randomBanner);
            randomFreeDraw = configValue("freeDraw", randomFreeDraw);
            // The values are joined without separators, so 0.5, 1, 0.5, 1, 0.5 logs as
            // 0.510.510.5.
            Log.v("GAMEUTILS", "初始化config:" + randomInteraction + randomSplash + randomRewardVideo + randomBanner + randomFreeDraw);
        }
    }

    /**
     * Returns the remote value parsed as a double, or defaultValue when the key is absent, which
     * lets initConfig keep each field's current setting.
     */
    private static double configValue(String key, double defaultValue) {
        String value = umRemoteConfig.getConfigValue(key);
        return value == null ? defaultValue : Double.parseDouble(value);
    }

    /**
     * Math.random() returns a value in [0, 1): with randomRewardVideo at 0.5, a draw of 0.3 goes
     * to AdvertisingUtils and 0.7 goes to AdTencentSDK. No flag is kept because rewarded video has
     * no hide method here.
     */
    public static void showRewardVideoAd() {
        if (Math.random() < mInstance.randomRewardVideo) {
            Log.v("GAMEUTILS", "显示穿山甲激励视频");
            AdvertisingUtils.showAd(rewardC[channelID]);
        } else {
            Log.v("GAMEUTILS", "显示腾讯激励视频");
            AdTencentSDK.showAd(rewardT[channelID]);
        }
    }

    /**
     * Loads on both SDKs, since showRewardVideoAd may pick either one at random.
     */
    public static void loadRewardVideoAd() {
        Log.v("GAMEUTILS", "加载腾讯激励视频");
        AdTencentSDK.loadRewardVideoAd(rewardT[channelID]);
        Log.v("GAMEUTILS", "加载穿山甲激励视频");
        AdvertisingUtils.loadRewardVideoAd(rewardC[channelID], 1);
    }

    /**
     * Records the chosen SDK in lastInteraction so the matching hide call reaches it.
     */
    public static void showInteractionExpressAd() {
        if (Math.random() < mInstance.randomInteraction) {
            Log.v("GAMEUTILS", "显示穿山甲插屏");
            AdvertisingUtils.showInteractionExpressAd(interactionC[channelID]);
            mInstance.lastInteraction = true;
        } else {
            Log.v("GAMEUTILS", "显示腾讯插屏");
            AdTencentSDK.showInteractionExpressAd(interactionT[channelID]);
            mInstance.lastInteraction = false;
        }
    }

    /**
     * Relies on lastInteraction from the most recent show; two shows in a row leave only the
     * second choice recorded.
     */
    public static void hideInteractionExpressAd() {
        if (mInstance.lastInteraction) {
            Log.v("GAMEUTILS", "隐藏穿山甲插屏");
            AdvertisingUtils.hideInteractionExpressAd();
        } else {
            Log.v("GAMEUTILS", "隐藏腾讯插屏");
            AdTencentSDK.hideInteractionExpressAd();
        }
    }

    /**
     * The splash branches call loadSplashAd on each SDK, and no flag is recorded because splash
     * has no hide counterpart.
     */
    public static void showSplashAd() {
        if (Math.random() < mInstance.randomSplash) {
            Log.v("GAMEUTILS", "显示穿山甲开屏视频");
            AdvertisingUtils.loadSplashAd(splashAdC[channelID]);
        } else {
            Log.v("GAMEUTILS", "显示腾讯开屏视频");
            AdTencentSDK.loadSplashAd(splashAdT[channelID]);
        }
    }


    /**
     * Chooses the SDK with randomFreeDraw and stores the choice in lastFreeDraw for
     * hideDrawFeedAd.
     */
    public static void showDrawFeedAd() {
        if (Math.random() < mInstance.randomFreeDraw) {
            Log.v("GAMEUTILS", "显示穿山甲信息流广告");
            AdvertisingUtils.showDrawFeedAd(drawFreeC[channelID]);
            mInstance.lastFreeDraw = true;
        } else {
            Log.v("GAMEUTILS", "显示腾讯信息流广告");
            AdTencentSDK.showDrawFeedAd(drawFreeT[channelID]);
            mInstance.lastFreeDraw = false;
        }
    }

    public static void hideDrawFeedAd() {
        if (mInstance.lastFreeDraw) {
            Log.v("GAMEUTILS", "隐藏穿山甲信息流广告");
            AdvertisingUtils.hideDrawFeedAd();
        } else {
            Log.v("GAMEUTILS", "隐藏腾讯信息流广告");
            AdTencentSDK.hideDrawFeedAd();
        }
    }

    /**
     * Shares randomFreeDraw and lastFreeDraw with showDrawFeedAd, so the last show of either kind
     * decides where both hide methods go.
     */
    public static void showViewDrawFeedAd() {
        if (Math.random() < mInstance.randomFreeDraw) {
            Log.v("GAMEUTILS", "显示穿山甲信息流广告");
            AdvertisingUtils.showViewDrawFeedAd(drawFreeC[channelID]);
            mInstance.lastFreeDraw = true;
        } else {
            Log.v("GAMEUTILS", "显示腾讯信息流广告");
            AdTencentSDK.showViewDrawFeedAd("TENCENT_VIEW_DRAW_FEED_POS_ID");
            mInstance.lastFreeDraw = false;
        }
    }

    public static void hideViewDrawFeedAd() {
        if (mInstance.lastFreeDraw) {
            Log.v("GAMEUTILS", "隐藏穿山甲信息流广告");
            AdvertisingUtils.hideViewDrawFeedAd();
        } else {
            Log.v("GAMEUTILS", "隐藏腾讯信息流广告");
            AdTencentSDK.hideViewDrawFeedAd();
        }
    }

    /**
     * Chooses the SDK with randomBanner and stores the choice in lastBanner for hideBanner.
     */
    public static void showBanner() {
        if (Math.random() < mInstance.randomBanner) {
            Log.v("GAMEUTILS", "显示穿山甲Banner广告");
            AdvertisingUtils.showBanner(bannerC[channelID]);
            mInstance.lastBanner = true;
        } else {
            Log.v("GAMEUTILS", "显示腾讯Banner广告");
            AdTencentSDK.showBanner(bannerT[channelID]);
            mInstance.lastBanner = false;
        }
    }

    /**
     * Follows lastBanner, which starts true, so a hide before any show goes to AdvertisingUtils.
     */
    public static void hideBanner() {
        if (mInstance.lastBanner) {
            Log.v("GAMEUTILS", "隐藏穿山甲Banner广告");
            AdvertisingUtils.hideBanner();
        } else {
            Log.v("GAMEUTILS", "隐藏腾讯Banner广告");
            AdTencentSDK.hideBanner();
        }
    }

    /**
     * Each ad id array has 20 entries indexed by channelID, so channelID must stay within 0 to 19
     * or the show and load calls throw ArrayIndexOutOfBoundsException. All entries here are the
     * same id, so this banner id does not change with channelID.
     */
    private static String[] bannerT = {"TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID",
            "TENCENT_BANNER_POS_ID"};

    /**
     * As in bannerT, all 20 entries are identical, so the splash id on this side is the same for
     * every channelID.
     */
    private static String[] splashAdT = {"TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID",
            "TENCENT_SPLASH_POS_ID"};

    private static String[] drawFreeT = {"TENCENT_DRAW_FEED_POS_ID_0",
            "TENCENT_DRAW_FEED_POS_ID_1",
            "TENCENT_DRAW_FEED_POS_ID_2",
            "TENCENT_DRAW_FEED_POS_ID_3",
            "TENCENT_DRAW_FEED_POS_ID_4",
            "TENCENT_DRAW_FEED_POS_ID_5",
            "TENCENT_DRAW_FEED_POS_ID_6",
            "TENCENT_DRAW_FEED_POS_ID_7",
            "TENCENT_DRAW_FEED_POS_ID_8",
            "TENCENT_DRAW_FEED_POS_ID_9",
            "TENCENT_DRAW_FEED_POS_ID_10",
            "TENCENT_DRAW_FEED_POS_ID_11",
            "TENCENT_DRAW_FEED_POS_ID_12",
            "TENCENT_DRAW_FEED_POS_ID_13",
            "TENCENT_DRAW_FEED_POS_ID_14",
            "TENCENT_DRAW_FEED_POS_ID_15",
            "TENCENT_DRAW_FEED_POS_ID_16",
            "TENCENT_DRAW_FEED_POS_ID_17",
            "TENCENT_DRAW_FEED_POS_ID_18",
            "TENCENT_DRAW_FEED_POS_ID_19"};

    private static String[] interactionT = {"TENCENT_INTERACTION_POS_ID_0",
            "TENCENT_INTERACTION_POS_ID_1",
            "TENCENT_INTERACTION_POS_ID_2",
            "TENCENT_INTERACTION_POS_ID_3",
            "TENCENT_INTERACTION_POS_ID_4",
            "TENCENT_INTERACTION_POS_ID_5",
            "TENCENT_INTERACTION_POS_ID_6",
            "TENCENT_INTERACTION_POS_ID_7",
            "TENCENT_INTERACTION_POS_ID_8",
            "TENCENT_INTERACTION_POS_ID_9",
            "TENCENT_INTERACTION_POS_ID_10",
            "TENCENT_INTERACTION_POS_ID_11",
            "TENCENT_INTERACTION_POS_ID_12",
            "TENCENT_INTERACTION_POS_ID_13",
            "TENCENT_INTERACTION_POS_ID_14",
            "TENCENT_INTERACTION_POS_ID_15",
            "TENCENT_INTERACTION_POS_ID_16",
            "TENCENT_INTERACTION_POS_ID_17",
            "TENCENT_INTERACTION_POS_ID_18",
            "TENCENT_INTERACTION_POS_ID_19"};

    private static String[] rewardT = {"TENCENT_REWARD_POS_ID_0",
            "TENCENT_REWARD_POS_ID_1",
            "TENCENT_REWARD_POS_ID_2",
            "TENCENT_REWARD_POS_ID_3",
            "TENCENT_REWARD_POS_ID_4",
            "TENCENT_REWARD_POS_ID_5",
            "TENCENT_REWARD_POS_ID_6",
            "TENCENT_REWARD_POS_ID_7",
            "TENCENT_REWARD_POS_ID_8",
            "TENCENT_REWARD_POS_ID_9",
            "TENCENT_REWARD_POS_ID_10",
            "TENCENT_REWARD_POS_ID_11",
            "TENCENT_REWARD_POS_ID_12",
            "TENCENT_REWARD_POS_ID_13",
            "TENCENT_REWARD_POS_ID_14",
            "TENCENT_REWARD_POS_ID_15",
            "TENCENT_REWARD_POS_ID_16",
            "TENCENT_REWARD_POS_ID_17",
            "TENCENT_REWARD_POS_ID_18",
            "TENCENT_REWARD_POS_ID_19"};

    /**
     * These arrays run parallel to the AdTencentSDK ones: the same channelID selects the id for
     * both SDKs of a format.
     */
    private static String[] bannerC = {"PANGLE_BANNER_CODE_ID_0",
            "PANGLE_BANNER_CODE_ID_1",
            "PANGLE_BANNER_CODE_ID_2",
            "PANGLE_BANNER_CODE_ID_3",
            "PANGLE_BANNER_CODE_ID_4",
            "PANGLE_BANNER_CODE_ID_5",
            "PANGLE_BANNER_CODE_ID_6",
            "PANGLE_BANNER_CODE_ID_7",
            "PANGLE_BANNER_CODE_ID_8",
            "PANGLE_BANNER_CODE_ID_9",
            "PANGLE_BANNER_CODE_ID_10",
            "PANGLE_BANNER_CODE_ID_11",
            "PANGLE_BANNER_CODE_ID_12",
            "PANGLE_BANNER_CODE_ID_13",
            "PANGLE_BANNER_CODE_ID_14",
            "PANGLE_BANNER_CODE_ID_15",
            "PANGLE_BANNER_CODE_ID_16",
            "PANGLE_BANNER_CODE_ID_17",
            "PANGLE_BANNER_CODE_ID_18",
            "PANGLE_BANNER_CODE_ID_19"};

    private static String[] splashAdC = {"PANGLE_SPLASH_CODE_ID_0",
            "PANGLE_SPLASH_CODE_ID_1",
            "PANGLE_SPLASH_CODE_ID_2",
            "PANGLE_SPLASH_CODE_ID_3",
            "PANGLE_SPLASH_CODE_ID_4",
            "PANGLE_SPLASH_CODE_ID_5",
            "PANGLE_SPLASH_CODE_ID_6",
            "PANGLE_SPLASH_CODE_ID_7",
            "PANGLE_SPLASH_CODE_ID_8",
            "PANGLE_SPLASH_CODE_ID_9",
            "PANGLE_SPLASH_CODE_ID_10",
            "PANGLE_SPLASH_CODE_ID_11",
            "PANGLE_SPLASH_CODE_ID_12",
            "PANGLE_SPLASH_CODE_ID_13",
            "PANGLE_SPLASH_CODE_ID_14",
            "PANGLE_SPLASH_CODE_ID_15",
            "PANGLE_SPLASH_CODE_ID_16",
            "PANGLE_SPLASH_CODE_ID_17",
            "PANGLE_SPLASH_CODE_ID_18",
            "PANGLE_SPLASH_CODE_ID_19"};

    private static String[] drawFreeC = {"PANGLE_DRAW_FEED_CODE_ID_0",
            "PANGLE_DRAW_FEED_CODE_ID_1",
            "PANGLE_DRAW_FEED_CODE_ID_2",
            "PANGLE_DRAW_FEED_CODE_ID_3",
            "PANGLE_DRAW_FEED_CODE_ID_4",
            "PANGLE_DRAW_FEED_CODE_ID_5",
            "PANGLE_DRAW_FEED_CODE_ID_6",
            "PANGLE_DRAW_FEED_CODE_ID_7",
            "PANGLE_DRAW_FEED_CODE_ID_8",
            "PANGLE_DRAW_FEED_CODE_ID_9",
            "PANGLE_DRAW_FEED_CODE_ID_10",
            "PANGLE_DRAW_FEED_CODE_ID_11",
            "PANGLE_DRAW_FEED_CODE_ID_12",
            "PANGLE_DRAW_FEED_CODE_ID_13",
            "PANGLE_DRAW_FEED_CODE_ID_14",
            "PANGLE_DRAW_FEED_CODE_ID_15",
            "PANGLE_DRAW_FEED_CODE_ID_16",
            "PANGLE_DRAW_FEED_CODE_ID_17",
            "PANGLE_DRAW_FEED_CODE_ID_18",
            "PANGLE_DRAW_FEED_CODE_ID_19"};

    private static String[] interactionC = {"PANGLE_INTERACTION_CODE_ID_0",
            "PANGLE_INTERACTION_CODE_ID_1",
            "PANGLE_INTERACTION_CODE_ID_2",
            "PANGLE_INTERACTION_CODE_ID_3",
            "PANGLE_INTERACTION_CODE_ID_4",
            "PANGLE_INTERACTION_CODE_ID_5",
            "PANGLE_INTERACTION_CODE_ID_6",
            "PANGLE_INTERACTION_CODE_ID_7",
            "PANGLE_INTERACTION_CODE_ID_8",
            "PANGLE_INTERACTION_CODE_ID_9",
            "PANGLE_INTERACTION_CODE_ID_10",
            "PANGLE_INTERACTION_CODE_ID_11",
            "PANGLE_INTERACTION_CODE_ID_12",
            "PANGLE_INTERACTION_CODE_ID_13",
            "PANGLE_INTERACTION_CODE_ID_14",
            "PANGLE_INTERACTION_CODE_ID_15",
            "PANGLE_INTERACTION_CODE_ID_16",
            "PANGLE_INTERACTION_CODE_ID_17",
            "PANGLE_INTERACTION_CODE_ID_18",
            "PANGLE_INTERACTION_CODE_ID_19"};

    private static String[] rewardC = {"PANGLE_REWARD_CODE_ID_0",
            "PANGLE_REWARD_CODE_ID_1",
            "PANGLE_REWARD_CODE_ID_2",
            "PANGLE_REWARD_CODE_ID_3",
            "PANGLE_REWARD_CODE_ID_4",
            "PANGLE_REWARD_CODE_ID_5",
            "PANGLE_REWARD_CODE_ID_6",
            "PANGLE_REWARD_CODE_ID_7",
            "PANGLE_REWARD_CODE_ID_8",
            "PANGLE_REWARD_CODE_ID_9",
            "PANGLE_REWARD_CODE_ID_10",
            "PANGLE_REWARD_CODE_ID_11",
            "PANGLE_REWARD_CODE_ID_12",
            "PANGLE_REWARD_CODE_ID_13",
            "PANGLE_REWARD_CODE_ID_14",
            "PANGLE_REWARD_CODE_ID_15",
            "PANGLE_REWARD_CODE_ID_16",
            "PANGLE_REWARD_CODE_ID_17",
            "PANGLE_REWARD_CODE_ID_18",
            "PANGLE_REWARD_CODE_ID_19"};
}
