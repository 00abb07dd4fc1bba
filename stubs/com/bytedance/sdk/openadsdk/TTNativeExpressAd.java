package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for a Pangle express ad (ad services are not rebuilt): a placeholder block that renders
 * at once and, as an interstitial, stays over the activity until destroyed.
 */
public class TTNativeExpressAd {
    private final View mView;
    private final float mWidth;
    private final float mHeight;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener mListener;
    private boolean mShown;

    TTNativeExpressAd(View view, float width, float height) {
        mView = view;
        mWidth = width;
        mHeight = height;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public int getInteractionType() {
        return Placeholder.INTERACTION_TYPE;
    }

    /**
     * A placeholder never downloads, so the listener is not kept.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * A placeholder has one creative, so there is nothing to rotate.
     */
    public void setSlideIntervalTime(int intervalTime) {
    }

    /**
     * Reports render success with the ad's view and its size in dp.
     */
    public void render() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Render always succeeds here; the SDK's render can report onRenderFail instead.
                mListener.onRenderSuccess(mView, mWidth, mHeight);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        activity.addContentView(mView, new FrameLayout.LayoutParams(params.width, params.height, Gravity.CENTER));
        mShown = true;
        mListener.onAdShow(mView, getInteractionType());
    }

    /**
     * Only a person picks a dislike reason, so the callback is not kept.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /**
     * A destroyed ad reports nothing more.
     */
    public void destroy() {
        mMainHandler.removeCallbacksAndMessages(null);
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        if (mShown && mListener instanceof AdInteractionListener) {
            mShown = false;
            ((AdInteractionListener) mListener).onAdDismiss();
        }
    }
}
