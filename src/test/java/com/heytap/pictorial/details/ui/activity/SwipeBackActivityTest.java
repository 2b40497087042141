/*
 * Checks that the swipe-back activity puts its swipe-back layout straight under the window's decor
 * view and that the layout holds the content views.
 */
package com.heytap.pictorial.details.ui.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.heytap.pictorial.ReadyGate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SwipeBackActivityTest {

    @Test
    public void wrapsTheWindowContentInTheSwipeBackLayout() {
        com.heytap.pictorial.TestRoutes.screens();
        com.heytap.pictorial.TestRoutes.privacyAgreed();
        SwipeBackActivity activity = Robolectric.buildActivity(SwipeBackActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The layout's parent is the decor view itself, so the layout sits between the window and
        // the content it holds.
        assertSame(decor, activity.swipeBackLayout.getParent());
        assertTrue(activity.swipeBackLayout.getChildCount() > 0);
    }
}
