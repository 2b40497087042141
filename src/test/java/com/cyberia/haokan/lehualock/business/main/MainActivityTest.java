/*
 * Drives MainActivity under Robolectric through route lookup, tab switches, back presses,
 * lifecycle pauses, feed loading from a local card server and raw touch sequences. Each test first
 * calls DeviceHost.start, TestRoutes.screens and TestRoutes.privacyAgreed in that order, then
 * builds the activity. The two feed tests also turn on the dynamic wallpaper switch and start a
 * CardServer, which is stopped in finally. Asynchronous work is awaited by bounded polling loops
 * that advance DeviceHost time or the main looper and sleep between checks, so a missing result
 * shows up as a failed assertion after the loop rather than as a hang.
 */
package com.cyberia.haokan.lehualock.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.CardServer;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.customview.DoubleClickFrameLayout;
import com.heytap.mvvm.network.factory.WebDomains;
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.Collections;

import evvitix.EvvitixItemBase;

/**
 * Route /app/main (what the lehua deep links and pictorial://pictorial.com/app/main reach): the
 * main screen opens on the home tab; the wallpaper tab swaps the shown container, and back from it
 * returns to home without leaving the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Test
    public void routeOpensTheHomeTabAndBackFromWallpaperReturnsHome() {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // ARouter builds a postcard for the path, and completion fills in its destination from the
        // route table, so the assertion checks that /app/main resolves to MainActivity.
        Postcard postcard = ReadyGate.awaitInstance().build("/app/main");
        LogisticsCenter.completion(postcard);
        assertEquals(MainActivity.class, postcard.getDestination());

        // The intent targets the resolved destination rather than MainActivity directly, so the
        // screen opens the way the route would open it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        // Idling the main looper runs work posted during setup before the tab state is read.
        shadowOf(Looper.getMainLooper()).idle();

        MainPage page = activity.getMainPage();
        View home = activity.findViewById(R.id.homepage_container);
        View wallpaper = activity.findViewById(R.id.wallpaper_container);
        assertEquals(R.id.tabhome, page.getCurrentTabId());
        assertTrue(activity.findViewById(R.id.tabhome).isSelected());
        assertEquals(View.VISIBLE, home.getVisibility());

        activity.findViewById(R.id.tabwallpaper).performClick();
        assertEquals(R.id.tabwallpaper, page.getCurrentTabId());
        assertEquals(View.VISIBLE, wallpaper.getVisibility());
        assertEquals(View.GONE, home.getVisibility());

        // With the wallpaper tab shown, back switches to home instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals(View.GONE, wallpaper.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void switchingTabsPausesThePageLeftAndResumesThePageShown() {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BasePage home = activity.getMainPage().getHomePage();
        // The generic findViewById is assigned to BasePage, so this line relies on the
        // wallpaperpage view being a BasePage.
        BasePage wallpaper = activity.findViewById(R.id.wallpaperpage);

        activity.findViewById(R.id.tabwallpaper).performClick();
        // Only the page now shown counts as visible; the home page was left by the tap.
        assertTrue(wallpaper.isPageVisible());
        assertFalse(home.isPageVisible());

        activity.onBackPressed();
        assertTrue(home.isPageVisible());
        assertFalse(wallpaper.isPageVisible());
    }

    @Test
    public void theRedPointTimersRunAgainWhenTheScreenReturnsFromTheBackground() {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainPage page = controller.get().getMainPage();

        // The screen goes to the background, then two seconds of looper time pass so any pending
        // message can fire; afterwards no message with what 2 may remain, so the timer is stopped
        // rather than rescheduled.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(page.timerHandler.hasMessages(2));

        // Back in the foreground, message 2 must be queued again on the same handler.
        controller.restart().resume();
        assertTrue(page.timerHandler.hasMessages(2));
    }

    @Test
    public void bothFeedsDrawTheServedCardsAndATapOpensTheItem() throws Exception {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The main dynamic wallpaper switch is set to 1 before the activity is built; both feed
        // tests do the same.
        DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        // The server is started for WebDomains.MAIN() with an empty map, and the try/finally stops
        // it even when an assertion fails.
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewPager feeds = activity.getMainPage().getHomePage().findViewById(R.id.viewpager);
            // the followed and the recommended feed
            for (int tab = 0; tab < 2; tab++) {
                // Passing false switches pages without a smooth scroll, so no animation has to
                // run.
                feeds.setCurrentItem(tab, false);
                // a second tap on a title within 600 ms is taken as the first one repeated
                DeviceHost.run(1000);
                // The adapter's page for this tab is fetched through instantiateItem to reach its
                // card list.
                RecyclerView list = ((EvvitixBasePage) feeds.getAdapter().instantiateItem(feeds, tab)).recyclerView;
                ImageView picture = null;
                // Waits up to 100 rounds, each 100 ms of DeviceHost time plus a 20 ms real sleep,
                // until the first row's picture holds a decoded BitmapDrawable, since the image
                // arrives asynchronously.
                for (int i = 0; i < 100 && (picture == null
                        || !(picture.getDrawable() instanceof BitmapDrawable)); i++) {
                    DeviceHost.run(100);
                    Thread.sleep(20);
                    picture = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.item_imageview) : null;
                }

                EvvitixItemBase row = (EvvitixItemBase) list.getChildViewHolder(list.getChildAt(0));
                assertEquals("Sea", row.titleView.getText().toString());
                assertEquals("Ann", row.nameView.getText().toString());
                // The drawable's string is the failure message, so a failure shows which drawable
                // was there instead.
                assertTrue(String.valueOf(picture.getDrawable()), picture.getDrawable() instanceof BitmapDrawable);
                row.titleView.performClick();
                // The title tap must start an activity whose groupId extra is "1"; the same check
                // runs for both tabs.
                assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("groupId"));
            }
        } finally {
            server.stop();
        }
    }

    /** The followed feed's refresh header stops once its cards arrive, on the first show and after a pull. */
    @Test
    public void theFollowedFeedsRefreshEndsWhenItsCardsArrive() throws Exception {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewPager feeds = activity.getMainPage().getHomePage().findViewById(R.id.viewpager);
            feeds.setCurrentItem(0, false);
            DeviceHost.run(1000);
            EvvitixBasePage followed = (EvvitixBasePage) feeds.getAdapter().instantiateItem(feeds, 0);
            // Polls until the followed list has rows; the extra run after the loop lets the
            // refresh state settle once the cards are bound.
            for (int i = 0; i < 100 && followed.recyclerView.getChildCount() == 0; i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            DeviceHost.run(100);
            assertTrue(followed.recyclerView.getChildCount() > 0);
            // On first show, the header must already have stopped once the cards are there.
            assertFalse(followed.refreshLayout.isRefreshing());

            // a pull: the header shows as refreshing and the page is told to refresh
            followed.refreshLayout.setRefreshing(true);
            followed.onRefresh();
            // Waits up to 100 rounds for the pull's reload to stop the header; the assertion below
            // fails if it never stops.
            for (int i = 0; i < 100 && followed.refreshLayout.isRefreshing(); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            assertFalse(followed.refreshLayout.isRefreshing());
        } finally {
            server.stop();
        }
    }

    /** Three quick taps on a feed card's picture are one double tap (one like) and then a single tap. */
    @Test
    public void aThirdQuickTapOnAFeedCardIsNoSecondDoubleTap() {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DoubleClickFrameLayout card = LayoutInflater.from(activity).inflate(R.layout.evvitix_item0, null)
                .findViewById(R.id.contentlayout);
        // A one-element array lets the anonymous listener count into it, which a local int
        // captured by the listener could not allow.
        int[] doubleTaps = {0};
        card.setOnSinleDoubleClickListener(new DoubleClickFrameLayout.OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                doubleTaps[0]++;
            }

            @Override
            public void onClick(View v) {
            }
        });
        DeviceHost.run(1000);
        // Each tap is a down and an up 50 ms apart, followed by 50 ms before the next, so all
        // three taps fall within about 300 ms.
        for (int tap = 0; tap < 3; tap++) {
            long down = SystemClock.uptimeMillis();
            // The up event keeps its own press's down time and takes the clock after the 50 ms run
            // as its event time, so each press is a 50 ms hold at (5, 5).
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
            DeviceHost.run(50);
            card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
            DeviceHost.run(50);
        }
        // Taps one and two make the double tap; the third must not pair with the second to make
        // another.
        assertEquals(1, doubleTaps[0]);
    }
}
