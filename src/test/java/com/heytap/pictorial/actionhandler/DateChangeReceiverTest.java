package com.heytap.pictorial.actionhandler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.CoreHolder;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DateChangeReceiverTest {

    @Test
    public void dateChangeWithNoFestivalWallpaperTurnsTheFestivalFlagOffAndTellsTheKeyguard() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        // The core's host (CoreOuter is not in the build yet): only the keyguard's image URI is
        // answered; the calls for it are counted.
        AtomicInteger keyguardNotified = new AtomicInteger();
        CoreHolder.INSTANCE.setOuter((CoreHolder.CoreOuter2) Proxy.newProxyInstance(
                CoreHolder.CoreOuter2.class.getClassLoader(), new Class<?>[]{CoreHolder.CoreOuter2.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "TestHost";
                    }
                    if (method.getName().equals("getImageUri")) {
                        keyguardNotified.incrementAndGet();
                        return Uri.parse("content://com.heytap.pictorial.test/images");
                    }
                    // Anything else the core asks its host (this outer stays set for later tests and
                    // their background work) is answered with nothing.
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0
                            : type == long.class ? (Object) 0L : type == String.class ? "" : null;
                }));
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
        assertTrue(keyguardNotified.get() > 0);
    }
}
