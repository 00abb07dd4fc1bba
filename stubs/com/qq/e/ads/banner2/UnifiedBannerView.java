package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent banner (ad services are not rebuilt): a strip that turns into a solid
 * block once its ad is received; an empty id fails. The answer comes later on the main thread.
 */
public class UnifiedBannerView extends FrameLayout {
    private static final int COLOR = 0xFF00ACC1;
    private static final int HEIGHT_DP = 50;

    private final String mPosId;
    private final UnifiedBannerADListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mPosId = posId;
        mListener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(HEIGHT_DP * activity.getResources().getDisplayMetrics().density)));
    }

    /**
     * A placeholder has one creative, so there is nothing to rotate.
     */
    public void setRefresh(int refreshSeconds) {
    }

    public void loadAD() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only an empty id fails here; the SDK can also report onNoAD when nothing is
                // served.
                if (TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(new AdError(5004, "empty posId"));
                    return;
                }
                setBackgroundColor(COLOR);
                mListener.onADReceive();
                mListener.onADExposure();
            }
        });
    }

    /**
     * A destroyed ad reports nothing more.
     */
    public void destroy() {
        mMainHandler.removeCallbacksAndMessages(null);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
