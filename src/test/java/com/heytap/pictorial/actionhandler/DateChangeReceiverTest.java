package com.heytap.pictorial.actionhandler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DateChangeReceiverTest {

    @Test
    public void dateChangeWithNoFestivalWallpaperTurnsTheFestivalFlagOff() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        // The pictorial main switch is on and the festival flag was left on by an earlier day.
        Settings.System.putInt(app.getContentResolver(), DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        DeviceUtils.setFestivalWallpaperFlag(true);
        assertTrue(DeviceUtils.isFestivalWallpaperFlag());

        new DateChangeReceiver().registerDateChangeReceiver();
        Intent dateChanged = new Intent(Intent.ACTION_DATE_CHANGED);
        assertTrue(shadowOf(app).getReceiversForIntent(dateChanged).stream()
                .anyMatch(r -> r instanceof DateChangeReceiver));

        // The festival view model opens the core database; no festival wallpaper is in force.
        app.sendBroadcast(dateChanged);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DeviceUtils.isFestivalWallpaperFlag());
    }
}
