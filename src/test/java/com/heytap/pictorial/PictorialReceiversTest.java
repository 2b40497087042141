/*
 * Drives the app's broadcast receivers and the drink-water binder, then checks the effects on the
 * system services. The drink-water alarm must schedule its next alarm, and switching the reminder
 * off after a restart must cancel an alarm scheduled earlier. The festival and download broadcasts
 * must each remove the notification posted under the matching id. send() limits delivery to this
 * package, then advances the main looper six seconds so work the receivers post with a delay also
 * runs before the assertions.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.heytap.pictorial.notification.festival_wallpaper.FestivalWallpaperNotification;
import com.heytap.pictorial.notification.water.DrinkWaterManager;
import com.heytap.pictorial.service.IDrinkWater;
import com.heytap.pictorial.service.ServiceBinderFactory;
import com.heytap.pictorial.unified.distribution.UnifiedDistribution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test posts one notification, and this manager's shadow then counts what is left.
     */
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    private void send(Intent intent) {
        // setPackage keeps delivery to this app's own receivers.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        // idleFor runs every task queued up to six seconds ahead on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void drinkWaterAlarmSetsTheNextAlarm() throws Exception {
        // DrinkWaterManager keeps the application of the process's start (in this JVM, that of the
        // first test that started the app): its alarms are read from that application's AlarmManager.
        Field held = DrinkWaterManager.class.getDeclaredField("application");
        // The field is private to DrinkWaterManager, so it is read by reflection after
        // setAccessible.
        held.setAccessible(true);
        send(new Intent("pictorial.intent.action.DRINK_WATER_REMIND")
                .setComponent(new ComponentName(app, PictorialAlarmReceiver.class))
                .putExtra("drink_water_hour", "10:30"));
        List<String> actions = new ArrayList<>();
        // Each scheduled alarm's PendingIntent is unwrapped to the intent it was built from, and
        // that intent's action is collected.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(((Application) held.get(null))
                .getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            actions.add(shadowOf(alarm.operation).getSavedIntent().getAction());
        }
        assertTrue(actions.contains("pictorial.intent.action.DRINK_WATER_REMIND"));
    }

    /** After a restart the manager holds no alarm of its own: turning the reminder off must still cancel the system's. */
    @Test
    @Config(instrumentedPackages = "com.heytap.pictorial.DrinkWaterRestartSandbox")
    public void turningTheDrinkWaterReminderOffAfterARestartCancelsTheAlarmScheduledBefore() throws Exception {
        TestRoutes.screens();
        // The reminder alarm the earlier process scheduled, as DrinkWaterManager sets it, is still with the system.
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        Intent remind = new Intent("pictorial.intent.action.DRINK_WATER_REMIND")
                .setComponent(new ComponentName(app, PictorialAlarmReceiver.class))
                .putExtra("drink_water_hour", "10:30");
        // Same component and action with request code 0, so a PendingIntent built the same way
        // elsewhere matches this one when it is cancelled.
        alarms.set(AlarmManager.RTC, System.currentTimeMillis() + 3_600_000, PendingIntent.getBroadcast(app, 0, remind,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        // The page's switch (openDrinkWaterRemind(0, ..)) turns it off through the main process's drink-water service.
        IDrinkWater.Stub.asInterface(new ServiceBinderFactory().getBinder(IDrinkWater.class.getSimpleName()))
                .changeLifeAlarmSwitch(1, 0, 2);
        // No alarm may remain, not even the one scheduled before the binder call.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void festivalClickTakesTheNotificationDown() {
        // Posted under the festival notification's own id, so only a cancel of that id removes it.
        nm.notify(FestivalWallpaperNotification.Companion.getNotificationId(), new Notification.Builder(app, "c").build());
        send(new Intent("pictorial.intent.ACTION_FESTIVAL_WALLPAPER_NOTIFICATION"));
        // Zero left means the receiver cancelled exactly this notification.
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void openedDownloadTakesItsNotificationDown() {
        TestRoutes.screens();
        UnifiedDistribution.INSTANCE.init(app); // as the UI process's startup does
        // The id is the package name's hashCode, and pkg_name in the broadcast below carries the
        // same name so the receiver can find the notification again.
        nm.notify("com.example.app".hashCode(), new Notification.Builder(app, "c").build());
        send(new Intent("resume_or_pause_download_app").putExtra("pkg_name", "com.example.app").putExtra("download_state", 7));
        assertEquals(0, shadowOf(nm).size());
    }
}
