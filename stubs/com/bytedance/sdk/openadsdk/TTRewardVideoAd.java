package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Pangle reward video (ad services are not rebuilt): once shown it plays to the end,
 * grants the slot's reward and closes.
 */
public class TTRewardVideoAd {
    private final int mRewardAmount;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(int rewardAmount) {
        mRewardAmount = rewardAmount;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        mListener.onAdShow();
        // Completion, reward and close come in one message straight after show, unlike the real
        // SDK, which plays the video first.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onVideoComplete();
                mListener.onRewardVerify(true, mRewardAmount, "", 0, "");
                mListener.onAdClose();
            }
        });
    }
}
