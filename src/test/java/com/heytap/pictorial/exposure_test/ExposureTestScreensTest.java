/*
 * Opens two exposure-logging screens under Robolectric and checks the captured log for the
 * expected "is show" and "is showEnd" lines. The pager case jumps pages and drains the main looper
 * once. The list case reports rows only after things settle, so it advances the looper's virtual
 * clock and then polls in real time.
 */
package com.heytap.pictorial.exposure_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ExposureTestScreensTest {

    /**
     * Scans every log line captured so far and returns true on the first substring match, skipping
     * null messages; because it matches substrings, "data pos[0] is show" also matches a "data
     * pos[0] is showEnd" line.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pagerLogsThePageShownAndTheOneLeft() {
        ViewPageTestActivity activity = Robolectric.buildActivity(ViewPageTestActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager_layout);
        assertEquals(((android.view.View) pager.getParent()).getHeight(), pager.getHeight());
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertTrue(logged("data pos[3] is show"));
        assertTrue(logged("data pos[0] is showEnd"));
    }

    @Test
    public void listLogsTheRowsOnScreenOnceScrollingSettles() throws InterruptedException {
        Robolectric.buildActivity(RecycleViewTestActivity.class).setup();
        // The first refresh runs half a second after the screen opens; rows are reported a second
        // after the last change.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Polls up to 50 times, with 100 ms of real sleep each (about 5 s in all), draining the
        // looper after each sleep; the loop stops early once the line appears.
        for (int i = 0; i < 50 && !logged("data pos[0] is show"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(logged("data pos[0] is show"));
    }
}
