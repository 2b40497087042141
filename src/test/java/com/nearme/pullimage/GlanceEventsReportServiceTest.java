/*
 * Runs the glance events report service with the dynamic wallpaper main switch on, one event
 * cached and no event URL configured. It expects the last report time to be saved, a log that the
 * event URL is empty, and the cached batch left in place. The before and after hooks reset static
 * state in AppUtil, SettingsManager, DynamicWallpaperChecker, the event cache and
 * LanguageConfigHelper, so later tests start clean.
 */
package com.nearme.pullimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.nearme.cache.GlanceEventCache;
import com.nearme.common.util.AppUtil;
import com.nearme.utils.LanguageConfigHelper;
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
import java.util.List;

import stat.GlanceEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GlanceEventsReportServiceTest {

    /**
     * Looks up a declared field and makes it accessible so private static and instance state can
     * be reset.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Before
    public void useThisTestsApplication() throws Exception {
        // AppUtil and SettingsManager keep the first application's context and preferences they see.
        field(AppUtil.class, "sAppContext").set(null, null);
        field(SettingsManager.class, "prefs").set(SettingsManager.getInstance(), null);
    }

    @After
    public void forgetState() throws Exception {
        // Nulling the static switch value keeps a value seen in this run from carrying into the
        // next test.
        DynamicWallpaperChecker.MAIN_SWITCH_VALUE = null;
        // Removes the event inserted under key 1000, leaving the cache empty for the next test.
        GlanceEventCache.INSTANCE.delete(1000L);
        ((List<?>) field(LanguageConfigHelper.class, "listeners").get(null)).clear();
        // Clearing the listeners and nulling the configs stops the static helper from holding
        // objects created during this run.
        field(LanguageConfigHelper.class, "configs").set(null, null);
    }

    @Test
    public void aRunRecordsItsTimeAndKeepsTheCachedBatchWhenNoEventUrlIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writing 1 under the main switch key in system settings turns the switch on for the
        // service run.
        Settings.System.putInt(app.getContentResolver(), DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        // The event is cached under the same key that the after hook deletes.
        GlanceEventCache.INSTANCE.insert(1000L, new GlanceEvent("glanceStartedEvents", "g1", "gp", "imp", 1L, 1000L, 0L, "m", "", "IN"));

        Robolectric.buildService(GlanceEventsReportService.class, new Intent(app, GlanceEventsReportService.class))
                .create().startCommand(0, 1);

        long end = System.currentTimeMillis() + 10_000;
        // The wait ends on the empty-URL log, so the time check below relies on the time being
        // saved by then.
        while (ShadowLog.getLogsForTag("CpStatUtils").stream().noneMatch(l -> l.msg.contains("Glance : eventUrl empty"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(app.getSharedPreferences("pictorial_settings", Context.MODE_PRIVATE).getLong("last_glance_report_time", 0) > 0);
        assertTrue(ShadowLog.getLogsForTag("CpStatUtils").stream().anyMatch(l -> l.msg.contains("Glance : eventUrl empty")));
        // A batch that could not be sent stays cached for the next flush.
        assertEquals(1, GlanceEventCache.INSTANCE.getAll().size());
    }
}
