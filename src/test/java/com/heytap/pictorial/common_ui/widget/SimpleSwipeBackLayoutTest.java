/*
 * Tests the swipe-back layout on a live activity. setUp attaches it to the window and lays it out
 * at 1000x2000 px. Each test then feeds a synthetic drag through dispatchTouchEvent and checks
 * whether the activity is finishing or has sprung back.
 */
package com.heytap.pictorial.common_ui.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SimpleSwipeBackLayoutTest {
    private Activity activity;
    private SimpleSwipeBackLayout layout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Content is set before attaching so there is window content for the layout to take;
        // wrapsTheWindowContent expects it as the layout's only child.
        activity.setContentView(new FrameLayout(activity));
        layout = new SimpleSwipeBackLayout(activity);
        layout.attachToActivity(activity);
        // Laid out by hand at a fixed size so the drag coordinates below are exact pixels: 600 px
        // across is 60% of the width.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 2000);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Step i of 10 lies i/10 of the way; from x 100 to 700, i=3 gives x=280.
            float x = fromX + (toX - fromX) * i / 10f;
            float y = fromY + (toY - fromY) * i / 10f;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, toX, toY, 0));
        // Runs main-thread work for one second of fake time so a spring-back or finish completes
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void wrapsTheWindowContent() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(layout, decor.getChildAt(0));
        assertTrue(layout.getChildCount() == 1);
    }

    @Test
    public void aLongRightDragFinishesThePage() {
        // 600 px right and 50 px down: mostly horizontal.
        drag(100, 1000, 700, 1050);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortDragSpringsBack() {
        // Only 150 px right; the layout must end back at translation 0.
        drag(100, 1000, 250, 1000);
        assertFalse(activity.isFinishing());
        assertTrue(layout.getTranslationX() == 0f);
    }

    @Test
    public void aSteepDragIsNotASwipe() {
        // 0.2679492 is tan 15°; the drag below has slope 1 (600 across, 600 down), far steeper.
        layout.setTangent(0.2679492f);
        drag(100, 600, 700, 1200);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void touchesStartingInAnExcludedBandDoNotSwipe() {
        // As fractions of the 2000 px height, the band is y 1700 to 2000, so a start at y 1900 is
        // inside it.
        layout.setExcludeAreas(Collections.singletonList(new SimpleSwipeBackLayout.ExcludeArea(0.85f, 1.0f)));
        drag(100, 1900, 800, 1900);
        assertFalse(activity.isFinishing());
        // The same drag at mid height finishes the page, so only the start point blocked the
        // first.
        drag(100, 1000, 800, 1000);
        assertTrue(activity.isFinishing());
    }
}
