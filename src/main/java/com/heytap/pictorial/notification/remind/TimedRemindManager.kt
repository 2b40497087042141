/*
 * Schedules reminder notifications for reserved events, either by writing a calendar event or by
 * setting an exact wake-up alarm whose broadcast carries the notification id. prepareNotification
 * and prepareNotificationForActivityAd choose the route. When a calendar write succeeds, any
 * pending alarm for that id is cancelled. Otherwise the reminder is saved in
 * RemindNotificationRepo and sendTimedNotification arms an alarm. When the broadcast arrives,
 * onTimedNotificationReceived sends the saved reminder and then clears its id and alarm. Type 2
 * entries get no alarm; handleBrightNotifications shows them when the screen lights up, after
 * getShowOperationNotifications has filtered them.
 */
package com.heytap.pictorial.notification.remind

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.reserve.WriteCalendarInfo
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog.logDebug
import com.heytap.pictorial.common.PictorialLog.logError
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common.PictorialLog.logVerbose
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.CalendarAdData
import com.heytap.pictorial.core.bean.CalendarExtentData
import com.heytap.pictorial.core.bean.CalendarNotifyInfo
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.RemindTimeInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.AdReserveRemindStat
import com.heytap.pictorial.notification.light.LightExposedNotificationManager
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.AlarmStat
import com.heytap.pictorial.utils.CalendarUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NotificationPermissionUtils
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.NotificationInfoData

@HostProcess("main")
object TimedRemindManager {

    private const val TAG = "TimedRemindManager"

    /**
     * Fetched once when the object is first used; it serves as the context for the alarm service,
     * the PendingIntent and the broadcast component.
     */
    private val application: BaseApplication = BaseApplication.getInstance()

    /**
     * Passes the calendar data and trackings of a WriteCalendarInfo to internalAddCalendarEvent;
     * the callback receives the write result on an IO coroutine thread.
     */
    private fun addCalendarEvent(calendarNotifyInfo: WriteCalendarInfo, callback: (Boolean) -> Unit) {
        logInfo(TAG, "[addCalendarEvent],WriteCalendarInfo")
        internalAddCalendarEvent(calendarNotifyInfo.calendarInfo, calendarNotifyInfo.trackings, callback)
    }

    /**
     * Trackings come from timeInfo and are null when timeInfo is null; the calendar data may be
     * null too, and then the callback is never invoked.
     */
    private fun addRemindCalendarEvent(notifyInfo: RemindNotifyInfo, callback: (Boolean) -> Unit) {
        logInfo(TAG, "[addCalendarEvent],RemindNotifyInfo")
        val calendarNotifyInfo = notifyInfo.calendarNotifyInfo
        val trackings = notifyInfo.timeInfo?.trackings
        internalAddCalendarEvent(calendarNotifyInfo, trackings, callback)
    }

    /**
     * 处理 亮屏 或 解锁屏幕时需要展示的通知
     */
    fun handleBrightNotifications() {
        // Candidates are every saved timed entry, reduced to what may be shown right now: all
        // force-push entries, or else at most the earliest ordinary one.
        val list = getShowOperationNotifications(RemindNotificationRepo.getTimedNoticeInfos())

        // Nothing is shown if the last light-exposed notification lies within 3000 ms in either
        // direction; for example, one exposed 1000 ms ago gives a difference of 1000, which is not
        // above 3000, so the loop is skipped.
        if (abs(System.currentTimeMillis() - LightExposedNotificationManager.getLastExposedTime()) > 3000L) {
            for (data in list) {
                logInfo(TAG, "[brightNotificationAction]${data.id},forcePush:${data.forcePush}")
                sendRemindNotification(data.id)
                // Cancelling after sending clears the saved id and any alarm, so the same entry is
                // not shown again on the next screen-on.
                cancelNotification(data.id)
            }
        }
    }

