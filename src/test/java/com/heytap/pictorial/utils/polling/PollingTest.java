/*
 * Fires two named alarms through AlarmRepairManager and follows each one through Robolectric's
 * shadow AlarmManager. The switch-close alarm holds a PendingIntent for PollingService. The test
 * starts the service with the saved intent and waits for the reminder posted from the service's
 * worker thread. It checks the reminder's text and that the stored switch-close time is reset to
 * zero. The activate alarm holds a broadcast; firing it sets a flag in shared preferences and
 * leads to a next alarm being scheduled. setUp clears AppUtil's static context and captures the
 * alarm shadow that both tests read.
 */
package com.heytap.pictorial.utils.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.heytap.pictorial.R;
import com.nearme.common.util.AppUtil;
import com.nearme.utils.SettingsManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PollingTest {
    /**
     * Both fields are reassigned in setUp, so each test reads the application and alarms of its
     * own run.
     */
    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AppUtil keeps the first application it sees; this test's one is the current one.
        Field context = AppUtil.class.getDeclaredField("sAppContext");
        context.setAccessible(true);
        // The first null stands for the receiver, because the field is static; the second clears
        // the held context.
        context.set(null, null);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void switchCloseAlarmStartsThePollingServiceWhichShowsTheReminder() throws Exception {
        AlarmRepairManager.getInstance().fireAlarm(app, "alarm_switch_close_notify");
        // This returns the earliest alarm still pending, or null when fireAlarm scheduled nothing.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The saved intent is the one wrapped by the alarm's PendingIntent; its component is the
        // class that the alarm would start.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PollingService.class.getName(), intent.getComponent().getClassName());
        // Firing this alarm records a nonzero time for the closed switch; after the service runs,
        // the same value must be back to zero.
        assertNotEquals(0L, SettingsManager.getInstance().getTimeWhenCloseTheSwitchForNotify());

        // The alarm starts the service with its intent; the reminder is posted from its worker thread.
        Robolectric.buildService(PollingService.class, intent).create().startCommand(0, 1);
        // The notification comes from a worker thread, not the main looper, so the loop polls in
        // real time: 100 rounds of 50 ms, about 5 seconds at most.
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(50);
            posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        }
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.pictorial_close_switch_tips), shadowOf(posted.get(0)).getContentText());
        assertEquals(0L, SettingsManager.getInstance().getTimeWhenCloseTheSwitchForNotify());
    }

    @Test
    public void activateAlarmBroadcastMarksTheMessageAndSchedulesTheNextRound() throws Exception {
        AlarmRepairManager.getInstance().fireAlarm(app, "alarm_pictorial_activate_message");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Unlike the first alarm, this one's PendingIntent delivers a broadcast rather than
        // starting a service.
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());

        alarms.fireAlarm(alarm);
        // The shadow delivers the broadcast through the main looper, so the looper is idled before
        // the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("pictorial_activate", Context.MODE_PRIVATE)
                .getBoolean("activate_message_show", false));
        // The loop only sleeps and never idles the main looper, so the next alarm must come from
        // another thread; the loop waits up to about 5 seconds.
        for (int i = 0; i < 100 && alarms.peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}
