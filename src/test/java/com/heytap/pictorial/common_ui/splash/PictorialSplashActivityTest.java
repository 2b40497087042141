package com.heytap.pictorial.common_ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.heytap.pictorial.utils.DayRangeUtils;
import com.heytap.pictorial.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PictorialSplashActivityTest {
    @Test
    public void recordsTodayAndClosesAfterASecond() {
        PictorialSplashActivity activity = Robolectric.buildActivity(PictorialSplashActivity.class).setup().get();
        String key = "key_splash_" + DayRangeUtils.getTodayStart();
        assertTrue(SpUtils.readValue("UI_LocalRecords", key, false));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(activity.isFinishing());
    }
}
