/*
 * Runs the daily update IntentService against a cache holding crafted images and checks what it
 * leaves behind. The expected effects are the last-run time saved in the settings preferences,
 * expired images removed, a kept image left alone, and a stats log line counting the cached
 * images. Static state in AppUtil and SettingsManager is reset by reflection before each test, and
 * both cache keys are removed after each one, so tests do not share an application or images. The
 * service's work runs on a worker thread, so each test polls for up to ten seconds.
 */
package com.nearme.pullimage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.nearme.cache.CacheManager;
import com.nearme.common.util.AppUtil;
import com.nearme.themespace.shared.pictorial.LocalImageInfo3;
import com.nearme.utils.SettingsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DailyUpdatesServiceTest {

    /**
     * Looks up a declared field, private or not, and makes it accessible so static and instance
     * state can be read or replaced.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * The expiry is passed through setFileSize. The tests use a time one second in the past for an
     * entry that must be dropped, and 0 for one that must survive.
     */
    private static LocalImageInfo3 image(String mediaId, long expiresAt) {
        LocalImageInfo3 image = new LocalImageInfo3();
        image.setMediaId(mediaId);
        image.setSourceKey("m1");
        image.setFileSize(expiresAt);
        return image;
    }

    @Before
    public void useThisTestsApplication() throws Exception {
        // AppUtil and SettingsManager keep the first application's context and preferences they see.
        field(AppUtil.class, "sAppContext").set(null, null);
        field(SettingsManager.class, "prefs").set(SettingsManager.getInstance(), null);
    }

    @After
    public void forgetImages() {
        CacheManager.instance.remove("expired");
        CacheManager.instance.remove("kept");
    }

    @Test
    public void anOfflineRunRecordsItsTimeAndDropsExpiredImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline for this run.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CacheManager.instance.put("expired", image("expired", System.currentTimeMillis() - 1000L));
        CacheManager.instance.put("kept", image("kept", 0L));

        Robolectric.buildService(DailyUpdatesService.class, new Intent(app, DailyUpdatesService.class))
                .create().startCommand(0, 1);

        // onHandleIntent runs on the IntentService's worker thread.
        long end = System.currentTimeMillis() + 10_000;
        // The loop stops once the time is saved and the expired entry is gone, or after ten
        // seconds, and the asserts then show which effect did not happen.
        while ((app.getSharedPreferences("pictorial_settings", Context.MODE_PRIVATE).getLong("last_daily_update_time", 0) == 0
                || CacheManager.instance.getImage("expired") != null) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(app.getSharedPreferences("pictorial_settings", Context.MODE_PRIVATE).getLong("last_daily_update_time", 0) > 0);
        assertNull(CacheManager.instance.getImage("expired"));
        assertNotNull(CacheManager.instance.getImage("kept"));
    }

    @Test
    public void anOnlineRunGoesThroughTheDailyStepsAndReportsTheCacheFigures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With one image cached, the stats line is expected to report images=1.
        CacheManager.instance.put("kept", image("kept", 0L));

        Robolectric.buildService(DailyUpdatesService.class, new Intent(app, DailyUpdatesService.class))
                .create().startCommand(0, 1);

        long end = System.currentTimeMillis() + 10_000;
        // Only the saved time is polled here, so the log check below relies on the stats line
        // being written by the time that value appears.
        while (app.getSharedPreferences("pictorial_settings", Context.MODE_PRIVATE).getLong("last_daily_update_time", 0) == 0
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(ShadowLog.getLogsForTag("DailyUpdateHelper").stream().anyMatch(l -> l.msg.contains("daily stats, images=1")));
        assertNotNull(CacheManager.instance.getImage("kept"));
    }
}
