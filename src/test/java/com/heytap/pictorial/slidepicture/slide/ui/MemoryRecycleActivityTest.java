/*
 * Checks under Robolectric that MemoryRecycleActivity opens as a one-pixel window and closes
 * itself shortly afterwards, without any outside call to finish it.
 */
package com.heytap.pictorial.slidepicture.slide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class MemoryRecycleActivityTest {

    @Test
    public void flashesAsOnePixelAndCloses() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        MemoryRecycleActivity activity = Robolectric.buildActivity(MemoryRecycleActivity.class).setup().get();
        assertEquals(1, activity.getWindow().getAttributes().width);
        assertEquals(1, activity.getWindow().getAttributes().height);
        // Right after setup the activity is still open, so its close does not happen during
        // creation.
        assertFalse(activity.isFinishing());
        // Advancing the main looper's clock by 150 ms runs whatever the activity queued there, and
        // that work must finish it.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
