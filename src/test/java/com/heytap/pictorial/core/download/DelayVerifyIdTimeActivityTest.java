/*
 * Opens the verify-ID delay screen, clicks its third row, and checks three results in order: the
 * thirty-day item is checked, 30 is stored, and the screen is finishing shortly after.
 */
package com.heytap.pictorial.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.core.R;
import com.heytap.pictorial.core.utils.LocalRecordManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DelayVerifyIdTimeActivityTest {

    @Test
    public void choosingThirtyDaysStoresItAndCloses() {
        com.heytap.pictorial.TestRoutes.screens();
        DelayVerifyIdTimeActivity activity = Robolectric.buildActivity(DelayVerifyIdTimeActivity.class).setup().get();
        // The click on row rl_3 alone drives all three checks below.
        activity.findViewById(R.id.rl_3).performClick();
        assertTrue(((CheckedTextView) activity.findViewById(R.id.thirty_days_valid_tv)).isChecked());
        // The value is read back from LocalRecordManager, so the choice has to be stored, not only
        // shown.
        assertEquals(30L, LocalRecordManager.getInstance().readVerifyIdDelayTime());
        // The main looper runs 200 ms of posted work before the finish is checked, so a close
        // posted with a delay of up to that still counts.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
