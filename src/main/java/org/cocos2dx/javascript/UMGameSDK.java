/*
 * Forwards game analytics events to UMGameAgent (sign-in, level start, purchases, payments and
 * player level), logging most of them under the UMGameSDK tag.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

public class UMGameSDK
{
    private static String TAG = "UMGameSDK";
    private static AppActivity mAppActivity;

    public static void init(AppActivity act) {
        mAppActivity = act;
    }
    /**
     * 玩家登陆
     */
    public static void login() {
        // Each player signs in with the device's Android ID, so analytics can tell players apart.
        UMGameAgent.onProfileSignIn(AppActivity.getAndroidId2());
        Log.d(TAG, "login ");
    }

    /**
     * 开始关卡
     */
    public static void setLevel(String lv) {
        UMGameAgent.startLevel(lv);
        Log.d(TAG, "setLevel: "+ lv);
    }

    /**
     * 购买道具
     */

    public static void buySome(String item, int number, int price) {
        UMGameAgent.buy(item, number, price);
        // Parts are concatenated without separators, so item gem with number 3 and price 10 logs
        // as "buySome: gem310".
        Log.d(TAG, "buySome: "+ item+number+price);
    }

    /**
     * 充值
     */

    public static void pay(double money, double coin, int p) {
        // Unlike the other methods, pay writes no log line.
        UMGameAgent.pay(money, coin, p);
    }

    public static void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
        Log.d(TAG, "setPlayerLevel: "+ level);
    }
    /*
    int level
    设置当前玩家等级(手机游戏)，例如当前级别为10级则设置为10
     */
}
