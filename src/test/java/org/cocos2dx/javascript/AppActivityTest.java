/*
 * Checks that a started AppActivity lays out the game surface first, followed by ten ad
 * containers, in its frame layout. It also checks that GameUtils.sendEventToCocos reaches the
 * script as a cc.AndroidSDK.pushEvent call only once the main looper runs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.qqdzz1.yyh.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppActivityTest extends StartedApp {

    @Test
    public void startsWithEveryAdContainerAndTheGameHearsItsEvents() {
        // Containers of both ad paths; ViewDrawFeed_container is the one both SDK helpers use.
        int[] ids = {R.id.bannerContainer, R.id.splashContainer, R.id.skip_view, R.id.intersitialContainer,
                R.id.DrawFeedContainer, R.id.ViewDrawFeed_container, R.id.DrawFeed_container, R.id.size_layout,
                R.id.splash_container, R.id.banner_container};
        for (int id : ids) {
            assertNotNull(app.getResources().getResourceEntryName(id), app.mFrameLayout.findViewById(id));
        }
        // the game view, then the ten layouts
        assertEquals(11, app.mFrameLayout.getChildCount());
        assertSame(app.getGLSurfaceView(), app.mFrameLayout.getChildAt(0));
        // skip_view must start hidden so that no label covers the game before a splash shows.
        assertFalse("no skip label over the game", view(R.id.skip_view).isShown());

        GameUtils.sendEventToCocos(Collections.singletonMap("msg_id", "PING"));
        assertTrue("evaluated on the engine's thread, not in the call", events().isEmpty());
        idle();
        // The bridge logs the script line it evaluates, with the event map written as JSON.
        assertEquals("cc.AndroidSDK.pushEvent({\"msg_id\":\"PING\"})",
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
    }
}
