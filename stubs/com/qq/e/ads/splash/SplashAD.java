package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent splash (ad services are not rebuilt): a fetch with an id succeeds, an
 * empty id fails, later on the main thread; a shown splash is a solid block that counts down a few
 * seconds, then is dismissed.
 */
public class SplashAD {
    private static final int COLOR = 0xFFFDD835;
    private static final long COUNTDOWN_MS = 3000;
    private static final long TICK_MS = 1000;
    private static final long VALID_MS = 30 * 60 * 1000;

    private final Activity mActivity;
    private final String mPosId;
    private final SplashADListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The answer always comes before fetchTimeout, so it is not kept.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchTimeout) {
        mActivity = activity;
        mPosId = posId;
        mListener = listener;
    }

    public void fetchAdOnly() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(new AdError(5004, "empty posId"));
                    return;
                }
                mListener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MS);
            }
        });
    }

    public void showAd(ViewGroup container) {
        View view = new View(mActivity);
        view.setBackgroundColor(COLOR);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mListener.onADPresent();
        mListener.onADExposure();
        // Ticks report 3000, 2000 and 1000 ms, then dismissal a second later; no click is ever
        // reported.
        mMainHandler.post(new Runnable() {
            private long mLeft = COUNTDOWN_MS;

            @Override
            public void run() {
                if (mLeft <= 0) {
                    mListener.onADDismissed();
                    return;
                }
                mListener.onADTick(mLeft);
                mLeft -= TICK_MS;
                mMainHandler.postDelayed(this, TICK_MS);
            }
        });
    }
}
