package com.heytap.pictorial.actionhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.CommonMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ScreenOnOffHandlerTest {

    @Test
    public void screenOffCountsTheLockAndLetsTheNextScreenOnWakeAgain() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        ScreenOnOffHandler.registerInstance();
        Intent screenOff = new Intent(Intent.ACTION_SCREEN_OFF);
        assertTrue(shadowOf(app).getReceiversForIntent(screenOff).stream()
                .anyMatch(r -> r instanceof ScreenOnOffHandler));

        long before = CommonMMKV.getScreenOffCount();
        ScreenOnOffHandler.Companion.setScreenOn(true);
        app.sendBroadcast(screenOff);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, CommonMMKV.getScreenOffCount());
        assertFalse(ScreenOnOffHandler.Companion.isScreenOn());
    }
}
