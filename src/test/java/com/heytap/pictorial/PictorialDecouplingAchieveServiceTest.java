/*
 * Starts the decoupling service under the base application and checks two records it writes to
 * shared preferences. At creation it must store needNotifyKeyguard as false, and a broadcast
 * locale change to a right-to-left language must lead to a LocalRecords entry. The NetworkConfig
 * holder is cleared before each test and the default locale is restored after it, because both are
 * static and would otherwise carry over into later tests.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialDecouplingAchieveServiceTest {
    /**
     * Captured when the test instance is built, before the test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void useThisTestsApplication() throws Exception {
        // NetworkConfig keeps the first application it sees (an earlier test's).
        Field held = com.heytap.pictorial.network.NetworkConfig.class.getDeclaredField("sInstance");
        held.setAccessible(true);
        // Nulling the static field drops the application that an earlier test left there.
        held.set(null, null);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * The service writes its records off the test's path, so the key is polled up to 100 times, 50
     * ms apart, and the result says whether it ever appeared.
     */
    private static boolean waitFor(SharedPreferences prefs, String key) throws InterruptedException {
        for (int i = 0; i < 100 && !prefs.contains(key); i++) {
            Thread.sleep(50);
        }
        return prefs.contains(key);
    }

    @Test
    public void rightToLeftLocaleChangeIsRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(PictorialDecouplingAchieveService.class).create();
        SharedPreferences keyguard = app.getSharedPreferences("keyguard_rule", Context.MODE_PRIVATE);
        assertTrue(waitFor(keyguard, "needNotifyKeyguard"));
        assertFalse(keyguard.getBoolean("needNotifyKeyguard", true));
        // Arabic is written right to left; the default is set before the broadcast so the receiver
        // sees the new locale.
        Locale.setDefault(new Locale("ar"));
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Runs the main looper's queued work, which delivers the broadcast to the registered
        // receiver.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences records = app.getSharedPreferences("key_locale_changed", Context.MODE_PRIVATE);
        assertTrue(waitFor(records, "LocalRecords"));
    }
}
