/*
 * Loads and shows ads from the imported openadsdk SDK: a reward video, a splash, a banner, an
 * interaction ad and two draw-feed slots, each in its own container inside the activity's
 * mFrameLayout. Reward and draw-feed events go back to the game as msg_id maps through
 * GameUtils.sendEventToCocos. init must run before any static entry point, because those entry
 * points reach the instance and the activity only through the static fields init sets. A show
 * method posts a visibility change to the UI thread, builds an AdSlot and starts an asynchronous
 * load. Its listener destroys the previous ad of that kind, binds listeners and renders, and the
 * render-success callback attaches or shows the ad. Reward and banner loads retry on failure
 * against per-kind counters.
 */
package org.cocos2dx.javascript;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qqdzz1.yyh.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Instance fields hold one SDK loader, one container and at most one current ad per ad kind. The
 * static methods reach these fields through advertisingUtils, never through an implicit this.
 */
public class AdvertisingUtils {
    /**
     * Timeout in milliseconds, passed as the last argument of loadSplashAd. If no splash arrives
     * within 3000 ms, onTimeout ends the splash through goToMainActivity.
     */
    private static final int AD_TIME_OUT = 3000;

    /**
     * Stays null until init runs. Every static show, hide and load method dereferences it, so
     * calling any of them earlier throws NullPointerException.
     */
    public static AdvertisingUtils advertisingUtils;
    /**
     * The hosting activity. It is used for runOnUiThread, the window flags, findViewById, showing
     * reward and interaction ads, and as the context for dislike dialogs.
     */
    private static AppActivity mAppActivity;
    /**
     * Loader created in init and used only for reward video requests.
     */
    private TTAdNative mTTAdNative;
    /**
     * Holds the last loaded reward ad until showAd plays it and sets the field to null. A non-null
     * value means an ad is ready to show.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private RelativeLayout mSplashContainer;
    private TTAdNative mTTSplashAdNative;
    private TTNativeExpressAd mTTInteractionAd;
    /**
     * The current banner ad. Each successful banner load destroys the previous one before storing
     * the new one here.
     */
    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTBannerAdNative;
    /**
     * Banner container. Rendered banner views are appended to it, and onError and hideBanner empty
     * it.
     */
    private FrameLayout mExpressContainer;
    /**
     * Banner retry budget. The values 2, 1 and 0 each allow one more request, so at most three
     * banner retries run. onError and onRenderFail share it, and no shown code restores it.
     */
    private int bannerLoadTime = 2;
    /**
     * The code id from the last showBanner call. onRenderFail reads it here because the banner
     * listener is built without access to that call's codeId.
     */
    private String bannerId = null;
    /**
     * This is the remaining reward video retry budget after load errors. A successful load restores
     * it.
     */
    private int rewardVideoLoadTime = 2;
    private TTAdNative mTTInteractionAdNative;
    /**
     * Found through R.id.size_layout. Only its visibility is changed; the interaction ad is shown
     * by the SDK, not added to this container.
     */
    private RelativeLayout mInteractionContainer;
    /**
     * Container for the draw-feed ad shown by showDrawFeedAd. It is hidden at init and made
     * visible only when a render succeeds.
     */
    private FrameLayout mDrawFeedContainer;
    private TTAdNative mTTDrawFeedAdNative;
    private TTNativeExpressAd mTTDrawFeedAd;
    /**
     * Container for the draw-feed ad shown by showViewDrawFeedAd. Unlike mDrawFeedContainer, it is
     * made visible as soon as a show is requested.
     */
    private RelativeLayout mViewDrawFeedContainer;
    private TTAdNative mTTViewDrawFeedAdNative;
    private TTNativeExpressAd mTTViewDrawFeedAd;
    /**
     * Read and written only by getInstance.
     */
    private static AdvertisingUtils mInstance;
    private HorizontalScrollView mFrameLayout;


    /**
     * This is a lazy singleton with no synchronisation, so it must be created from a single
     * thread. Static methods do not use mInstance; they use advertisingUtils, which init sets.
     */
    public static AdvertisingUtils getInstance() {
        if (mInstance == null) {
            mInstance = new AdvertisingUtils();
        }
        return mInstance;
    }

