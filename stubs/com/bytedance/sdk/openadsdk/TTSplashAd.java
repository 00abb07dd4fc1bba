package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for a Pangle splash ad (ad services are not rebuilt): its view counts down a few seconds
 * from when the app starts listening, then reports the time over.
 */
public class TTSplashAd {
    private static final long COUNTDOWN_MS = 3000;

    private final View mView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    TTSplashAd(View view) {
        mView = view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return mView;
    }

    /**
     * Skip and click are never reported here, where the SDK reports a tap on skip through
     * onAdSkip.
     */
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(mView, getInteractionType());
            }
        });
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        }, COUNTDOWN_MS);
    }

    public int getInteractionType() {
        return Placeholder.INTERACTION_TYPE;
    }

    /**
     * A placeholder never downloads, so the listener is not kept.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
