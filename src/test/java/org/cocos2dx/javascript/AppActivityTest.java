package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.qqdzz1.yyh.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsWithEveryAdContainerAndReachesTheGame() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        int[] containers = {R.id.bannerContainer, R.id.splashContainer, R.id.skip_view, R.id.intersitialContainer,
                R.id.DrawFeedContainer, R.id.ViewDrawFeed_container, R.id.DrawFeed_container, R.id.size_layout,
                R.id.splash_container, R.id.banner_container};
        for (int id : containers) {
            View view = app.mFrameLayout.findViewById(id);
            assertNotNull(app.getResources().getResourceEntryName(id), view);
        }
        // the game view and the ten layouts
        assertEquals(11, app.mFrameLayout.getChildCount());
        assertSame(app.mFrameLayout.getChildAt(0), app.getGLSurfaceView());

        GameUtils.sendEventToCocos(Collections.singletonMap("msg_id", "PING"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cc.AndroidSDK.pushEvent({\"msg_id\":\"PING\"})",
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
    }
}
