/*
 * Starts the slide activity with the same explicit intent the welcome screen's OK button sends and
 * lets the main looper run. It then checks that the page stays open and that its pager has an
 * adapter. Next it sends the finish broadcast through BroadcastHelper and checks that the activity
 * is finishing. Before each test, setUp runs both TestRoutes calls, so the activity starts in the
 * state they prepare.
 */
package com.heytap.pictorial.ui.slide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.BroadcastHelper;
import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The older slide screen, opened as the welcome screen's OK button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialSlideActivityTest {
    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    @Test
    public void opensFromWelcomeAndClosesOnFinishBroadcast() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The action and the class name are both built from the running package name, so the
        // intent matches however the build names the package; "from_welcome" marks the launch as
        // coming from the welcome screen.
        Intent intent = new Intent(pkg + ".action.START_PICTURE_MODE")
                .setClassName(pkg, pkg + ".ui.slide.PictorialSlideActivity")
                .putExtra("imageId", "oppomagzine_2")
                .putExtra("from_welcome", true);
        org.robolectric.android.controller.ActivityController<PictorialSlideActivity> controller =
                Robolectric.buildActivity(PictorialSlideActivity.class, intent).setup();
        PictorialSlideActivity page = controller.get();
        // Moving the main looper on 300 ms runs the tasks posted during setup, so a page that
        // closed itself would already show isFinishing here.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(page.isFinishing());
        ViewPager pager = page.findViewById(R.id.cvp_view_large);
        assertNotNull(pager.getAdapter());

        BroadcastHelper.getInstance().sendBroadcast(new Intent("com.heytap.pictorial.finish.slide.activity"));
        // The receiver is called on the main looper, so the looper must run before finishing can
        // be seen.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
        // Two seconds of looper time run the delayed tasks left by teardown, so they do not spill
        // into a later test.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
