package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Part of the Pangle stand-in: the plain block that stands for an ad's creative.
 */
final class Placeholder {
    static final int ERROR_CODE = 40001;
    static final String ERROR_MESSAGE = "empty code id";
    /** A placeholder opens nothing when tapped and never downloads. */
    static final int INTERACTION_TYPE = 0;
    /** Height in dp of an express ad whose slot lets it pick its height. */
    static final float AUTO_HEIGHT = 200;

    private Placeholder() {
    }

    static View block(Context context, int color, int width, int height) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
