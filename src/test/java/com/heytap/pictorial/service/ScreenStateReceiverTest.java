package com.heytap.pictorial.service;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.service.ui.ExitProcessManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The UI process's screen receiver, registered as BroadcastReceiverTask registers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ScreenStateReceiverTest {

    @After
    public void tearDown() {
        ExitProcessManager.INSTANCE.stopAllTimers();
        ExitProcessManager.INSTANCE.setExitListener(null);
        ExitProcessManager.INSTANCE.setQuickExit(false);
    }

    @Test
    public void userPresentStartsTheExitCountdown() throws Exception {
        TestRoutes.screens();
        PictorialActivityManager.getInstance(); // the UI process's activity tracker, made at its start
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch exitAsked = new CountDownLatch(1);
        ExitProcessManager.INSTANCE.setQuickExit(true);
        ExitProcessManager.INSTANCE.setExitListener(callback -> {
            exitAsked.countDown();
            return Unit.INSTANCE;
        });
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        app.registerReceiver(new ScreenStateReceiver(), filter, Context.RECEIVER_EXPORTED);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // No activity and no locked keyguard: after the quick countdown the UI process asks to exit.
        assertTrue(exitAsked.await(5, TimeUnit.SECONDS));
    }
}
