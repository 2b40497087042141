/*
 * Checks ScreenOnOffHandler's screen-off handling. After registerInstance() adds the handler to
 * the application's receivers, a screen-off broadcast raises the stored screen-off count by
 * exactly one and clears the companion's screen-on flag. A second test sets up the server config
 * SDK and sets a value through ServerConfigManager. It then checks that a screen-off leaves that
 * value stored in the config MMKV under its built key.
 */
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
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.config.utils.ServerConfigSdkManager;

import app.config3.ConfigKeys;
import app.poll.ServerConfigManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
        // Confirms the registration reached the application before anything is sent, so a failure
        // later points at the handling and not at the registration.
        assertTrue(shadowOf(app).getReceiversForIntent(screenOff).stream()
                .anyMatch(r -> r instanceof ScreenOnOffHandler));

        // The count is read first because it may already be non-zero; for example, 3 read here
        // means 4 is expected after one screen-off.
        long before = CommonMMKV.getScreenOffCount();
        // The flag is set on first, so the false read afterwards can only come from the broadcast.
        ScreenOnOffHandler.Companion.setScreenOn(true);
        app.sendBroadcast(screenOff);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, CommonMMKV.getScreenOffCount());
        assertFalse(ScreenOnOffHandler.Companion.isScreenOn());
    }

    /** Screen off stops the server config's polling; the configs the app set stay. */
    @Test
    public void screenOffKeepsTheConfigsTheAppSet() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        ServerConfigSdkManager.INSTANCE.init(app);
        // The assertion at the end reads this value back from the MMKV under the key that
        // ConfigKeys.buildKey makes from the same name.
        ServerConfigManager.getInstance().setConfigValue("redDotShowTime", "5");
        ScreenOnOffHandler.registerInstance();
        // With the IO scheduler replaced by trampoline, work scheduled on Schedulers.io() runs on
        // the calling thread and has ended by the time the looper is idled. reset() in finally
        // restores the default schedulers even if the send throws, so later tests are unaffected.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("5", ServerConfigMmkvHelper.INSTANCE.getMmkv().getString(ConfigKeys.buildKey("redDotShowTime"), null));
    }
}