    /**
     * Call this once with the hosting activity before any static show/load method. Those methods
     * read the static advertisingUtils and mAppActivity and will throw NullPointerException if init has
     * not run. The init steps must run in this order: the manager is initialised first, then each
     * container is inflated into mAppActivity.mFrameLayout.
     */
    public void init(AppActivity app) {
        // Both static fields are set before the chuanShanJiaInit calls below, which read
        // mAppActivity and advertisingUtils directly. Moving these assignments later would make
        // those calls throw.
        mAppActivity = app;
        advertisingUtils = this;
        // The holder must be initialised before get() is called, here and inside every
        // chuanShanJiaInit method that creates its own loader.
        TTAdManagerHolder.init(mAppActivity);
        TTAdManager ttAdManager = TTAdManagerHolder.get();

        //在需要动态权限请求的时候，调用这个方法，确保广告能正常显示
        TTAdManagerHolder.get().requestPermissionIfNecessary(mAppActivity);

        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(mAppActivity.getApplicationContext());
        // Each chuanShanJiaInit method inflates its own layout into the shared mFrameLayout, then
        // finds its container by id across the whole advertisingUtils. The ids must therefore be unique
        // across these layouts.
        createView();
        // Layouts are added to mFrameLayout in this call order. Under the default child drawing
        // order, the view draw-feed layout added first lies lowest and the draw-feed layout added
        // last lies on top.
        chuanShanJiaInitViewDrawFeed();
        chuanShanJiaInitBanner();
        chuanShanJiaInitSplash();
        chuanShanJiaInitInteraction();
        chuanShanJiaInitDrawFeed();

    }

