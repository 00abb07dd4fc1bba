package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

/**
 * Stand-in for a Tencent express ad's view (ad services are not rebuilt): a solid block of the
 * requested size, bound to a picture ad's data.
 */
public class NativeExpressADView extends FrameLayout {
    private static final int COLOR = 0xFF7CB342;
    private static final int AUTO_HEIGHT_DP = 200;
    /** A picture; 2 would be a video. */
    private static final int PATTERN_TYPE_PICTURE = 1;

    private final NativeExpressAD.NativeExpressADListener mListener;
    private final AdData mBoundData;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    NativeExpressADView(Context context, ADSize size, final String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        mListener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        int width = size.width > 0 ? Math.round(size.width * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        // A height of 0 or less becomes a fixed 200 dp rather than one fitted to the content; at
        // density 2, ADSize(-1, -2) gives full width by 400 px.
        int height = Math.round((size.height > 0 ? size.height : AUTO_HEIGHT_DP) * density);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setBackgroundColor(COLOR);
        mBoundData = new AdData() {
            @Override
            public String getTitle() {
                return posId;
            }

            @Override
            public String getDesc() {
                return "";
            }

            @Override
            public int getAdPatternType() {
                return PATTERN_TYPE_PICTURE;
            }

            // Properties give null here, and the eCPM level and video length below are fixed at 0.
            @Override
            public <T> T getProperty(Class<T> type) {
                return null;
            }

            @Override
            public int getECPMLevel() {
                return 0;
            }

            @Override
            public int getVideoDuration() {
                return 0;
            }
        };
    }

    public AdData getBoundData() {
        return mBoundData;
    }

    /**
     * The placeholder is a picture, so no media listener is kept.
     */
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void render() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onRenderSuccess(NativeExpressADView.this);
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
