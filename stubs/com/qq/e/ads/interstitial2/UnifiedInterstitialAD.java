package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent interstitial (ad services are not rebuilt): a solid block over the
 * activity, from show until closed or destroyed; an empty id fails. Loads answer later on the main
 * thread.
 */
public class UnifiedInterstitialAD {
    private static final int COLOR = 0xFFD81B60;
    private static final int SIZE_DP = 300;

    private final Activity mActivity;
    private final String mPosId;
    private final UnifiedInterstitialADListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private View mView;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        mActivity = activity;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only an empty id fails here; the real SDK also fails on network errors and
                // unfilled requests.
                if (TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(new AdError(5004, "empty posId"));
                    return;
                }
                // The ad is one colored view made here, not a creative fetched from the network as
                // the real SDK does.
                mView = new View(mActivity);
                mView.setBackgroundColor(COLOR);
                mListener.onADReceive();
            }
        });
    }

    public void show() {
        int size = Math.round(SIZE_DP * mActivity.getResources().getDisplayMetrics().density);
        mActivity.addContentView(mView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mListener.onADOpened();
        mListener.onADExposure();
    }

    public void close() {
        if (mView != null && mView.getParent() != null) {
            destroy();
            mListener.onADClosed();
        }
    }

    /**
     * A destroyed ad reports nothing more.
     */
    public void destroy() {
        mMainHandler.removeCallbacksAndMessages(null);
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
