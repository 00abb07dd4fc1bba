/*
 * Drives AdTencentSDK's static ad calls on a started AppActivity and runs their posted work with
 * idle(). Results are read from three places: the msg_ids that reached the game's script, the log,
 * and the ad container views. The reward-video tests cover the load, show, close and reload cycle,
 * the refusal of ads that are unloaded, already shown or expired, and the limit on retrying a
 * failing load. The other tests check that splash, banner, interstitial and the two feed layouts
 * show and hide.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qqdzz1.yyh.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdTencentSDKTest extends StartedApp {
    private static final String REWARD_ID = "TENCENT_REWARD_POS_ID_0";

    @Test
    public void rewardVideoRewardsThenReportsTheCloseAndLoadsAgain() throws Exception {
        AdTencentSDK.loadRewardVideoAd(REWARD_ID);
        idle();
        AdTencentSDK.showAd(REWARD_ID);
        idle();
        // LOAD_VIDEO_FINISH follows the reward only once the close is reported, so one idle() is
        // not enough; awaitEvent keeps polling.
        awaitEvent("LOAD_VIDEO_FINISH", 1);
        assertEquals(asList("REWARDSUCCESS", "LOAD_VIDEO_FINISH"), events());

        AdTencentSDK.showAd(REWARD_ID);
        idle();
        // Index 2 is the first event after the two from the first play, so this reward comes from
        // the ad reloaded after the close.
        assertEquals("the ad loaded after the close plays", "REWARDSUCCESS", events().get(2));
        awaitEvent("LOAD_VIDEO_FINISH", 2);
    }

    @Test
    public void rewardVideoPlaysOnlyLoadedUnshownAndUnexpired() throws Exception {
        // Nothing is loaded yet, so the show is refused with a log line and sends no event.
        AdTencentSDK.showAd(REWARD_ID);
        assertTrue(logged("showAd", "成功加载广告后再进行广告展示"));

        AdTencentSDK.loadRewardVideoAd(REWARD_ID);
        idle();
        AdTencentSDK.showAd(REWARD_ID);
        // The second show of the same loaded ad is refused, which is why exactly one reward
        // reaches the game.
        AdTencentSDK.showAd(REWARD_ID);
        assertTrue(logged("showAd", "此条广告已经展示过，请再次请求广告后进行广告展示"));
        idle();
        assertEquals("played once", 1, Collections.frequency(events(), "REWARDSUCCESS"));

        // the ad loaded again after the close expires in 30 minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30).minusMillis(500));
        // Idling 500 ms short of thirty minutes is already enough for the reloaded ad to be
        // refused as expired.
        AdTencentSDK.showAd(REWARD_ID);
        assertTrue(logged("showAd", "激励视频广告已过期，请再次请求广告后进行广告展示！"));
        idle();
        assertEquals(1, Collections.frequency(events(), "REWARDSUCCESS"));
        // The one LOAD_VIDEO_FINISH comes from the reload after the first play's close.
        awaitEvent("LOAD_VIDEO_FINISH", 1);
    }

    @Test
    public void rewardVideoRetriesAFailingLoadThreeTimesInARow() {
        // An empty pos id makes every load fail. Ten tasks leave room for more than four attempts,
        // so four error logs (the first try plus three retries) and an idle looper show that the
        // retries stop.
        AdTencentSDK.loadRewardVideoAd("");
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("no load is left pending", shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(4, ShadowLog.getLogsForTag("加载激励视频出现错误").size());
    }

    @Test
    public void splashShowsItsAdUntilDismissed() {
        ViewGroup splash = view(R.id.splashContainer);
        View skip = view(R.id.skip_view);
        AdTencentSDK.loadSplashAd("TENCENT_SPLASH_POS_ID");
        idle();
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, splash.getChildCount());

        // Four seconds on the looper clock let the splash end by itself: the ad view is removed
        // and both the container and the skip label are hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void splashWithNoAdEndsTheSameWay() {
        // A failed splash load must leave the same state as a dismissal, with the container and
        // skip label both gone.
        AdTencentSDK.loadSplashAd("");
        idle();
        assertEquals(View.GONE, view(R.id.splashContainer).getVisibility());
        assertEquals(View.GONE, view(R.id.skip_view).getVisibility());
    }

    @Test
    public void bannerIsReplacedNotStackedAndHides() {
        ViewGroup banner = view(R.id.bannerContainer);
        AdTencentSDK.showBanner("TENCENT_BANNER_POS_ID");
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // A second show replaces the banner view instead of adding one, so the child count stays
        // at 1.
        AdTencentSDK.showBanner("TENCENT_BANNER_POS_ID");
        idle();
        assertEquals(1, banner.getChildCount());

        AdTencentSDK.hideBanner();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialShowsOnReceiptAndHideClosesIt() {
        AdTencentSDK.showInteractionExpressAd("TENCENT_INTERACTION_POS_ID_0");
        // Right after the call only the game's frame layout is in content; the interstitial is
        // added once the posted load is answered.
        assertEquals(1, content().getChildCount());
        idle();
        assertEquals("shown over the game", 2, content().getChildCount());

        AdTencentSDK.hideInteractionExpressAd();
        idle();
        assertEquals(View.GONE, view(R.id.intersitialContainer).getVisibility());
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void drawFeedShowsItsViewAndHides() {
        ViewGroup feed = view(R.id.DrawFeedContainer);
        AdTencentSDK.showDrawFeedAd("TENCENT_DRAW_FEED_POS_ID_0");
        idle();
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(1, feed.getChildCount());

        AdTencentSDK.hideDrawFeedAd();
        idle();
        assertEquals(View.GONE, feed.getVisibility());
    }

    @Test
    public void viewDrawFeedOpensOnceAndCloses() {
        ViewGroup feed = view(R.id.ViewDrawFeed_container);
        AdTencentSDK.showViewDrawFeedAd("TENCENT_VIEW_DRAW_FEED_POS_ID");
        idle();
        // A second open while the feed is showing adds no view and sends no second DRAWFEEDOPEN.
        AdTencentSDK.showViewDrawFeedAd("TENCENT_VIEW_DRAW_FEED_POS_ID");
        idle();
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(1, feed.getChildCount());
        assertEquals(asList("DRAWFEEDOPEN"), events());

        AdTencentSDK.hideViewDrawFeedAd();
        idle();
        assertEquals(View.GONE, feed.getVisibility());
        assertEquals(asList("DRAWFEEDOPEN", "DRAWFEEDCLOSE"), events());
    }
}
