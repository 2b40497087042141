/*
 * Checks, under Robolectric with the program's BaseApplication, that WallpaperProxyActivity
 * finishes itself and reports RESULT_OK. The route tables are loaded and the privacy agreement is
 * recorded first, so the activity runs without the privacy view.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class WallpaperProxyActivityTest {

    @Test
    public void forwardsAndFinishesWithResultOk() {
        com.heytap.pictorial.TestRoutes.screens();
        com.heytap.pictorial.TestRoutes.privacyAgreed();
        // Only create() is driven, so both the finish and the result have to be set within
        // onCreate.
        WallpaperProxyActivity activity = Robolectric.buildActivity(WallpaperProxyActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
