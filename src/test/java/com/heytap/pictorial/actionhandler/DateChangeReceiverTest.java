package com.heytap.pictorial.actionhandler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DateChangeReceiverTest {

    @Test
    public void dateChangeClearsTheFestivalFlagWhenNoFestivalWallpaperIsReady() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        DynamicWallpaperChecker.MAIN_SWITCH_VALUE = true;
        DeviceUtils.setFestivalWallpaperFlag(true);
        assertTrue(DeviceUtils.isFestivalWallpaperFlag());

        new DateChangeReceiver().registerDateChangeReceiver();
        Intent dateChanged = new Intent("android.intent.action.DATE_CHANGED");
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(dateChanged);
        assertTrue(receivers.stream().anyMatch(r -> r instanceof DateChangeReceiver));

        // The system's broadcast: no festival wallpaper is effective or downloaded.
        app.sendBroadcast(dateChanged);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DeviceUtils.isFestivalWallpaperFlag());
        DynamicWallpaperChecker.MAIN_SWITCH_VALUE = null;
    }
}