    private void createView() {
        // These window flags let the activity appear over the lock screen and turn the screen on
        // when it is shown.
        int flag = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        mAppActivity.getWindow().addFlags(flag);
        // Switches the GL surface's pixel format to translucent, so the surface can carry alpha
        // instead of being fully opaque.
        mAppActivity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * Sets up the slot used by showViewDrawFeedAd: a separate loader, its inflated layout, and a
     * container that starts hidden.
     */
    private void chuanShanJiaInitViewDrawFeed() {
        //创建TTAdNative对象,用于调用广告请求接口
        mTTViewDrawFeedAdNative = TTAdManagerHolder.get().createAdNative(mAppActivity.getApplicationContext());

        //在需要动态权限请求的时候，调用这个方法，确保广告能正常显示
        TTAdManagerHolder.get().requestPermissionIfNecessary(mAppActivity);

        //创建一个布局编辑器对象
        LayoutInflater inflater = LayoutInflater.from(mAppActivity);
        // The layout is inflated with a null parent, so the layout_ attributes on its root are not
        // applied. addView then gives it default layout parameters.
        View t = inflater.inflate(R.layout.activity_native_frawfeed, null);
        mAppActivity.mFrameLayout.addView(t);
        mViewDrawFeedContainer = mAppActivity.findViewById(R.id.ViewDrawFeed_container);
        // advertisingUtils already refers to this object, because init assigned it before this
        // call. The container starts GONE until showViewDrawFeedAd makes it visible.
        advertisingUtils.mViewDrawFeedContainer.setVisibility(View.GONE);
    }

    private void chuanShanJiaInitDrawFeed() {
        //创建TTAdNative对象,用于调用广告请求接口
        mTTDrawFeedAdNative = TTAdManagerHolder.get().createAdNative(mAppActivity.getApplicationContext());

        //在需要动态权限请求的时候，调用这个方法，确保广告能正常显示
        TTAdManagerHolder.get().requestPermissionIfNecessary(mAppActivity);

        //创建一个布局编辑器对象
        LayoutInflater inflater = LayoutInflater.from(mAppActivity);
        // The draw-feed slot uses the activity_native_express layout, with its container looked up
        // by the DrawFeed_container id.
        View t = inflater.inflate(R.layout.activity_native_express, null);
        mAppActivity.mFrameLayout.addView(t);
        mDrawFeedContainer = mAppActivity.findViewById(R.id.DrawFeed_container);
        // Starts GONE. Only bindDrawFeedAdListener's onRenderSuccess makes it visible, so an empty
        // or failed load never shows the container.
        advertisingUtils.mDrawFeedContainer.setVisibility(View.GONE);
    }

    private void chuanShanJiaInitInteraction() {
        //创建TTAdNative对象,用于调用广告请求接口
        mTTInteractionAdNative = TTAdManagerHolder.get().createAdNative(mAppActivity.getApplicationContext());

        //在需要动态权限请求的时候，调用这个方法，确保广告能正常显示
        TTAdManagerHolder.get().requestPermissionIfNecessary(mAppActivity);

        //创建一个布局编辑器对象
        LayoutInflater inflater = LayoutInflater.from(mAppActivity);
        View t = inflater.inflate(R.layout.activity_native_express_intersitial, null);
        mAppActivity.mFrameLayout.addView(t);
        // No visibility is set here, so the container keeps whatever visibility its layout
        // declares until the first show or hide call.
        mInteractionContainer = mAppActivity.findViewById(R.id.size_layout);
    }

    /**
     * Unlike the other init methods, the splash setup does not call requestPermissionIfNecessary.
     * Its loader is created after the layout is added.
     */
    private void chuanShanJiaInitSplash() {
        //创建一个布局编辑器对象
        LayoutInflater inflater = LayoutInflater.from(mAppActivity);
        View t = inflater.inflate(R.layout.activity_splash, null);
        mAppActivity.mFrameLayout.addView(t);
        // The container keeps the layout's visibility until loadSplashAd sets it VISIBLE.
        mSplashContainer = mAppActivity.findViewById(R.id.splash_container);
        //创建广告request对象
        mTTSplashAdNative = TTAdManagerHolder.get().createAdNative(mAppActivity.getApplicationContext());
    }

    private void chuanShanJiaInitBanner() {
        //创建一个布局编辑器对象
        LayoutInflater inflater = LayoutInflater.from(mAppActivity);
        View t = inflater.inflate(R.layout.activity_native_express_banner, null);
        mAppActivity.mFrameLayout.addView(t);
        // The banner container is not hidden here. showBanner and hideBanner control its
        // visibility later.
        mExpressContainer = mAppActivity.findViewById(R.id.banner_container);

        //创建TTAdNative对象,用于调用广告请求接口
        mTTBannerAdNative = TTAdManagerHolder.get().createAdNative(mAppActivity.getApplicationContext());
        TTAdManagerHolder.get().requestPermissionIfNecessary(mAppActivity);
    }

    /**
     * Starts an asynchronous reward video request. orientation applies only to this first request;
     * every reload after an error, a close or a playback error passes 1. The loaded ad is stored
     * for showAd rather than shown at once.
     */
    public static void loadRewardVideoAd(final String codeId, int orientation) {
        //创建TT广告的request对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 300)
                .setRewardAmount(1)
                .setUserID("")
                .setOrientation(orientation)
                .build();
        //请求广告，调用激励视频广告异步请求接口
        advertisingUtils.mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Any nonzero error code triggers a fresh request with orientation fixed to 1,
                // whatever orientation the caller passed. A code of 0 is logged only. At most
                // three retries run in a row; a successful load restores the budget.
                Log.e("GAMEUTILS", code + "    " + message);
                // With a fresh budget of 2, three failures in a row step it through 1, 0 and -1,
                // with a retry after each. A fourth failure finds -1, fails the check and stops
                // the chain.
                if (code != 0 && advertisingUtils.rewardVideoLoadTime >= 0) {
                    // The budget is lowered before the recursive request starts, so the next
                    // onError sees the reduced value.
                    advertisingUtils.rewardVideoLoadTime --;
                    loadRewardVideoAd(codeId, 1);
                }
            }

            //视频广告加载后，视频文件资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
                Log.e("GAMEUTILS", "rewardVideoAd video cached");
            }

