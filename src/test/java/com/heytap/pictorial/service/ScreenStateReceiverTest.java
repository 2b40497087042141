/*
 * Drives the screen-state receiver through real broadcasts under Robolectric. One test registers
 * it for ACTION_USER_PRESENT and waits on a latch that the exit manager's listener releases. The
 * other registers the UI process's receivers through BroadcastReceiverTask and checks that a
 * package-added broadcast makes the service check answer again. Both tests touch the process-wide
 * ExitProcessManager singleton or state cached across calls. That is why tearDown puts the
 * singleton's timers, listener and quick-exit flag back after each test.
 */
package com.heytap.pictorial.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.core.utils.BelveRelUtils;
import com.heytap.pictorial.init.ui.observer.BroadcastReceiverTask;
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

    /**
     * Runs after every test because INSTANCE outlives it, so a timer still counting or a listener
     * left set would fire into the next test's run.
     */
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
        // Quick exit shortens the countdown so the latch can release inside the 5-second wait
        // below.
        ExitProcessManager.INSTANCE.setQuickExit(true);
        // The listener returns Unit because it is a Kotlin function type; it only counts the latch
        // down and ignores the callback it is handed.
        ExitProcessManager.INSTANCE.setExitListener(callback -> {
            exitAsked.countDown();
            return Unit.INSTANCE;
        });
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        app.registerReceiver(new ScreenStateReceiver(), filter, Context.RECEIVER_EXPORTED);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Robolectric queues broadcasts on the paused main looper; idling it delivers
        // ACTION_USER_PRESENT to the receiver before the wait starts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // No activity and no locked keyguard: after the quick countdown the UI process asks to exit.
        assertTrue(exitAsked.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aMusicAppInstalledWhileTheAppRunsIsAskedAgainForItsService() {
        Application app = RuntimeEnvironment.getApplication();
        // run() is what registers the package receiver, so the broadcast sent further down reaches
        // it; the first check has to come after this line.
        new BroadcastReceiverTask(app).run(); // as the UI process's start registers its receivers
        // No music app yet: the answer is kept until a package change.
        assertFalse(BelveRelUtils.INSTANCE.checkBelveRelEnabled());
        // A package whose application metadata sets SupportBelveRelService to true, installed
        // through the shadow package manager so later queries find it.
        PackageInfo music = new PackageInfo();
        music.packageName = "com.heytap.music";
        music.applicationInfo = new ApplicationInfo();
        music.applicationInfo.packageName = music.packageName;
        music.applicationInfo.metaData = new Bundle();
        music.applicationInfo.metaData.putBoolean("SupportBelveRelService", true);
        Shadows.shadowOf(app.getPackageManager()).installPackage(music);
        // The data URI uses the package: scheme, as the system's package broadcasts do.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.heytap.music")));
        // Delivers the queued package-added broadcast, so the receiver runs before the check is
        // asked again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BelveRelUtils.INSTANCE.checkBelveRelEnabled());
    }
}
