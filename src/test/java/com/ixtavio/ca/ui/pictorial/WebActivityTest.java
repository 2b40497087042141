/*
 * Robolectric tests of the ad landing page opened through ActionUtilities.startWebActivity. Since
 * the start arrives asynchronously, both tests poll the application's started intents and then
 * build WebActivity from the captured one. The first test checks the loaded URL, the hidden video
 * views, the shared text and the back button. The second sends a short touch drift to
 * SwipeBackLayout and expects the page to stay open.
 */
package com.ixtavio.ca.ui.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixtavio.ca.ui.common.view.SwipeBackLayout;
import com.ixtavio.ca.ui.web.api.view.WebLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.feed.util.ActionUtilities;

/** The ad landing page, opened as an ad click opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void adClickOpensTheLandingPageWhichSharesAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.com/landing";
        // Passes the URL and the title "Spring sale", with false or null for every other option. A
        // true return means the start was accepted.
        assertTrue(ActionUtilities.startWebActivity(app, url, "Spring sale", false, null, null, null, false));
        // The start itself runs on the SDK's task executor.
        Intent intent = null;
        // Up to 250 rounds of 20 ms each, about 5 s in all. Each round idles the main looper, so a
        // start posted back to the main thread gets to run.
        for (int i = 0; i < 250 && intent == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebLayout webLayout = activity.findViewById(R.id.feed_web_layout);
        assertEquals(url, webLayout.getUrl());
        // No ad video was playing, so nothing is cast: the player's frame and its back are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.feed_web_video_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.feed_web_back2).getVisibility());

        activity.findViewById(R.id.feed_web_share).performClick();
        // Share starts a chooser, and the real send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, one space, then the URL, for example "Spring sale"
        // followed by the landing URL.
        assertEquals("Spring sale " + url, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.feed_web_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapWithASlightRightwardDriftDoesNotCloseThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ActionUtilities.startWebActivity(app, "https://example.com/landing", "Spring sale", false, null, null, null, false));
        Intent intent = null;
        for (int i = 0; i < 250 && intent == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Runs queued main-thread work before the width check.
        ShadowLooper.idleMainLooper();
        SwipeBackLayout swipeBack = activity.findViewById(R.id.feed_swipe_back);
        assertTrue(swipeBack.getWidth() > 0);

        // A tap whose finger drifts 5px right (under the touch slop) in 20ms: no drag ever begins.
        long down = SystemClock.uptimeMillis();
        // The finger goes down at (100, 100), moves to (105, 100) 20 ms later and lifts there: a 5
        // px rightward drift.
        swipeBack.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        swipeBack.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 105, 100, 0));
        swipeBack.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 105, 100, 0));
        // Moving the clock 500 ms forward gives any started close a chance to run before the
        // checks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // closing is read directly and must still be false.
        assertFalse(swipeBack.closing);
        assertFalse(activity.isFinishing());
    }
}
