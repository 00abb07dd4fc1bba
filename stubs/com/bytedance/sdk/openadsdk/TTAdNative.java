/*
 * Hands back locally built coloured views instead of the ads the Pangle SDK fetches over the
 * network, so nothing here shows how the real loader times its answers or what errors it gives.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle ad loader (ad services are not rebuilt): a request with a code id is
 * answered with placeholder ads, one with none fails; either answer comes later on the main thread.
 */
public class TTAdNative {
    private static final int SPLASH_COLOR = 0xFFFB8C00;
    private static final int BANNER_COLOR = 0xFF1E88E5;
    private static final int INTERACTION_COLOR = 0xFF8E24AA;
    private static final int FEED_COLOR = 0xFF43A047;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        mContext = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.codeId)) {
                    listener.onError(Placeholder.ERROR_CODE, Placeholder.ERROR_MESSAGE);
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot.rewardAmount));
                listener.onRewardVideoCached();
            }
        });
    }

    /**
     * The answer always comes before the timeout, so onTimeout is never called.
     */
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.codeId)) {
                    listener.onError(Placeholder.ERROR_CODE, Placeholder.ERROR_MESSAGE);
                    return;
                }
                int width = adSlot.imageWidth > 0 ? adSlot.imageWidth : ViewGroup.LayoutParams.MATCH_PARENT;
                int height = adSlot.imageHeight > 0 ? adSlot.imageHeight : ViewGroup.LayoutParams.MATCH_PARENT;
                listener.onSplashAdLoad(new TTSplashAd(Placeholder.block(mContext, SPLASH_COLOR, width, height)));
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener, BANNER_COLOR);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener, INTERACTION_COLOR);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener, FEED_COLOR);
    }

    private void loadExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener, final int color) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.codeId)) {
                    listener.onError(Placeholder.ERROR_CODE, Placeholder.ERROR_MESSAGE);
                    return;
                }
                float width = adSlot.expressWidth;
                float height = adSlot.expressHeight > 0 ? adSlot.expressHeight : Placeholder.AUTO_HEIGHT;
                List<TTNativeExpressAd> ads = new ArrayList<>();
                // Exactly adCount ads are built each time, whereas the real SDK may return fewer
                // than it was asked for.
                for (int i = 0; i < adSlot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(Placeholder.block(mContext, color,
                            Placeholder.px(mContext, width), Placeholder.px(mContext, height)), width, height));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }
}