    /**
     * Calendar removal is moved to an IO coroutine when called on the main thread; on any other
     * thread it runs synchronously in the caller.
     */
    fun cancelCalendarEvent(notifyId: Long) {
        if (CommonUtils.isMainThread()) {
            CoroutineScope(Dispatchers.IO).launch {
                removeCalendarEvent(notifyId)
            }

        } else {
            removeCalendarEvent(notifyId)
        }
    }

    fun cancelCalendarEvents(notifyIds: List<Long>) {
        if (CommonUtils.isMainThread()) {
            CoroutineScope(Dispatchers.IO).launch {
                deleteCalendarEvents(notifyIds)
            }

        } else {
            deleteCalendarEvents(notifyIds)
        }
    }

    /**
     * An id of 0 means no id here; it is also the default that onTimedNotificationReceived gets
     * when the extra is missing.
     */
    fun cancelNotification(id: Long) {
        if (id == 0L) {
            return
        }
        // The alarm is cancelled only when the repository still held the id. The PendingIntent is
        // rebuilt with the same action, component and request code, so AlarmManager matches it
        // with the one that was set.
        val noticeExist = RemindNotificationRepo.clearTimedNoticeId(id)
        if (noticeExist) {
            logInfo(TAG, "[cancelNotification] exist id: $id")
            val pendingIntent = createAlarmPendingIntent(id)
            val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Arms the alarm only for a reminder that has not been shown; one already shown is cleared
     * instead, so a reschedule cannot show it twice.
     */
    fun checkAndSendNotification(id: Long, notifyTime: Long) {
        val hasNotificationShowed = RemindNotificationRepo.hasNotificationShowed(id)
        if (hasNotificationShowed) {
            logError(TAG, "[checkAndSendNotification] notification has showed, id: $id")
            cancelNotification(id)
        } else {
            sendTimedNotification(id, notifyTime)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createAlarmPendingIntent(id: Long): PendingIntent {
        val intent = Intent("pictorial.intent.ACTION_TIMED_NOTIFICATION")
        intent.putExtra("noti_id", id)
        intent.component = ComponentName(application, "com.heytap.pictorial.PictorialAlarmReceiver")

        if (VersionUtil.isAboveAndroid11()) {
            return PendingIntent.getBroadcast(
                application, id.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        return PendingIntent.getBroadcast(
            application, id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * A failure during calendar removal is logged and not rethrown to the caller.
     */
    private fun removeCalendarEvent(notifyId: Long) {
        runCatching {
            CalendarUtils.removeEventById(notifyId.toString())
        }.onFailure { e ->
            logError(TAG, "cancelCalendarEvent catch error: ", e)
        }
    }

    /**
     * deleteEvent adds each id it cannot find to notFindIds. The whole loop sits in one
     * runCatching, so an exception stops the remaining ids from being deleted.
     */
    private fun deleteCalendarEvents(notifyIds: List<Long>) {
        runCatching {
            val notFindIds: MutableList<String> = arrayListOf()
            notifyIds.forEach {
                CalendarUtils.deleteEvent(it.toString(), notFindIds)
            }

            logInfo(TAG, "[deleteEvent] not find notifyIds:$notFindIds, return")
        }.onFailure { e ->
            logError(TAG, "cancelCalendarEvent catch error: ", e)
        }
    }

    /**
     * Keeps only type 2 entries whose window contains the current time. If any of them is a force
     * push, all force-push entries are returned in input order and the ordinary ones are dropped.
     * Otherwise the earliest by notifyTime is returned, and only when the stored flag allows it.
     * For example, ordinary A at 10, force C, ordinary D gives [C]; ordinary A at 10 and B at 5
     * gives [B].
     */
    fun getShowOperationNotifications(timedNoticeList: List<NotificationInfoData>): List<NotificationInfoData> {
        val needShowList = arrayListOf<NotificationInfoData>()

        var hasForcePushNotification = false
        for (data in timedNoticeList) {
            if (data.notifyType != 2) {
                logDebug(TAG, "[getShowOperationNotification] filter:$data ")
                continue
            }

            val notifyTime = data.notifyTime
            val endTime = data.endTime
            val currentTime = System.currentTimeMillis()

            // The window includes notifyTime and excludes endTime: with notifyTime 100 and endTime
            // 200, an entry is kept from 100 through 199 and dropped at 200.
            if (notifyTime > currentTime || currentTime >= endTime) {
                logDebug(TAG, "[getShowOperationNotification] filter:$data ")
                continue
            }

            if (data.forcePush == 1) {
                // 若有强推通知，需要把前面已经保存的非强推的通知移除
                if (!hasForcePushNotification) {
                    hasForcePushNotification = true
                    // The first force-push entry clears the ordinary entries collected so far;
                    // later ordinary entries are ignored by the branch below.
                    needShowList.clear()
                }
                needShowList.add(data)

                logDebug(TAG, "[getShowOperationNotification] forcePush:$data ")

            } else if (!hasForcePushNotification) {
                needShowList.add(data)
            }
        }

        if (!hasForcePushNotification) {
            if (needShowList.size > 1) {
                needShowList.sortWith(NotifyTimeComparator())
            }
            val firstElement = needShowList.firstOrNull()
            needShowList.clear()
            // canSend defaults to true when the key is missing. It is null when the MMKV instance
            // is unavailable, and then the comparison with true fails and nothing is returned.
            val canSend = CommonMMKV.getCommonMmkv()?.getBoolean(
                "can_send_operation_notification",
                true
            )
            logDebug(TAG, "[getShowOperationNotification] fist element:$firstElement，canSend:$canSend")
            if (firstElement != null) {
                if (canSend == true) {
                    needShowList.add(firstElement)
                } else {
                    logInfo(TAG, "[getShowOperationNotification] 上次发送通知后没有解锁且无强推push")
                }
            }
        }
        return needShowList
    }

    /**
     * 定时通知 发送广播
     */
    fun onTimedNotificationReceived(intent: Intent) {
        // A missing extra yields 0, which is rejected below.
        val notificationId = intent.getLongExtra("noti_id", 0)

        if (notificationId == 0L) {
            logError(TAG, "[timedNotificationReceiver] id = 0")
            return
        }
        logInfo(TAG, "[onReceive] id: $notificationId")
        // Sending must come before cancelling, because sendRemindNotification reads the reminder
        // by the same id that cancelNotification clears.
        sendRemindNotification(notificationId)
        cancelNotification(notificationId)
    }

    /**
     * Re-examines every saved entry. A past notifyTime cancels the id and its alarm, and a past
     * endTime fires a delete stat. The loop does not skip an entry after these checks, so an
     * expired entry that is not type 2 still reaches checkAndSendNotification, whose timed-out
     * path reports it instead of arming it. Type 2 entries are left for the screen-on path.
     */
    fun init() {
        val timedNoticeInfos = RemindNotificationRepo.getTimedNoticeInfos()
        timedNoticeInfos.forEach { data ->
            val id = data.id
            val notifyTime = data.notifyTime
            val notifyType = data.notifyType
            val endTime = data.endTime

            val currentTime = System.currentTimeMillis()

            if (notifyTime < currentTime) {
                logError(TAG, "[init] notifyTime is time out, id: $id, curTime: $currentTime notifyTime: $notifyTime")
                cancelNotification(id)
            }

            if (endTime < currentTime) {
                logError(TAG, "[init] endTime is time out, id: $id, curTime: $currentTime endTime: $endTime")
                // 过期了，移除统计数据
                AdReserveRemindStat.fireDeleteStat(id, 0)
            }

            if (notifyType != 2) {
                checkAndSendNotification(id, notifyTime)
            }
        }
    }

    private fun internalAddCalendarEvent(
        calendarNotifyInfo: CalendarNotifyInfo?,
        trackings: List<TrackingData>?,
        callback: ((Boolean) -> Unit)?
    ) {
        logInfo(TAG, "[internalAddCalendarEvent]")
        CoroutineScope(Dispatchers.IO).launch {
            // With null calendar data the coroutine does nothing and the callback is never called.
            // The trace id falls back to the numeric id when empty, and the ad data is serialised
            // with toString and stored with the event.
            calendarNotifyInfo?.let { data ->
                val traceId = data.traceId.ifEmpty { data.id.toString() }
                val extent = CalendarExtentData(
                    CalendarAdData(
                        data.id,
                        data.deeplinkUrl,
                        data.instantUrl,
                        data.webUrl,
                        data.appPackage,
                        data.appName,
                        data.appIcon,
                        null,
                        data.buttonText,
                        traceId,
                        trackings
                    )
                ).toString()
                val result =
                    CalendarUtils.addOrUpdateEventInThread(
                        data.id,
                        data.title,
                        data.description,
                        data.beginTime,
                        data.endTime,
                        data.alertAheadTime,
                        data.force,
                        extent
                    )
                // The callback runs on the IO coroutine thread, so callers that touch UI state
                // must switch threads themselves.
                callback?.invoke(result)
            }
        }
    }

    fun prepareNotification(
        notifyInfo: RemindNotifyInfo,
        notifyType: Int = -1,
        isFormPushPreview: Boolean = false
    ) {
        val timeInfo = notifyInfo.timeInfo
        if (timeInfo == null) {
            // A missing or invalid timeInfo is reported with its own error code and nothing is
            // saved or scheduled.
            AdErrorUtil.statError(105, "[prepareForTimedNotification] timeInfo is null", TAG)
            return
        }

        if (!timeInfo.isValid()) {
            AdErrorUtil.statError(106, "[prepareForTimedNotification] timeInfo is invalid, timeInfo: $timeInfo", TAG)
            return
        }

        val id = timeInfo.id
        logInfo(TAG, "[prepareNotification] isFormPushPreview: $isFormPushPreview, id: $id,notifyType:$notifyType")

        if (isFormPushPreview) {
            // The alarm time is the begin time minus the alert lead; for example, beginTime
            // 1,000,000 ms with a 600,000 ms lead gives 400,000 ms.
            val notifyTimeInMills = timeInfo.beginTime - timeInfo.getAlertAheadTimeInMills()
            // The preview path tries the calendar first. On success any pending alarm is
            // cancelled; on failure it falls back to a saved entry and an alarm, unless the alarm
            // time has already passed.
            if (notifyInfo.calendarNotifyInfo != null && CalendarUtils.canWriteCalendar()) {
                addRemindCalendarEvent(notifyInfo) {
                    if (it) {
                        cancelNotification(id)
                    } else {
                        val curTime = System.currentTimeMillis()
                        if (notifyTimeInMills < curTime) {
                            // 说明通知已经过时，移除广播
                            val notifyDate = Date(notifyTimeInMills)
                            AdErrorUtil.statError(109, "[sendTimedNotification] timed out, notifyTime: $notifyDate, timeStamp: $notifyTimeInMills, id: $id", TAG)
                            cancelNotification(id)
                        } else {
                            RemindNotificationRepo.saveTimedNoticeId(notifyInfo, notifyType)
                            sendTimedNotification(id, notifyTimeInMills)
                        }
                    }
                }
            } else {
                if (notifyTimeInMills < System.currentTimeMillis()) {
                    // 说明通知已经过时，移除广播
                    val notifyDate = Date(notifyTimeInMills)
                    AdErrorUtil.statError(110, "[sendTimedNotification] timed out, notifyTime: $notifyDate, timeStamp: $notifyTimeInMills, id: $id", TAG)
                    cancelNotification(id)
                } else {
                    RemindNotificationRepo.saveTimedNoticeId(notifyInfo, notifyType)
                    sendTimedNotification(id, notifyTimeInMills)
                }
            }
        } else {
            // Type 2 is never alarmed. It is saved for handleBrightNotifications, and a calendar
            // write is tried only if the reminder has not been shown; a successful write cancels
            // the local entry.
            if (notifyType == 2) {
                if (notifyInfo.calendarNotifyInfo != null
                    && !RemindNotificationRepo.hasNotificationShowed(id)
                    && CalendarUtils.canWriteCalendar()
                ) {
                    addRemindCalendarEvent(notifyInfo) {
                        if (it) {
                            cancelNotification(id)
                        } else {
                            RemindNotificationRepo.saveTimedNoticeId(notifyInfo, notifyType)
                        }
                    }
                } else {
                    RemindNotificationRepo.saveTimedNoticeId(notifyInfo, notifyType)
                }
            } else {
                // Other types are saved first and then armed through checkAndSendNotification,
                // which skips reminders already shown.
                val notifyTimeInMills1 = timeInfo.beginTime - timeInfo.getAlertAheadTimeInMills()
                logInfo(TAG, "[prepareNotification] save the notifyInfo in to local, id: $id")
                RemindNotificationRepo.saveTimedNoticeId(notifyInfo, notifyType)
                checkAndSendNotification(id, notifyTimeInMills1)
            }
        }
    }

    /**
     * At least one of the instant, deeplink or web URLs must be non-empty. The callback reports
     * true only for a successful calendar write; a local fallback reports false with a reason even
     * when sendLocalNotification decides not to notify.
     */
    fun prepareNotificationForActivityAd(
        notifyInfo: WriteCalendarInfo,
        isWriteCalendar: Boolean,
        callback: ((Boolean, String?) -> Unit)?
    ) {
        if (notifyInfo.calendarInfo?.instantUrl.isNullOrEmpty() && notifyInfo.calendarInfo?.deeplinkUrl.isNullOrEmpty() && notifyInfo.calendarInfo?.webUrl.isNullOrEmpty()) {
            AdErrorUtil.statError(108, "[isValid] instantUrl&deeplinkUrl&webUrl is null or empty, info: ${notifyInfo.calendarInfo}", TAG)
            callback?.invoke(false, "calendarInfo url is all null.")
            return
        }
        logInfo(TAG, "[prepareNotificationForActivityAd],isWriteCalendar=$isWriteCalendar")
        if (isWriteCalendar && notifyInfo.calendarInfo != null && CalendarUtils.canWriteCalendar()) {
            addCalendarEvent(notifyInfo) {
                // This callback arrives on the IO coroutine thread, so the local fallback and the
                // caller's callback run there too.
                if (!it) {
                    // 没有权限或者写入日历失败,就本地通知
                    logInfo(TAG, "[prepareNotificationForActivityAd]write calendar failure.show ad notification id: ${notifyInfo.calendarInfo?.id}")
                    sendLocalNotification(notifyInfo)
                    callback?.invoke(false, "write calendar failure.")
                } else {
                    callback?.invoke(true, null)
                }
            }
        } else {
            // 没有写入日历或者没有日历权限,就本地通知
            sendLocalNotification(notifyInfo)
            callback?.invoke(false, "go local notification.")
        }
    }

    /**
     * 按通知 id 取出提醒数据并发送通知
     */
    private fun sendRemindNotification(id: Long) {
        // A reminder whose data is gone cannot be shown, so it is reported with error code 126 and
        // no notification is sent.
        val remindBean = RemindNotificationRepo.getRemindBeanByNoticeId(id)
        if (remindBean != null) {
            logInfo(TAG, "sendByRemindNotificationManager id: $id")
            RemindNotificationManager.sendNotification(remindBean)
        } else {
            logInfo(TAG, "sendByRemindNotificationManager but the remindBean is null!")
            // 发不出去通知，发一个错误统计接收端
            AdErrorUtil.statError(126, "[handleTimedNotification] remindBean is null, id: $id", TAG)
        }
    }

    /**
     * 获取预约详情页广告配置是否支持推送通知
     */
    private fun sendLocalNotification(notifyInfo: WriteCalendarInfo) {
        // The default "0" stays in place if reading the config throws. The method proceeds only
        // when notification permission is granted and the value is not "0".
        var allowNotify = "0" // 0 表示不允许推送

        runCatching {
            allowNotify = UIServerConfig.getConfigValueWithDefault("detail_reserve_ad_allow_notify", "0")

        }.onFailure {
            logVerbose(TAG, "get allowNotify config error:${it.message}")
        }

        if (!NotificationPermissionUtils.hasNotificationPermission() || allowNotify == "0") {
            logVerbose(TAG, "[sendLocalNotification],has no permission to send notification.allowNotify:$allowNotify")
            return
        }
        val localPreEventBean = notifyInfo.calendarInfo
        if (localPreEventBean != null) {
            val title = localPreEventBean.title ?: ""
            val description = localPreEventBean.description ?: ""
            val buttonText = localPreEventBean.buttonText ?: ""
            val appIcon = localPreEventBean.appIcon ?: ""

            // Turns the calendar data into a RemindNotifyInfo with notifyTypeServer -1. It is
            // saved as type 4, so init and the screen-on path treat it as an alarm-driven entry,
            // not as type 2.
            val data = RemindNotifyInfo(
                title, description, buttonText, appIcon, "", "",
                notifyTypeServer = -1,
                timeInfo = RemindTimeInfo(localPreEventBean.id, localPreEventBean.beginTime, localPreEventBean.endTime,
                    localPreEventBean.alertAheadTime.toLong(), localPreEventBean.deeplinkUrl, localPreEventBean.appPackage,
                    localPreEventBean.webUrl, localPreEventBean.instantUrl),
                calendarNotifyInfo = localPreEventBean
            )
            RemindNotificationRepo.saveTimedNoticeId(data, 4)

            // The alarm time uses the same begin-minus-lead rule as prepareNotification; null
            // calendar data sends nothing.
            val notifyTimeInMills1 = localPreEventBean.beginTime - localPreEventBean.alertAheadTimeInMills
            checkAndSendNotification(localPreEventBean.id, notifyTimeInMills1)
        }
    }


    /**
     * A time in the past is reported with code 111 and cleared instead of armed, because an exact
     * alarm set in the past would fire at once.
     */
    private fun sendTimedNotification(id: Long, notifyTime: Long) {
        if (notifyTime < System.currentTimeMillis()) {
            // 说明通知已经过时，移除广播
            val notifyDate = Date(notifyTime)
            AdErrorUtil.statError(111, "[sendTimedNotification] timed out, notifyTime: $notifyDate, timeStamp: $notifyTime, id: $id", TAG)
            cancelNotification(id)
            return
        }
        val pendingIntent = createAlarmPendingIntent(id)
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Cancelling before setting makes a reschedule of the same id replace the earlier alarm.
        // RTC_WAKEUP fires at wall-clock time and wakes the device.
        alarmManager.cancel(pendingIntent)
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, notifyTime, pendingIntent)
        val date = Date(notifyTime)
        logInfo(TAG, "[sendTimedNotification] notifyTime: $date, id: $id")
        // 记录定时闹钟设置
        AlarmStat.logAlarmSet("TimedRemindManager_sendNotification_pictorial.intent.ACTION_TIMED_NOTIFICATION", notifyTime)
    }

    /**
     * Orders entries by ascending notifyTime, so getShowOperationNotifications takes the earliest
     * one as its first element.
     */
    class NotifyTimeComparator : Comparator<NotificationInfoData> {
        override fun compare(left: NotificationInfoData, right: NotificationInfoData): Int {
            return compareValues(left.notifyTime, right.notifyTime)
        }

    }
}
