package com.ixtavio.ca.core.provider;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.TimeZone;

import api.AdContent;
import api.Appointment;
import logging.Logger2;

/**
 * Books an ad's appointment (a game launch, a live show) in the user's calendar: when the app may
 * write the calendar, the callback asks the user first and the event (with its reminder) is
 * written on confirm; otherwise the callback shows why nothing was written.
 */
public class CalendarAdHelper {

    private static final String TAG = "CalendarAdHelper";

    /** Asks the user before an event is written, and shows the outcome. */
    public interface CalendarCallback {
        /** Asks whether to write the event; runs one of the two. Writes without asking by default. */
        default void confirmCalendarWrite(Runnable cancel, Runnable confirm) {
            confirm.run();
        }

        /** Asks whether to download over the mobile network; runs one of the two. */
        default void confirmMobileDownload(Runnable confirm, Runnable cancel) {
            confirm.run();
        }

        void showToast(String text);
    }

    public final Context appContext;

    public CalendarAdHelper(@NonNull Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    /** Writes the ad's appointment into the calendar after the callback confirms it. */
    public void requestPermission(@NonNull Context context, @Nullable AdContent adContent, @NonNull final CalendarCallback callback) {
        final Appointment appointment = adContent == null ? null : adContent.getAppointmentInfo();
        if (appointment == null || appointment.getBeginTime() <= 0) {
            callback.showToast("没有可预约的日程");
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            callback.showToast("请授予日历权限后再预约");
            return;
        }
        callback.confirmCalendarWrite(new Runnable() {
            @Override
            public void run() {
                Logger2.debug(TAG, "requestPermission: declined");
            }
        }, new Runnable() {
            @Override
            public void run() {
                boolean written = writeEvent(appointment);
                callback.showToast(written ? "已添加到日历" : "添加日历失败");
            }
        });
    }

    /** Inserts the event, with a reminder when the appointment asks for one; false on failure. */
    public final boolean writeEvent(@NonNull Appointment appointment) {
        ContentResolver resolver = appContext.getContentResolver();
        try {
            long calendarId = findCalendarId(resolver);
            if (calendarId < 0) {
                return false;
            }
            long end = appointment.getEndTime() > appointment.getBeginTime() ? appointment.getEndTime()
                    : appointment.getBeginTime() + 60 * 60 * 1000L;
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, appointment.getTitle());
            if (!TextUtils.isEmpty(appointment.getMemo())) {
                event.put(CalendarContract.Events.DESCRIPTION, appointment.getMemo());
            }
            event.put(CalendarContract.Events.DTSTART, appointment.getBeginTime());
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(CalendarContract.Events.HAS_ALARM, appointment.getAlertAheadTime() > 0 ? 1 : 0);
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            if (appointment.getAlertAheadTime() > 0) {
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
                // The ad gives the reminder lead in seconds; the calendar takes minutes.
                reminder.put(CalendarContract.Reminders.MINUTES, Math.max(1, appointment.getAlertAheadTime() / 60));
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
            return true;
        } catch (RuntimeException e) {
            Logger2.warn(TAG, "writeEvent: " + e);
            return false;
        }
    }

    /** The first visible calendar's id, or -1 when there is none. */
    private static long findCalendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.VISIBLE + " = ?", new String[]{"1"}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }
}
