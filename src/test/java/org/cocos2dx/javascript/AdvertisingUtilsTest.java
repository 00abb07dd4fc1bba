/*
 * Exercises AdvertisingUtils' static ad calls against the Pangle stub, which answers every request
 * on the main looper. That is why each call is followed by idle() before events, logs or
 * containers are checked. An empty code id makes the stub fail with its fixed error, and the retry
 * and failure tests count or rely on that.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qqdzz1.yyh.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdvertisingUtilsTest extends StartedApp {

    @Test
    public void rewardVideoRewardsThenReportsTheCloseAndLoadsAgain() throws Exception {
        AdvertisingUtils.loadRewardVideoAd("PANGLE_REWARD_CODE_ID_0", 1);
        idle();
        AdvertisingUtils.showAd("PANGLE_REWARD_CODE_ID_0");
        idle();
        awaitEvent("LOAD_VIDEO_FINISH", 1);
        assertEquals(asList("REWARDSUCCESS", "LOAD_VIDEO_FINISH"), events());

        AdvertisingUtils.showAd("PANGLE_REWARD_CODE_ID_0");
        idle();
        assertEquals("the ad loaded after the close plays", "REWARDSUCCESS", events().get(2));
        awaitEvent("LOAD_VIDEO_FINISH", 2);
    }

    @Test
    public void rewardVideoIsRefusedBeforeALoad() {
        // With no earlier load, showAd logs a refusal under GAMEUTILS and sends nothing to the
        // game.
        AdvertisingUtils.showAd("PANGLE_REWARD_CODE_ID_0");
        idle();
        assertTrue(logged("GAMEUTILS", "请先加载广告"));
        assertTrue(events().isEmpty());
    }

    @Test
    public void rewardVideoRetriesAFailingLoadThreeTimesInARow() {
        // Each failure is logged under GAMEUTILS as the code and message. Four matches mean one
        // try plus three retries, and the idle looper after ten tasks shows that no further load
        // is pending.
        AdvertisingUtils.loadRewardVideoAd("", 1);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("no load is left pending", shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(4, ShadowLog.getLogsForTag("GAMEUTILS").stream()
                .filter(item -> item.msg.equals("40001    empty code id")).count());
    }

    @Test
    public void splashShowsItsAdUntilTheCountdownEnds() {
        ViewGroup splash = view(R.id.splash_container);
        AdvertisingUtils.loadSplashAd("PANGLE_SPLASH_CODE_ID_0");
        idle();
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, splash.getChildCount());

        // The four-second looper idle covers the splash countdown, after which the ad view is
        // removed and the container hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(0, splash.getChildCount());

        // An empty code id takes the stub's error path, which must also leave the container
        // hidden.
        AdvertisingUtils.loadSplashAd("");
        idle();
        assertEquals("an error hides it too", View.GONE, splash.getVisibility());
    }

    @Test
    public void bannerShowsTheRenderedAdAndHides() {
        ViewGroup banner = view(R.id.banner_container);
        AdvertisingUtils.showBanner("PANGLE_BANNER_CODE_ID_0");
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        AdvertisingUtils.hideBanner();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerRetriesAFailingLoadThreeTimesPerInstance() {
        // The first showBanner gives four error logs: one try plus three retries.
        AdvertisingUtils.showBanner("");
        idle();
        assertEquals(4, ShadowLog.getLogsForTag("加载banner出现错误").size());

        // The total only grows from 4 to 5, so this second call makes a single attempt and does
        // not retry.
        AdvertisingUtils.showBanner("");
        idle();
        assertEquals("the budget is spent", 5, ShadowLog.getLogsForTag("加载banner出现错误").size());
    }

    @Test
    public void interstitialShowsOnceRenderedAndHideDestroysIt() {
        AdvertisingUtils.showInteractionExpressAd("PANGLE_INTERACTION_CODE_ID_0");
        // The interstitial is not in content until its posted load is answered and it is rendered.
        assertEquals(1, content().getChildCount());
        idle();
        assertEquals("shown over the game", 2, content().getChildCount());

        AdvertisingUtils.hideInteractionExpressAd();
        idle();
        // size_layout is the Pangle interstitial's container; after the hide, content holds only
        // the game's layout again.
        assertEquals(View.GONE, view(R.id.size_layout).getVisibility());
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void drawFeedShowsTheRenderedAdAndHides() {
        ViewGroup feed = view(R.id.DrawFeed_container);
        AdvertisingUtils.showDrawFeedAd("PANGLE_DRAW_FEED_CODE_ID_0");
        idle();
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(1, feed.getChildCount());

        AdvertisingUtils.hideDrawFeedAd();
        idle();
        assertEquals(View.GONE, feed.getVisibility());
    }

    @Test
    public void drawFeedStaysHiddenWhenTheLoadFails() {
        ViewGroup feed = view(R.id.DrawFeed_container);
        // A failed feed load must neither reveal the container nor add a view to it.
        AdvertisingUtils.showDrawFeedAd("");
        idle();
        assertEquals(View.GONE, feed.getVisibility());
        assertEquals(0, feed.getChildCount());
    }

    @Test
    public void viewDrawFeedTellsTheGameItOpensAndCloses() {
        ViewGroup feed = view(R.id.ViewDrawFeed_container);
        AdvertisingUtils.showViewDrawFeedAd("PANGLE_DRAW_FEED_CODE_ID_0");
        idle();
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(1, feed.getChildCount());
        // Unlike drawFeed, viewDrawFeed reports its opening and closing to the game as events.
        assertEquals(asList("DRAWFEEDOPEN"), events());

        AdvertisingUtils.hideViewDrawFeedAd();
        idle();
        assertEquals(View.GONE, feed.getVisibility());
        assertEquals(asList("DRAWFEEDOPEN", "DRAWFEEDCLOSE"), events());
    }
}
