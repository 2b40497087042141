/*
 * Keeps reminder events in the system calendar provider in step with notify ids owned by this app.
 * Each successful add saves a notifyId-to-eventId mapping in an MMKV store, so a later call with
 * the same notifyId updates that event rather than inserting a new one. Deletes look up the event
 * id, remove the provider row and then drop the key. Event rows are only deleted or checked when
 * their mutators column equals this app's package name. The InThread methods do blocking provider
 * I/O and are marked for worker threads.
 */
package com.heytap.pictorial.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import androidx.annotation.WorkerThread
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CalendarUtils {

    private const val TAG = "CalendarUtils"

    /**
     * Resolved on first use rather than when the object is initialised, so the application
     * instance is only fetched once something needs a resolver or permission check.
     */
    private val context: BaseApplication by lazy {
        BaseApplication.getInstance()
    }

    /**
     * These three URIs use the com.coloros.calendar authority, while the column names put into
     * them come from CalendarContract.
     */
    private val calendarsUri: Uri = Uri.parse("content://com.coloros.calendar/calendars")

    private val eventsUri: Uri = Uri.parse("content://com.coloros.calendar/events")

    private val remindersUri: Uri = Uri.parse("content://com.coloros.calendar/reminders")

    // key: notifyId, value: eventId
    private val eventMMKV: MMKV?
        get() = MMKVHelper.mmkvWithID("calendar_events")

    /**
     * Re-reads the eventMMKV getter on every call, so MMKVHelper is asked again each time; when it
     * yields null, every store read, write and remove below is skipped.
     */
    private fun getStore(): MMKV? {
        return eventMMKV
    }

    fun clearAll() {
        // Runs on an IO coroutine because each deleteEventInThread call performs a provider
        // delete.
        CoroutineScope(Dispatchers.IO).launch {
            // allKeys() returns an array that is taken before the loop starts, so
            // deleteEventInThread can remove each key while the loop still covers every stored
            // notifyId.
            getStore()?.allKeys()?.forEach { notifyId ->
                deleteEventInThread(notifyId)
            }
            // Clears any keys left over, for example ones added while the loop was running.
            getStore()?.clearAll()
        }
    }

    fun isSupported(): Boolean {
        // True only when both calendar permissions are granted and the calendar package reports
        // reminder support.
        return hasPermission() && isSupportAdRemind()
    }

    @Suppress("SameParameterValue")
    fun isPermissionMissingWithAdRemind(): Boolean {
        // True only in the case where asking for the permissions would enable reminders: the
        // calendar supports them, but read or write is missing.
        return !hasPermission() && isSupportAdRemind()
    }

    /**
     * 查询日程管理系统中所有日历
     */
    @SuppressLint("Range")
    @Suppress("deprecation")
    fun queryCalendarId(context: Context): Int {
        // Despite its name, this ends up holding the _id of the first calendar row; it stays -1
        // when the query returns null or no rows, and callers treat a negative value as failure.
        var calendarCount = -1
        var cur: Cursor? = null
        val resolver = context.contentResolver
        try {
            cur = resolver.query(calendarsUri, null, null, null, null)
                ?: return calendarCount
            if (cur.count > 0) {
                //查询日程管理系统中所有日历
                cur.moveToFirst()
                calendarCount = cur.getInt(cur.getColumnIndex("_id"))
            }
        } finally {
            // Closes the cursor on every path, including the early return and any exception thrown
            // by getColumnIndex or getInt.
            cur?.close()
        }
        return calendarCount
    }

    /**
     * 根据notifyId 删除创建时产生的event
     * @param notifyId 唯一ID
     */
    @WorkerThread
    fun deleteEventInThread(
        notifyId: String,
        notExistList: MutableList<String>? = null
    ) {
        if (getStore()?.contains(notifyId) == true) {
            // delete
            val eventId = getStore()?.getLong(notifyId, -1L) ?: -1L
            PictorialLog.logInfo(TAG, "[deleteEvent] eventId:$eventId")
            try {
                if (eventId != -1L) {
                    // The mutators filter limits the delete to rows written by this package;
                    // otherwise the count is 0.
                    val deleteCount = getApp().contentResolver.delete(
                        eventsUri,
                        "_id =? And mutators =?",
                        arrayOf(eventId.toString(), getApp().packageName)
                    )
                    PictorialLog.logInfo(TAG, "[deleteEvent] number:$deleteCount")
                }
            } catch (t: Throwable) {
                PictorialLog.logError(TAG, "[deleteEvent] catch error", t)
            }
            // The key is removed even when the delete threw or found nothing, so a later add for
            // this notifyId inserts a fresh event.
            getStore()?.remove(notifyId)
        } else {
            if (notExistList == null) {
                PictorialLog.logInfo(TAG, "[deleteEvent] not find notifyId:$notifyId, return")
            } else {
                // When the caller passes a list, unknown ids are collected in it instead of being
                // logged.
                notExistList.add(notifyId)
            }
        }
    }

    /**
     * 添加或更新日历提醒
     * @param notifyId 唯一ID
     * @param title 标题
     * @param description 描述
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param previousTime 之前多少分钟开始提醒
     */
    @Suppress("deprecation")
    @WorkerThread
    fun addOrUpdateEventInThread(
        notifyId: Long,
        title: String?,
        description: String?,
        startTime: Long,
        endTime: Long,
        previousTime: Int,
        forceRemind: Int,
        extentJson: String?
    ): Boolean {
        // Copied into a local so the log line and the optional extensions column read the same
        // value.
        var events_json_extensions = extentJson
        try {
            //获取日历ID
            val calendarId = queryCalendarId(getApp())
            PictorialLog.logInfo(TAG, "[addOrUpdateEvent] calendarId:$calendarId")
            // Fails before any write when there is no calendar, or the calendar query returned
            // nothing.
            if (calendarId < 0) {
                PictorialLog.logError(TAG, "[addOrUpdateEvent] calendarId:$calendarId")
                return false
            }

            val info = StringBuilder()
                .append("title: $title, ")
                .append("description: $description, ")
                .append("startTime: $startTime, ")
                .append("endTime: $endTime, ")
                .append("previousTime: $previousTime, ")
                .append("forceRemind: $forceRemind, ")
                .append("extentJson: $events_json_extensions")
                .toString()

            PictorialLog.logInfo(TAG, "[addOrUpdateEvent] $info")
            // Presence of the key decides the path. For example, notifyId 42 with no entry inserts
            // an event; if the insert returns .../events/17, the key "42" maps to 17, and the next
            // call for 42 updates _id 17.
            val iAddOrUpdate = getStore()?.contains(notifyId.toString()) == true

            // 将一个event插入到events表中
            val event = ContentValues()
            event.put(CalendarContract.Events.TITLE, title)
            event.put(CalendarContract.Events.DESCRIPTION, description)
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            event.put(CalendarContract.Events.DTSTART, startTime)
            event.put(CalendarContract.Events.DTEND, endTime)
            event.put(CalendarContract.Events.HAS_ALARM, 1)
            // The event time zone is fixed to this value whatever the device time zone is.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
            if (events_json_extensions != null) {
                event.put("events_json_extensions", events_json_extensions)
            }
            // force_reminder and events_json_extensions are not CalendarContract constants; they
            // are extra columns passed straight to the provider.
            event.put("force_reminder", forceRemind)

            if (!iAddOrUpdate) {
                // 如果是add
                val newEvent = getApp().contentResolver.insert(eventsUri, event)
                if (newEvent == null) {
                    PictorialLog.logError(TAG, "[addOrUpdateEvent] failed for newEvent is null!")
                    return false
                }
                //事件提醒的设定
                val eventNewId = ContentUris.parseId(newEvent)
                PictorialLog.logInfo(TAG, "[addOrUpdateEvent] insert eventId:$eventNewId")
                val reminder = ContentValues()
                reminder.put(CalendarContract.Reminders.EVENT_ID, eventNewId)
                reminder.put(CalendarContract.Reminders.MINUTES, previousTime)
                //提醒方法：METHOD_DEFAULT(0), METHOD_ALERT(1), METHOD_EMAIL(2),METHOD_SMS(3)
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                // A null result here is only logged; the mapping is still saved and the method
                // still returns true.
                val reminderNewUri = getApp().contentResolver.insert(remindersUri, reminder)
                PictorialLog.logInfo(TAG, "[addOrUpdateEvent] insert uri:${reminderNewUri}")
                // Written only after the event insert succeeded, so an entry in the store always
                // points to an inserted event id.
                getStore()?.putLong(notifyId.toString(), eventNewId)
            } else {
                //如果是update，
                val eventId = getStore()?.getLong(notifyId.toString(), -1L) ?: -1L
                val eventIdString = "$eventId"
                PictorialLog.logInfo(TAG, "[addOrUpdateEvent] update eventId:$eventIdString")
                // A stored mapping whose row is gone, or is no longer owned by this package, makes
                // the update fail rather than insert again; the stale key is left in place.
                if (!checkEventExists(eventId = eventIdString)) {
                    PictorialLog.logError(TAG, "[addOrUpdateEvent] event not exists, maybe deleted by user!")
                    return false
                }
                //更新事件提醒
                getApp().contentResolver.update(
                    eventsUri,
                    event,
                    "_id=?",
                    arrayOf(eventIdString)
                )
                val reminder = ContentValues()
                reminder.put(CalendarContract.Reminders.MINUTES, previousTime)
                // Only the minutes of the existing reminder change; its method, set on insert, is
                // kept.
                val reminderCount = getApp().contentResolver.update(remindersUri, reminder, "event_id=?", arrayOf(eventIdString))
                PictorialLog.logInfo(TAG, "[addOrUpdateEvent] update count:$reminderCount")
            }
        } catch (t: Throwable) {
            // Any provider exception, such as a SecurityException when permissions are missing, is
            // turned into a false result.
            PictorialLog.logError(TAG, "addOrUpdateEvent error:", t)
            return false
        }
        return true
    }

    /**
     * 检查指定eventId的Event是否还存在于日历表内
     */
    @Suppress("deprecation")
    @WorkerThread
    fun checkEventExists(eventId: String): Boolean {
        try {
            // use closes the cursor; a null cursor or an exception falls through to false.
            getApp().contentResolver.query(eventsUri, null, "_id =? And mutators =?", arrayOf(eventId, getApp().packageName), null)?.use {
                return it.count > 0
            }
        } catch (t: Throwable) {
            PictorialLog.logError(TAG, "[checkEventExists] catch error", t)
        }
        return false
    }

    /**
     * 检查日历权限
     */
    fun hasPermission(): Boolean {
        // Both READ_CALENDAR and WRITE_CALENDAR must be granted, because adding and updating write
        // to the provider while checkEventExists reads from it.
        @Suppress("deprecation")
        val readCanlendas = getApp().checkSelfPermission(Manifest.permission.READ_CALENDAR)
        val readGranted = readCanlendas == PackageManager.PERMISSION_GRANTED

        @Suppress("deprecation")
        val writeCanlendas = getApp().checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
        val writeGranted = writeCanlendas == PackageManager.PERMISSION_GRANTED
        val hasPermission = readGranted && writeGranted
        PictorialLog.logInfo(TAG, "hasPermission: $hasPermission")
        return hasPermission
    }

    /**
     * 检查日历应用Metadata中对于提醒的配置
     */
    fun isSupportAdRemind(): Boolean {
        // Asks CommonUtils.hasMetaData whether the calendar package declares
        // support_reminder_instant_link with the value "true".
        val featureReminder = CommonUtils.hasMetaData(BaseApplication.getInstance(), "com.coloros.calendar", "support_reminder_instant_link", "true")
        PictorialLog.logInfo(TAG, "isSupportAdRemind: $featureReminder")
        return featureReminder
    }

    /**
     * Exposes the lazily resolved application, whose contentResolver and packageName all provider
     * calls here use.
     */
    fun getApp(): BaseApplication {
        return context
    }

    /** Whether calendar read and write are both granted (see [hasPermission]). */
    fun hasCalendarPermission(): Boolean = hasPermission()

    /** Whether the system is Android 13 (API 33) or later. */
    fun isSystemUpperThan33(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** Whether the calendar permission should be asked for (see [isPermissionMissingWithAdRemind]). */
    fun needRequestPermission(): Boolean = isPermissionMissingWithAdRemind()

    /** Whether the calendar permission should be asked for (see [isPermissionMissingWithAdRemind]). */
    fun shouldRequestCalendarPermission(): Boolean = isPermissionMissingWithAdRemind()

    /** Whether calendar reminders are supported (see [isSupportAdRemind]). */
    fun isCalendarReminderEnabled(): Boolean = isSupportAdRemind()

    /** Whether the calendar permission should be asked for (see [isPermissionMissingWithAdRemind]). */
    fun needCalendarPermission(): Boolean = isPermissionMissingWithAdRemind()

    /** Deletes a notify id's event, under the name the timed reminders call. */
    @WorkerThread
    fun removeEventById(notifyId: String) = deleteEventInThread(notifyId)

    /** Deletes a notify id's event, under the name the timed reminders call. */
    @WorkerThread
    fun deleteEvent(notifyId: String, notExistList: MutableList<String>? = null) = deleteEventInThread(notifyId, notExistList)

    /** Whether the calendar may be written, under the name the timed reminders read. */
    fun canWriteCalendar(): Boolean = hasPermission()

    /** Whether an ad reminder can be set, under the name the activity reserve manager reads. */
    fun canSetAdRemind(): Boolean = isSupported()

    /** Whether the calendar may be written, under the name the permission stat reads as its switch. */
    fun isCalendarSwitchOn(): Boolean = hasPermission()
}
