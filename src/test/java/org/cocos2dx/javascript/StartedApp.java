package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, then reads what reached the game and the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {
    protected AppActivity app;

    @Before
    public void start() {
        // setup() runs onCreate and the rest of the start, so every SDK init in AppActivity has
        // run before each test.
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    protected static void idle() {
        // Runs only tasks already due; delayed ones need idleFor to advance the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The msg_id of each event the game's script received, in order. */
    protected static List<String> events() {
        List<String> ids = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            // Keeps only the msg_id value, e.g. PING from
            // cc.AndroidSDK.pushEvent({"msg_id":"PING"}).
            ids.add(item.msg.replaceAll(".*\"msg_id\":\"(\\w+)\".*", "$1"));
        }
        return ids;
    }

    protected static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    /** Waits, on the real clock, until a timer thread has sent an event this many times in all. */
    protected static void awaitEvent(String msgId, int count) throws InterruptedException {
        // Fails after 10 seconds of real time. Idling between polls lets the posted script call
        // get logged.
        long end = System.currentTimeMillis() + 10_000;
        while (Collections.frequency(events(), msgId) < count) {
            assertTrue(msgId + " reached the game " + count + " times", System.currentTimeMillis() < end);
            Thread.sleep(50);
            idle();
        }
    }

    protected <T extends View> T view(int id) {
        return app.findViewById(id);
    }

    /** The activity's content: the game's frame layout, then any interstitial shown over it. */
    protected ViewGroup content() {
        return app.findViewById(android.R.id.content);
    }
}
