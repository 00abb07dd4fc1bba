package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent reward video (ad services are not rebuilt): a load with an id succeeds
 * and expires some minutes later on the SystemClock.elapsedRealtime clock; an empty id fails.
 * Once shown it plays to the end, grants the reward and closes. Answers come later on the main
 * thread.
 */
public class RewardVideoAD {
    private static final long VALID_MS = 30 * 60 * 1000;

    private final String mPosId;
    private final RewardVideoADListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private long mExpireTimestamp;
    private boolean mShown;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mPosId)) {
                    mListener.onError(new AdError(5004, "empty posId"));
                    return;
                }
                mExpireTimestamp = SystemClock.elapsedRealtime() + VALID_MS;
                mListener.onADLoad();
                mListener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return mShown;
    }

    public long getExpireTimestamp() {
        return mExpireTimestamp;
    }

    public void showAD() {
        mShown = true;
        mListener.onADShow();
        mListener.onADExpose();
        // No video plays here: completion, reward and close follow on the next main-loop turn.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onVideoComplete();
                mListener.onReward();
                mListener.onADClose();
            }
        });
    }
}
