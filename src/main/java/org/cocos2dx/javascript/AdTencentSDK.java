/*
 * Shows banner, splash, interstitial, reward-video and two native-express feed ads through the
 * com.qq.e ad SDK, each drawn into its own container that is inflated onto the activity's
 * mFrameLayout. init stores the activity and this instance in static fields and inflates every
 * container, so it must run before any static show, hide or load method, since they all
 * dereference those fields. The banner, feed, interstitial and splash methods post their view work
 * with runOnUiThread, while the reward-video methods run on the caller's thread. SDK listener
 * callbacks update the shared state: the current ad objects, the reward-loaded flag and the retry
 * budget. Events for the game leave as maps keyed by msg_id, passed to GameUtils.sendEventToCocos.
 */
package org.cocos2dx.javascript;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.qqdzz1.yyh.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AdTencentSDK {

    /**
     * Static so the static entry points can reach the activity. It is assigned only in init, and
     * used for inflating layouts, findViewById and runOnUiThread.
     */
    private static AppActivity mAppActivity;
    private FrameLayout bannerContainer;//banner广告容器
    private RelativeLayout splashContainer;//开屏广告容器
    private RelativeLayout interactionContainer;//插屏广告容器
    private FrameLayout drawFeedContainer;//信息流创生广告容器
    private RelativeLayout drawFeedViewContainer;//信息流自渲染广告容器
    private SplashAD splashAD;//开屏广告
    private NativeExpressAD freedrawAD;//创生广告
    private NativeExpressAD freedrawAD1;//自渲染广告
    /**
     * The view currently inside drawFeedContainer. Each successful load destroys the previous one
     * before this field is replaced.
     */
    private NativeExpressADView freeDrawViewAD;//Draw信息流广告
    /**
     * The view currently inside drawFeedViewContainer, replaced the same way on each load of the
     * second feed slot.
     */
    private NativeExpressADView freeDrawViewAD1;//view信息流广告
    private TextView skipView;//跳过按钮
    private UnifiedBannerView bannerAD;//banner广告
    private UnifiedInterstitialAD interstitialAD;//插屏广告
    /**
     * Reset to false at the start of every reward request and set true only in onADLoad; showAd
     * shows nothing until it is true.
     */
    private boolean  rewardVideoLoaded; //保存视频状态
    private RewardVideoAD rewardVideoAD;//激励视频
    private int rewardVideoLoadTime = 2;//激励视频加载失败后剩余的重试次数，加载成功时恢复


    /**
     * The shared instance that every static method reads. It is set either lazily by getInstance
     * or by init.
     */
    public static AdTencentSDK adTencentSDK;

    /**
     * Creates the instance on first use. A later init call replaces it with whichever instance
     * init ran on.
     */
    public static AdTencentSDK getInstance() {
        if (null == adTencentSDK) {
            adTencentSDK = new AdTencentSDK();
        }
        return adTencentSDK;
    }

    public void init(AppActivity appActivity){
        this.mAppActivity = appActivity;
        // This must happen before the tencentInit helpers below, because they write their
        // containers through adTencentSDK rather than this.
        adTencentSDK=this;
        tencentInitBanner();
        tencentInitSplash();
        tencentInteraction();
        tencentInitDrawFeed();
        tencentInitViewDrawFeed();
        Log.e("加载", "加载init");
        checkAndRequestPermission();
    }
    //加载banner广告
    private void tencentInitBanner() {
        // Each tencentInit helper follows the same order: inflate the layout with no parent, add
        // it to the activity's mFrameLayout, then look the container up by id. The lookup only
        // succeeds once the view has been added.
        LayoutInflater inflater = LayoutInflater.from(this.mAppActivity);
        View tx_bannerView = inflater.inflate(R.layout.tx_banner, null);
        mAppActivity.mFrameLayout.addView(tx_bannerView);
        adTencentSDK.bannerContainer = mAppActivity.findViewById(R.id.bannerContainer);
    }

    //加载创生流广告
    private void tencentInitDrawFeed() {
        LayoutInflater inflater = LayoutInflater.from(this.mAppActivity);
        View tx_draw_free = inflater.inflate(R.layout.tx_drawfree, null);
        mAppActivity.mFrameLayout.addView(tx_draw_free);
        drawFeedContainer = mAppActivity.findViewById(R.id.DrawFeedContainer);
        // The feed container starts hidden and becomes visible only when an ad finishes loading in
        // showDrawFeedAd.
        adTencentSDK.drawFeedContainer.setVisibility(View.GONE);
    }

    //加载自渲染流广告
    private void tencentInitViewDrawFeed() {
        LayoutInflater inflater = LayoutInflater.from(this.mAppActivity);
        View tx_draw_free = inflater.inflate(R.layout.tx_customdrawfree, null);
        mAppActivity.mFrameLayout.addView(tx_draw_free);
        drawFeedViewContainer = mAppActivity.findViewById(R.id.ViewDrawFeed_container);
        // Starts hidden, so the first successful load in showViewDrawFeedAd counts as opening and
        // sends DRAWFEEDOPEN.
        adTencentSDK.drawFeedViewContainer.setVisibility(View.GONE);
    }

    //加载闪屏广告
    private void tencentInitSplash() {
        LayoutInflater inflater = LayoutInflater.from(this.mAppActivity);
        View tx_splash = inflater.inflate(R.layout.tx_splash, null);
        mAppActivity.mFrameLayout.addView(tx_splash);
        adTencentSDK.splashContainer = mAppActivity.findViewById(R.id.splashContainer);
        // Stored so that goToMainActivity can hide the skip view together with the splash
        // container.
        skipView = mAppActivity.findViewById(R.id.skip_view);
    }

    //加载插屏广告
    private void  tencentInteraction() {
        LayoutInflater inflater = LayoutInflater.from(this.mAppActivity);
        View tx_interaction = inflater.inflate(R.layout.tx_intersitial, null);
        mAppActivity.mFrameLayout.addView(tx_interaction);
        adTencentSDK.interactionContainer = mAppActivity.findViewById(R.id.intersitialContainer);
    }

    //显示banner广告
    public static void showBanner(final String adId) {
        Log.e("andoird调用加载banner广告", "showBanner");
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container is made visible before any ad arrives, so an earlier banner is
                // removed and destroyed first to keep only one banner view attached.
                adTencentSDK.bannerContainer.setVisibility(View.VISIBLE);
                if (adTencentSDK.bannerAD != null) {
                    adTencentSDK.bannerContainer.removeView(adTencentSDK.bannerAD);
                    adTencentSDK.bannerAD.destroy();
                }
                // Each call builds a new banner for the given adId. Load failures are only logged,
                // and the container stays visible and empty.
                adTencentSDK.bannerAD = new UnifiedBannerView(mAppActivity, adId, new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e("加载banner出现错误", adError.getErrorMsg() + adError.getErrorCode());
                    }

                    @Override
                    public void onADReceive() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClosed() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADOpenOverlay() {

                    }

                    @Override
                    public void onADCloseOverlay() {

                    }
                });
                adTencentSDK.bannerAD.setRefresh(30);
                //加载广告
                adTencentSDK.bannerContainer.addView(adTencentSDK.bannerAD);
                adTencentSDK.bannerAD.loadAD();
            }
        });


    }

    //隐藏banner广告
    public static void hideBanner() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the container and destroys the current banner, but the field keeps its
                // reference until the next showBanner replaces it.
                adTencentSDK.bannerContainer.setVisibility(View.GONE);
                if (adTencentSDK.bannerAD != null) {
                    adTencentSDK.bannerContainer.removeView(adTencentSDK.bannerAD);
                    adTencentSDK.bannerAD.destroy();
                }
            }
        });
    }

    //加载激励广告
    public static void loadRewardVideoAd(final String adId) {
        //初始化视频是没有准备好的
        adTencentSDK.rewardVideoLoaded = false;
        // Each call builds a new RewardVideoAD. The listener captures adId, so onADClose and
        // onError can request the same slot again.
        adTencentSDK.rewardVideoAD = new RewardVideoAD(mAppActivity, adId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // A successful load both enables showAd and restores the retry budget used by
                // onError.
                adTencentSDK.rewardVideoLoaded = true;
                adTencentSDK.rewardVideoLoadTime = 2;
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward() {
                // The game is told about the reward as soon as the SDK reports it, independent of
                // when the ad is closed.
                sendReward();

            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                // After a close the game is notified 500 ms later, and a fresh ad is requested at
                // once, so the next showAd can succeed without a separate load call.
                sendRewardClose();
                loadRewardVideoAd(adId);
            }

            @Override
            public void onError(AdError adError) {
                Log.e("加载激励视频出现错误", adError.getErrorCode() + adError.getErrorMsg());
                // At most three retries in a row; a successful load restores the budget.
                if (adTencentSDK.rewardVideoLoadTime >= 0) {
                    // Starting from 2, repeated failures take the counter 2→1→0→-1 with a retry
                    // each time; at -1 the check fails and requests stop until onADLoad resets it.
                    adTencentSDK.rewardVideoLoadTime--;
                    loadRewardVideoAd(adId);
                }
            }
        });
        adTencentSDK.rewardVideoAD.loadAD();
    }

    public static void showAd(String adId) {
        Log.e("showAd", "");
        // Three gates in order: the ad has loaded, it has not been shown yet, and it is not about
        // to expire. Each failed gate only logs, and no event reaches the game.
        if (adTencentSDK.rewardVideoLoaded) {
            if (!adTencentSDK.rewardVideoAD.hasShown()) {
                long delta = 1000; //在距离广告过期还有1秒时，将不再展示此广告
                // Example: with an expire timestamp of 100000, the ad is shown only while
                // elapsedRealtime is below 99000; at 99000 or later it is treated as expired.
                if (SystemClock.elapsedRealtime() < (adTencentSDK.rewardVideoAD.getExpireTimestamp() - delta)) {
                    adTencentSDK.rewardVideoAD.showAD();
                } else {
                    Log.e("showAd", "激励视频广告已过期，请再次请求广告后进行广告展示！");
                }
            } else {
                Log.e("showAd", "此条广告已经展示过，请再次请求广告后进行广告展示");
            }
        } else {
            Log.e("showAd", "成功加载广告后再进行广告展示");
        }
    }

    private static void sendRewardClose() {
        Timer timer = new Timer();//实例化Timer类
        // The close event reaches the game 500 ms later on a Timer thread, not on the UI thread. A
        // new Timer is made per close; its task cancels it, so its thread ends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Map msg = new HashMap();
                msg.put("msg_id", "LOAD_VIDEO_FINISH");
                GameUtils.sendEventToCocos(msg);
                timer.cancel();
            };
        }, 500);//延时500毫秒
    }

    //show开启信息流广告
    public static void showDrawFeedAd(String adId) {

        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears any old feed view before the request. The container stays in its current
                // visibility until onADLoaded makes it visible.
                adTencentSDK.drawFeedContainer.removeAllViews();
                final int w = -1;
                final int h = -2;
                Log.d("GAMEUTILS", "w：" + w + "h:" + h);
                adTencentSDK.freedrawAD = new NativeExpressAD(mAppActivity, new ADSize(w, h), adId, new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // The previous view is destroyed before the field is overwritten, so only
                        // the newest loaded view is kept.
                        if (adTencentSDK.freeDrawViewAD != null) {
                            adTencentSDK.freeDrawViewAD.destroy();
                        }
                        if (adTencentSDK.drawFeedContainer.getVisibility() != View.VISIBLE) {
                            adTencentSDK.drawFeedContainer.setVisibility(View.VISIBLE);
                        }
                        // Only the first view in the loaded list is used; any others are ignored.
                        adTencentSDK.freeDrawViewAD = list.get(0);
                        Log.d("GAMEUTILS", "信息流加载成功, info: " + adTencentSDK.getAdInfo(adTencentSDK.freeDrawViewAD));
                        //视频类广告
                        if (adTencentSDK.freeDrawViewAD.getBoundData().getAdPatternType() == 2) {
                            adTencentSDK.freeDrawViewAD.setMediaListener(adTencentSDK.mediaListener);
                        }
                        adTencentSDK.freeDrawViewAD.render();
                        // render is called before the view is added to the container, and the
                        // container has already been emptied at the start of run.
                        adTencentSDK.drawFeedContainer.addView(adTencentSDK.freeDrawViewAD);
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        // On close the views are removed here, and hideDrawFeedAd then hides the
                        // container and destroys the current view on the UI thread.
                        adTencentSDK.drawFeedContainer.removeAllViews();
                        hideDrawFeedAd();
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e("加载信息流出现错误", adError.getErrorCode() + adError.getErrorMsg());
                    }
                });
                adTencentSDK.freedrawAD.setMinVideoDuration(5);
                adTencentSDK.freedrawAD.setMaxVideoDuration(60);
                adTencentSDK.freedrawAD.setVideoPlayPolicy(1);
                adTencentSDK.freedrawAD.loadAD(1);
            }
        });

    }
    //隐藏创生信息流广告
    public static void hideDrawFeedAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the feed container and destroys the current view; the field is left
                // pointing at the destroyed view until the next load replaces it.
                adTencentSDK.drawFeedContainer.setVisibility(View.GONE);
                if (adTencentSDK.freeDrawViewAD != null) {
                    adTencentSDK.freeDrawViewAD.destroy();
                }
            }
        });
    }
    //隐藏自渲染信息流
    public static void hideViewDrawFeedAd() {
        // DRAWFEEDCLOSE is sent on the caller's thread before the hiding is posted, so the game
        // hears of the close before the container is gone.
        closeDrawFree();
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adTencentSDK.drawFeedViewContainer.setVisibility(View.GONE);
                if (adTencentSDK.freeDrawViewAD1 != null) {
                    adTencentSDK.freeDrawViewAD1.destroy();
                }
            }
        });
    }
    //开启自渲染信息流
    public static void showViewDrawFeedAd(String adId) {

        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Works like showDrawFeedAd, but on drawFeedViewContainer with freedrawAD1 and
                // freeDrawViewAD1, and it also tells the game when the slot opens or closes.
                adTencentSDK.drawFeedViewContainer.removeAllViews();
                final int w = 300;
                final int h = 0;
                Log.d("GAMEUTILS", "w：" + w + "h:" + h);
                adTencentSDK.freedrawAD1 = new NativeExpressAD(mAppActivity, new ADSize(w, h), adId, new NativeExpressAD.NativeExpressADListener() {

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        if (adTencentSDK.freeDrawViewAD1 != null) {
                            adTencentSDK.freeDrawViewAD1.destroy();
                        }
                        // DRAWFEEDOPEN is sent only when the container changes from hidden to
                        // visible, so repeated loads while the slot is showing send it just once.
                        if(adTencentSDK.drawFeedViewContainer.getVisibility() != View.VISIBLE) {
                            adTencentSDK.drawFeedViewContainer.setVisibility(View.VISIBLE);
                            openDrawFree();
                        }
                        adTencentSDK.freeDrawViewAD1 = list.get(0);
                        Log.d("GAMEUTILS", "信息流加载成功, info: " + adTencentSDK.getAdInfo(adTencentSDK.freeDrawViewAD1));
                        //视频类广告
                        if (adTencentSDK.freeDrawViewAD1.getBoundData().getAdPatternType() == 2) {
                            // The video listener is attached only for pattern type 2; other ads
                            // render without one.
                            adTencentSDK.freeDrawViewAD1.setMediaListener(adTencentSDK.mediaListener1);
                        }
                        adTencentSDK.freeDrawViewAD1.render();
                        adTencentSDK.drawFeedViewContainer.addView(adTencentSDK.freeDrawViewAD1);
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        // Closing from the ad itself goes through hideViewDrawFeedAd, so the game
                        // also receives DRAWFEEDCLOSE in this case.
                        adTencentSDK.drawFeedViewContainer.removeAllViews();
                        hideViewDrawFeedAd();
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e("加载信息流出现错误", adError.getErrorCode() + adError.getErrorMsg());
                    }
                });
                adTencentSDK.freedrawAD1.setMinVideoDuration(5);
                adTencentSDK.freedrawAD1.setMaxVideoDuration(60);
                adTencentSDK.freedrawAD1.setVideoPlayPolicy(1);
                adTencentSDK.freedrawAD1.loadAD(1);
            }
        });

    }
    /**
     * Set on first-slot video ads in onADLoaded. Only onVideoCached does anything, and it only
     * logs.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

        }

        // This method carries no @Override, unlike the other callbacks in this listener.
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.d("GAMEUTILS", "视频下载完成");
        }

    };
    /**
     * The second slot's copy of mediaListener, attached to freeDrawViewAD1 for video ads, and it
     * also only logs on onVideoCached.
     */
    private NativeExpressMediaListener mediaListener1 = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

        }

        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.d("GAMEUTILS", "视频下载完成");
        }

    };

    /**
     * closeDrawFree and openDrawFree each send a single msg_id with no other payload; they are
     * called only by the second feed slot's hide and load paths.
     */
    private static void closeDrawFree(){
        Map msg = new HashMap();
        msg.put("msg_id", "DRAWFEEDCLOSE");
        GameUtils.sendEventToCocos(msg);
    }
    private static void openDrawFree(){
        Map msg = new HashMap();
        msg.put("msg_id", "DRAWFEEDOPEN");
        GameUtils.sendEventToCocos(msg);
    }
    //通知游戏激励视频奖励成功
    private static void sendReward() {
        // Sends only msg_id REWARDSUCCESS, with no ad id or amount, so the game cannot tell which
        // slot paid out.
        Map msg = new HashMap();
        msg.put("msg_id", "REWARDSUCCESS");
        GameUtils.sendEventToCocos(msg);
    }

    //获取广告信息
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        // Builds a one-line description for logging. For example, an ad with title T, description
        // D and pattern type 1 gives "title:T,desc:D,patternType:1".
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",").append("desc:").append(adData.getDesc()).append(",").append("patternType:").append(adData.getAdPatternType());
            // Video info is appended only for pattern type 2, the type that onADLoaded treats as
            // video.
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            Log.d("GAMEUTILS", "eCPMLevel = " + adData.getECPMLevel() + " , videoDuration = " + adData.getVideoDuration());
            return infoBuilder.toString();
        } else {
            // With no bound data, null is returned and the log line in onADLoaded prints "null".
            return null;
        }
    }
    /**
     * Formats the player's state, duration and position as one brace-wrapped string, or returns
     * null when the ad has no video player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        } else {
            return null;
        }
    }
    //隐藏插屏广告
    public static void hideInteractionExpressAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the container and then closes, destroys and clears the ad; because the
                // field becomes null, a second call does nothing beyond hiding the container
                // again.
                adTencentSDK.interactionContainer.setVisibility(View.GONE);
                if (adTencentSDK.interstitialAD != null) {
                    adTencentSDK.interstitialAD.close();
                    adTencentSDK.interstitialAD.destroy();
                    adTencentSDK.interstitialAD = null;
                }
            }
        });
    }
    //加载插屏广告
    public static void showInteractionExpressAd(final String adId) {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adTencentSDK.interactionContainer.setVisibility(View.VISIBLE);
                // Any earlier interstitial is closed, destroyed and cleared before the new one is
                // created, so only one is active at a time.
                if (adTencentSDK.interstitialAD != null) {
                    adTencentSDK.interstitialAD.close();
                    adTencentSDK.interstitialAD.destroy();
                    adTencentSDK.interstitialAD = null;
                }
                adTencentSDK.interstitialAD = new UnifiedInterstitialAD(mAppActivity, adId, new UnifiedInterstitialADListener() {

                    @Override
                    public void onADReceive() {
                        // The ad is shown as soon as it is received. This reads the field at
                        // callback time, so it is the ad assigned just below that gets shown.
                        adTencentSDK.interstitialAD.show();
                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e("加载插屏出现错误", adError.getErrorMsg() + adError.getErrorCode());
                    }

                    @Override
                    public void onADOpened() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADClosed() {

                    }
                });
                adTencentSDK.interstitialAD.loadAD();
            }
        });
    }
    //加载闪屏广告
    public static void loadSplashAd(final String adId) {
        Log.e("andoird调用加载Splash广告", "loadSplashAd");
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adTencentSDK.splashContainer.setVisibility(View.VISIBLE);
                // Each call creates a new splash ad. fetchAdOnly only fetches, and the ad is shown
                // from onADLoaded into splashContainer.
                adTencentSDK.splashAD = new SplashAD(mAppActivity, adId, new SplashADListener() {
                    @Override
                    public void onADDismissed() {
                        // Both dismissal and a failed load end in goToMainActivity, so the splash
                        // container is always hidden whichever way the splash finishes.
                        goToMainActivity();
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e("加载开屏出现错误", adError.getErrorCode() + adError.getErrorMsg());
                        goToMainActivity();
                    }

                    @Override
                    public void onADPresent() {
                        Log.e("加载开屏加载成功", "");
                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADLoaded(long expireTimestamp) {
                        Log.e("加载开屏加载成功", "");
                        // Shows the ad that has just been fetched inside the container that was
                        // made visible at the start of run.
                        adTencentSDK.splashAD.showAd(adTencentSDK.splashContainer);
                    }
                }, 3000);
                adTencentSDK.splashAD.fetchAdOnly();
            }
        });
    }
    //跳转到主页面
    private static void goToMainActivity() {
        // Hides the splash container and the skip view on the UI thread and removes the splash
        // views.
        Log.d("GAMEUTILS", "跳转到主页面");
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adTencentSDK.splashContainer.setVisibility(View.GONE);
                adTencentSDK.skipView.setVisibility(View.GONE);
            }
        });
        // This runs at once on the calling thread, while the two visibility changes above wait
        // until the UI thread runs them.
        adTencentSDK.splashContainer.removeAllViews();

    }
    /**
     * Called last in init, after every container has been inflated; the body is empty, so it
     * currently requests nothing.
     */
    @TargetApi(23)
    private void checkAndRequestPermission() {
    }
}
