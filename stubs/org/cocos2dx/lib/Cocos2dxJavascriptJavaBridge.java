package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the engine's bridge into the game's script (the engine is not rebuilt): the script
 * it is given is written to the log under its own tag.
 */
public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // Logged, not run as script.
        Log.i(TAG, value);
    }
}