            //视频广告的素材加载完毕
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("GAMEUTILS", "rewardVideoAd loaded");
                // Restoring the budget here gives a later run of failures three fresh retries.
                advertisingUtils.rewardVideoLoadTime = 2;
                // Replaces any earlier ad that was loaded but never shown. Only the newest ad can
                // be played by showAd.
                advertisingUtils.mttRewardVideoAd = ad;
                advertisingUtils.mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.e("GAMEUTILS", "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("GAMEUTILS", "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.e("GAMEUTILS", "rewardVideoAd close");
                        // sendRewardClose delivers LOAD_VIDEO_FINISH only after a 500 ms delay,
                        // while the reload below starts at once. Preloading here is what lets the
                        // next showAd find an ad.
                        sendRewardClose();
                        loadRewardVideoAd(codeId, 1);
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.e("GAMEUTILS", "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        // showAd has already set mttRewardVideoAd to null, so this reload is the
                        // only way a later showAd finds an ad after a playback error.
                        loadRewardVideoAd(codeId, 1);
                        Log.e("GAMEUTILS", "rewardVideoAd error");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.e("GAMEUTILS", "rewardVideoAd rewardVerify");
                        // The reward is sent only when rewardVerify reports it valid. The amount
                        // and error fields are ignored.
                        if (rewardVerify) {
                            // The reward message does not depend on the close event. It goes out
                            // as soon as the SDK reports a valid verification.
                            sendReward();
                        }
                    }

                    // A skipped video sends nothing. Whether a reward is granted depends only on
                    // onRewardVerify.
                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }
        });
    }

    /**
     * The whole request runs inside a UI-thread post, including the load call. The container is
     * made visible before the request, so it stays on screen until goToMainActivity hides it on
     * error, timeout, skip, countdown end or a missing splash view.
     */
    public static void loadSplashAd(String codeId){
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shown before the ad arrives, so the container occupies its place during the
                // load.
                advertisingUtils.mSplashContainer.setVisibility(View.VISIBLE);
                //此处传入的codeid信息必须准确，否则广告不会显示
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(720, 1280)
                        .build();
                Log.d("GAMEUTILS", "开屏广告adSlot:" + adSlot);
                //请求广告，对请求回调的广告作渲染处理
                advertisingUtils.mTTSplashAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e("GAMEUTILS", "加载SplashAd出现错误"+s);
                        // A failed load ends the splash right away, hiding and emptying the
                        // container.
                        goToMainActivity();
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        Log.e("GAMEUTILS", "开屏广告请求成功");
                        if (ad == null) {
                            return;
                        }
                        //获取SplashView
                        View view = ad.getSplashView();
                        // The container is emptied before the splash view is added, so a repeated
                        // loadSplashAd shows only the newest splash.
                        if (view != null && advertisingUtils.mSplashContainer != null) {
                            advertisingUtils.mSplashContainer.removeAllViews();
                            //把SplashView 添加到ViewGroup中
                            advertisingUtils.mSplashContainer.addView(view);
                        } else {
                            Log.e("GAMEUTILS", "获取SplashView报错");
                            // Execution continues after this call, so the interaction and download
                            // listeners below are still bound to the ad.
                            goToMainActivity();
                        }

                        //设置SplashView的交互监听器
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                                Log.d("GAMEUTILS", "开屏广告点击");
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                                Log.d("GAMEUTILS", "开屏广告展示");
                            }

                            @Override
                            public void onAdSkip() {
                                Log.d("GAMEUTILS", "开屏广告跳过");
                                // A skip ends the splash the same way as an error does.
                                goToMainActivity();
                            }

                            @Override
                            public void onAdTimeOver() {
                                Log.d("GAMEUTILS", "开屏广告倒计时结束");
                                // Reaching the end of the countdown also ends the splash through
                                // goToMainActivity.
                                goToMainActivity();
                            }
                        });
                        // A download listener is attached only when the splash's interaction type
                        // is a download.
                        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                            ad.setDownloadListener(new TTAppDownloadListener() {
                                // Progress callbacks can repeat many times. This flag limits the
                                // downloading log to the first onDownloadActive call for this
                                // listener.
                                boolean hasShow = false;

                                @Override
                                public void onIdle() {

                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                    if (!hasShow) {
                                        Log.d("GAMEUTILS", "下载中...");
                                        hasShow = true;
                                    }
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                    Log.d("GAMEUTILS", "下载暂停...");
                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                    Log.d("GAMEUTILS", "下载失败...");
                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                    Log.d("GAMEUTILS", "下载完成...");
                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                    Log.d("GAMEUTILS", "安装完成...");
                                }
                            });
                        }
                    }

                    @Override
                    public void onTimeout() {
                        Log.e("GAMEUTILS", "开屏广告加载超时");
                        // Fired when no splash arrives within AD_TIME_OUT, 3000 ms, and ends the
                        // splash like an error.
                        goToMainActivity();
                    }
                }, AD_TIME_OUT);
            }
        });
    }

    /**
     * Ends the splash phase and starts no activity. Hiding the container is posted to the UI
     * thread, while removeAllViews runs directly on the caller's thread.
     */
    private static void goToMainActivity() {
        Log.d("GAMEUTILS", "跳转到主页面");
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mSplashContainer.setVisibility(View.GONE);
            }
        });
        advertisingUtils.mSplashContainer.removeAllViews();
    }

    /**
     * Sends a map whose only entry is msg_id = REWARDSUCCESS. Unlike the close message, it goes
     * out immediately on the calling thread.
     */
    private static void sendReward() {
        Log.d("GAMEUTILS", "穿山甲发送视频奖励");
        Map msg = new HashMap<String, String>();
        msg.put("msg_id", "REWARDSUCCESS");
        GameUtils.sendEventToCocos(msg);
    }

    private  static void sendRewardClose() {
        // Each close makes a new Timer whose one task runs after 500 ms and then cancels it. The
        // message therefore arrives on the timer's background thread, not the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Map msg = new HashMap<String, String>();
                msg.put("msg_id", "LOAD_VIDEO_FINISH");
                GameUtils.sendEventToCocos(msg);
                // Cancelling from inside its own task is allowed. The current run finishes, and
                // the timer's thread can then end instead of waiting for more tasks.
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Plays the reward ad stored by the last successful load, whatever code id is passed in. The
     * work is posted to the UI thread, and the stored ad is consumed.
     */
    public static void showAd(String codeId){
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(advertisingUtils.mttRewardVideoAd != null){
                    advertisingUtils.mttRewardVideoAd.showRewardVideoAd(mAppActivity);
                    // Clearing the field makes each loaded ad play at most once. A second showAd
                    // before the next load completes only logs.
                    advertisingUtils.mttRewardVideoAd = null;
                }
                else
                    Log.e("GAMEUTILS", "请先加载广告");
            }
        });
    }

    /**
     * Requests a single banner of 600x90 dp. The container is made visible through a UI-thread
     * post, while the request itself starts on the caller's thread. Load errors and render
     * failures both call back into this method, bounded by bannerLoadTime.
     */
    public static void showBanner(String codeId){

        Log.e("andoird调用加载banner广告", "loadBanner");
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mExpressContainer.setVisibility(View.VISIBLE);
            }
        });
        // Stored so that onRenderFail, which has no codeId of its own, can retry with the same
        // slot.
        advertisingUtils.bannerId = codeId;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量为1条
                .setExpressViewAcceptedSize(600, 90)//期望模板广告view的size,单位dp
                                .build();

        //请求广告，对请求回调的广告作渲染处理
        advertisingUtils.mTTBannerAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("加载banner出现错误",s);
                // The container is emptied before the retry, so the retry adds its view to an
                // empty container.
                advertisingUtils.mExpressContainer.removeAllViews();
                // The retry request starts before the budget is lowered. With budget 2, failures
                // step it to 1, 0 and -1, and the check then blocks further retries.
                if (advertisingUtils.bannerLoadTime >= 0) {
                    showBanner(codeId);
                    advertisingUtils.bannerLoadTime --;
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching setAdCount(1). The previous mTTAd is
                // destroyed before it is replaced.
                if (advertisingUtils.mTTAd != null) {
                    advertisingUtils.mTTAd.destroy();
                }
                advertisingUtils.mTTAd = ads.get(0);
                bindBannerListener(advertisingUtils.mTTAd);
                // 20 * 1000 is 20000 ms, so the banner rotates its creatives every 20 seconds.
                advertisingUtils.mTTAd.setSlideIntervalTime(20 * 1000);
                // The result of rendering arrives in bindBannerListener's onRenderSuccess or
                // onRenderFail.
                advertisingUtils.mTTAd.render();
            }
        });
    }

    /**
     * Hides and empties the banner container and destroys the last loaded ad. mTTAd is not
     * cleared, so a later hide calls destroy on it again.
     */
    public static void hideBanner() {
        //当获取广告素材失败、超时等情况时需要隐藏banner等
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mExpressContainer.setVisibility(View.GONE);
                advertisingUtils.mExpressContainer.removeAllViews();
                if (advertisingUtils.mTTAd != null) {
                    advertisingUtils.mTTAd.destroy();
                }
            }
        });
    }

    /**
     * Makes the interaction container visible and requests one interaction ad 350 dp wide. Load
     * errors are only logged and do not hide the container. A loaded ad is shown by the SDK once
     * it has rendered.
     */
    public static void showInteractionExpressAd(final String codeId) {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mInteractionContainer.setVisibility(View.VISIBLE);
            }
        });
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)  //请求广告数量为1条
                .setExpressViewAcceptedSize(350, 0) //期望模板广告的大小,单位dp
                .build();

        //请求广告
        advertisingUtils.mTTInteractionAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("GAMEUTILS","Interaction报错"  +code+", "+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The previous interaction ad is destroyed before its reference is overwritten.
                if (advertisingUtils.mTTInteractionAd != null) {
                    advertisingUtils.mTTInteractionAd.destroy();
                }
                advertisingUtils.mTTInteractionAd = ads.get(0);
                bindInteractionAdListener(advertisingUtils.mTTInteractionAd);
                // Rendering is asynchronous. bindInteractionAdListener's onRenderSuccess is what
                // actually shows the ad.
                advertisingUtils.mTTInteractionAd.render();
            }
        });
    }

    /**
     * Hides the interaction container and destroys the current interaction ad. The field keeps its
     * reference, so a later hide destroys the same ad again.
     */
    public static void hideInteractionExpressAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mInteractionContainer.setVisibility(View.GONE);
                if (advertisingUtils.mTTInteractionAd != null)
                    advertisingUtils.mTTInteractionAd.destroy();
            }
        });
    }

    /**
     * Empties the draw-feed container but leaves it hidden. It becomes visible only when the new
     * ad renders, so a failed load shows nothing.
     */
    public static void showDrawFeedAd(final String codeId) {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mDrawFeedContainer.removeAllViews();
            }
        });
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)  //请求广告数量为1条
                .setExpressViewAcceptedSize(350, 0) //期望模板广告的大小,单位dp
                .build();

        //请求广告
        advertisingUtils.mTTDrawFeedAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("GAMEUTILS","DrawFeed报错"  +code+", "+message);
                // On a load error, the container is emptied and then hidden through
                // hideDrawFeedAd, which also destroys the stored ad.
                advertisingUtils.mDrawFeedContainer.removeAllViews();
                hideDrawFeedAd();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The earlier draw-feed ad is destroyed before being replaced, so at most one is
                // held.
                if (advertisingUtils.mTTDrawFeedAd != null) {
                    advertisingUtils.mTTDrawFeedAd.destroy();
                }
                advertisingUtils.mTTDrawFeedAd = ads.get(0);
                bindDrawFeedAdListener(advertisingUtils.mTTDrawFeedAd);
                advertisingUtils.mTTDrawFeedAd.render();
            }
        });
    }

    /**
     * Hides the draw-feed container and destroys the stored ad. Unlike hideViewDrawFeedAd, it
     * sends no message to the game.
     */
    public static void hideDrawFeedAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mDrawFeedContainer.setVisibility(View.GONE);
                if (advertisingUtils.mTTDrawFeedAd != null)
                    advertisingUtils.mTTDrawFeedAd.destroy();
            }
        });
    }

    /**
     * Unlike showDrawFeedAd, the container is emptied and made visible at once, before the ad
     * loads. The game receives DRAWFEEDOPEN when the ad renders and DRAWFEEDCLOSE when it is
     * hidden.
     */
    public static void showViewDrawFeedAd(final String codeId) {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mViewDrawFeedContainer.removeAllViews();
                advertisingUtils.mViewDrawFeedContainer.setVisibility(View.VISIBLE);
            }
        });

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)  //请求广告数量为1条
                .setExpressViewAcceptedSize(300, 0) //期望模板广告的大小,单位dp
                .build();

        //请求广告
        advertisingUtils.mTTViewDrawFeedAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("GAMEUTILS","DrawFeed报错"  +code+", "+message);
                // A load error empties the container and goes through hideViewDrawFeedAd, so the
                // game is told DRAWFEEDCLOSE even though DRAWFEEDOPEN was never sent.
                advertisingUtils.mViewDrawFeedContainer.removeAllViews();
                hideViewDrawFeedAd();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (advertisingUtils.mTTViewDrawFeedAd != null) {
                    advertisingUtils.mTTViewDrawFeedAd.destroy();
                }
                advertisingUtils.mTTViewDrawFeedAd = ads.get(0);
                bindViewDrawFeedAdListener(advertisingUtils.mTTViewDrawFeedAd);
                advertisingUtils.mTTViewDrawFeedAd.render();
            }
        });
    }

    public static void hideViewDrawFeedAd() {
        // The close message is sent on the caller's thread before the UI work is posted, and on
        // every call, whether or not an ad was showing.
        closeDrawFree();
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                advertisingUtils.mViewDrawFeedContainer.setVisibility(View.GONE);
                if (advertisingUtils.mTTViewDrawFeedAd != null)
                    advertisingUtils.mTTViewDrawFeedAd.destroy();
            }
        });
    }

    /**
     * Wires a freshly loaded banner: rendered views are added to the banner container and render
     * failures retry through showBanner. Download progress is logged only for download-type ads.
     */
    private static void bindBannerListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("Banner被点击", "点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("广告Banner展示成功", "successful");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure spends the same budget as a load error. It retries with the
                // stored bannerId because this listener has no code id of its own.
                if (advertisingUtils.bannerLoadTime >= 0) {
                    showBanner(advertisingUtils.bannerId);
                    advertisingUtils.bannerLoadTime --;
                }
                Log.e("广告Banner渲染失败", "Fail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Width and height are reported in dp. The rendered view is appended to the banner
                // container, which the surrounding code empties only on load error or hide.
                Log.d("GAMEUTILS", "width:" + width + "height:" + height);
                //返回view的宽高 单位 dp
                advertisingUtils.mExpressContainer.addView(view);
            }
        });
        // Only download-type banners get the download listener below. Other interaction types
        // return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e("下载中", appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * Wires a freshly loaded interaction ad: a successful render shows it over the activity, and
     * dislike feedback is only logged. The download listener is added only for download-type ads.
     */
    private static void bindInteractionAdListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("GAMEUTILS", "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("GAMEUTILS", "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("GAMEUTILS", "广告展示失败:"+"code:"+code+"msg:"+msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("GAMEUTILS", "渲染成功:" + "width:" + width +  "height:" + height);
                // Reads the field rather than the ad parameter, so it shows whichever interaction
                // ad is current when rendering completes.
                advertisingUtils.mTTInteractionAd.showInteractionExpressAd(mAppActivity);
            }

            @Override
            public void onAdDismiss() {
                Log.d("GAMEUTILS", "广告关闭");
            }
        });
        //dislike设置
        bindInteractionDislike(ad, false);
        // Non-download interaction ads stop here, without a download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d("GAMEUTILS", "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d("GAMEUTILS", "安装完成，点击图片打开");
            }
        });
    }

    /**
     * Wires a freshly loaded draw-feed ad: a successful render reveals the container and adds the
     * view, and a dislike selection removes it. Download states are logged only for download-type
     * ads.
     */
    private static void bindDrawFeedAdListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("GAMEUTILS", "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("GAMEUTILS", "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("GAMEUTILS", "render fail code:" + code + "msg:" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("GAMEUTILS", "渲染成功" + " width:" + width + "height:" + height);
                // Only the visibility change is posted to the UI thread. The view is added
                // directly on the callback's thread in the next step.
                mAppActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        advertisingUtils.mDrawFeedContainer.setVisibility(View.VISIBLE);
                    }
                });
                // The view is added to a container that showDrawFeedAd emptied when the request
                // was made.
                advertisingUtils.mDrawFeedContainer.addView(view);
            }
        });
        //dislike设置
        bindDrawFeedDislike(ad, false);
        // Non-download draw-feed ads return here, without a download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d("GAMEUTILS", "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d("GAMEUTILS", "安装完成，点击图片打开");
            }
        });
    }

    /**
     * Same wiring as bindDrawFeedAdListener, except that a successful render tells the game
     * DRAWFEEDOPEN. A dislike selection hides the slot, which sends DRAWFEEDCLOSE.
     */
    private static void bindViewDrawFeedAdListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            //点击后收回调用
            public void onAdClicked(View view, int type) {
                Log.d("GAMEUTILS", "广告被点击");
            }

            @Override
            //展示后回调
            public void onAdShow(View view, int type) {
                Log.d("GAMEUTILS", "广告展示");
            }

            @Override
            //渲染失败回调
            public void onRenderFail(View view, String msg, int code) {
                Log.e("GAMEUTILS", "render fail code:" + code + "msg:" + msg);
            }

            @Override
            //渲染成功回调
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("GAMEUTILS", "渲染成功" + " width:" + width + "height:" + height);
                // The game is told DRAWFEEDOPEN before the view is added. The container is already
                // visible from showViewDrawFeedAd.
                openDrawFree();
                advertisingUtils.mViewDrawFeedContainer.addView(view);
            }
        });
        //dislike设置
       bindViewDrawFeedDislike(ad, false);
        // Non-download view draw-feed ads return here, without a download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            //开始下载回调
            public void onIdle() {
                Log.d("GAMEUTILS", "点击开始下载");
            }

            @Override
            //下载中回调
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载中，点击暂停");
            }

            @Override
            //下载暂停回调
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载暂停，点击继续");
            }

            @Override
            //下载失败回调
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "下载失败，点击重新下载");
            }

            @Override
            //下载完成回调
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d("GAMEUTILS", "点击安装");
            }

            @Override
            //安装完成回调
            public void onInstalled(String fileName, String appName) {
                Log.d("GAMEUTILS", "安装完成，点击图片打开");
            }
        });

    }

    /**
     * Binds a dislike dialog to the interaction ad, hosted by mAppActivity. Each choice is only
     * logged, and the ad and its container are left unchanged.
     */
    private static void bindInteractionDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(mAppActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                Log.d("GAMEUTILS", "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
            }

            @Override
            public void onCancel() {
                Log.d("GAMEUTILS", "点击取消");
            }

            @Override
            public void onRefuse() {
                Log.d("GAMEUTILS", "您已成功提交反馈，请勿重复提交哦！");
            }

        });
    }

    /**
     * Choosing a dislike reason empties the view draw-feed container and hides the slot. That also
     * destroys the ad and sends DRAWFEEDCLOSE to the game.
     */
    private static void bindViewDrawFeedDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(mAppActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                advertisingUtils.mViewDrawFeedContainer.removeAllViews();
                hideViewDrawFeedAd();
            }

            @Override
            public void onCancel() {
                Log.d("GAMEUTILS", "点击取消");
            }

            @Override
            public void onRefuse() {

            }

        });
    }

    /**
     * Choosing a dislike reason empties and hides the draw-feed slot and destroys its ad. No
     * message goes to the game.
     */
    private static void bindDrawFeedDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(mAppActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                advertisingUtils.mDrawFeedContainer.removeAllViews();
                hideDrawFeedAd();
            }

            @Override
            public void onCancel() {
                Log.d("GAMEUTILS", "点击取消");
            }

            @Override
            public void onRefuse() {

            }

        });
    }

    /**
     * Sends msg_id = DRAWFEEDOPEN, called only when a view draw-feed ad finishes rendering.
     */
    private static void openDrawFree() {
        Map msg = new HashMap<String, String>();
        msg.put("msg_id", "DRAWFEEDOPEN");
        GameUtils.sendEventToCocos(msg);
    }

    /**
     * Sends msg_id = DRAWFEEDCLOSE, called at the start of every hideViewDrawFeedAd, including
     * hides caused by load errors and dislike selections.
     */
    private static void closeDrawFree() {
        Map msg = new HashMap<String, String>();
        msg.put("msg_id", "DRAWFEEDCLOSE");
        GameUtils.sendEventToCocos(msg);
    }

}
