/*
 * Pulls reminder notifications from the server and applies them locally. pullNotifications works
 * out the weather flag, subscribes to the repo on the IO dispatcher, and routes the reply to
 * onNewData or the error to onFailed. onNewData uses toRemindNotifyInfos and toTrackingDataList to
 * turn protobuf reminders into RemindNotifyInfo objects. It then schedules each one, cancels every
 * reminder the server lists as off, and passes the JSON notify list to WeatherHelper. The repo is
 * the only state the class keeps.
 */
package com.heytap.pictorial.notification.poll.viewmodel

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.CalendarNotifyInfo
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.RemindTimeInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.vm.WeatherHelper
import com.heytap.pictorial.data.model.protobuf.response.PbPullNotificationRt
import com.heytap.pictorial.data.model.protobuf.response.PbRecRemindNotifyInfo
import com.heytap.pictorial.data.model.protobuf.response.PbTracking
import com.heytap.pictorial.data.model.protobuf.response.PbTrackings
import com.heytap.pictorial.notification.poll.repo.PollNotificationRepo
import com.heytap.pictorial.notification.remind.RemindNotificationManager
import com.heytap.pictorial.notification.remind.TimedRemindManager
import com.heytap.pictorial.utils.PrivacyDialogUtils
import app.reminder.TrackingUrlUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class PollNotificationViewModel {
    val repo = PollNotificationRepo()
    fun buildParams(): Map<String, Any> {
        // The flag is 1 while WeatherHelper reports today as not recorded and 0 once it is;
        // pullNotifications computes it the same way without calling this method.
        val isReqWeather = if (WeatherHelper.isTodayRecorded()) 0 else 1
        return repo.buildParams(isReqWeather)
    }

    /**
     * Errors are only logged, with no retry and no change to scheduled reminders.
     */
    fun onFailed(e: Throwable) {
        PictorialLog.logError(TAG, "[onFailed] failed, error: ${e.message}")
    }

    fun onNewData(pb: PbPullNotificationRt.PullNotificationRt?) {
        // A null reply changes nothing, so earlier scheduled reminders stay as they were.
        if (pb == null) {
            return
        }
        val reminds = this.toRemindNotifyInfos(pb.notificationListList)
        val offReminds = pb.offNotificationsList
        PictorialLog.logInfo(TAG, "[onNewData] success, reminds: $reminds \n offReminds: $offReminds")
        reminds.forEach {
            // Each reminder is scheduled with its type converted from the server's notifyType
            // value.
            TimedRemindManager.prepareNotification(it, RemindBean.convertType(it.notifyTypeServer))
        }
        // Withdrawn reminders are removed from the timed schedule one by one, then from calendar
        // events and shown notifications as a whole list, so none of the three keeps a reminder
        // the server turned off.
        offReminds.forEach {
            TimedRemindManager.cancelNotification(it)
        }
        TimedRemindManager.cancelCalendarEvents(offReminds)
        RemindNotificationManager.cancelNotifications(offReminds)
        // The weather JSON is handed over even when both reminder lists are empty.
        WeatherHelper.handleJsonNotifyInfoList(pb.jsonNotifyInfoList)
    }

    @SuppressLint("CheckResult")
    fun pullNotifications() {
        // No request is made while the privacy dialog still has to be shown.
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            return
        }
        val isReqWeather = if (WeatherHelper.isTodayRecorded()) 0 else 1
        PictorialLog.logInfo(TAG, "[pullNotifications] start pull isReqWeather $isReqWeather")
        // No observeOn follows, so onNewData and onFailed run on the emitting thread, not the main
        // thread. The returned Disposable is discarded, hence the CheckResult suppression, so a
        // started pull cannot be cancelled.
        repo.pullNotification(isReqWeather).subscribeOn(Dispatchers.IO.asScheduler()).subscribe(
            { onNewData(it) },
            { onFailed(it) }
        )
    }

    /**
     * Output keeps input order, one entry per protobuf item; an empty input gives an empty list.
     */
    private fun toRemindNotifyInfos(pbList: List<PbRecRemindNotifyInfo.RecRemindNotifyInfo>): List<RemindNotifyInfo> {
        val list = ArrayList<RemindNotifyInfo>()
        pbList.forEach {
            val title = it.title
            val copy = it.copy
            val button = it.button
            val icon = it.icon
            // Only the three links go through replaceThirdTrackingUrl; title, copy, button and
            // icon are used as received.
            val webUrl = TrackingUrlUtil.replaceThirdTrackingUrl(it.webUrl)
            val appUrl = TrackingUrlUtil.replaceThirdTrackingUrl(it.appUrl)
            val instantAppUrl = TrackingUrlUtil.replaceThirdTrackingUrl(it.instantAppUrl)
            val beginTime = it.beginTime
            val endTime = it.endTime
            val alertAheanTime = it.alertAheadTime
            val id = it.id
            val appPackage = it.appPackage
            val trackings = it.trackings
            val urls = this.toTrackingDataList(trackings)
            val notifyType = it.notifyType
            val bottomImageUrl = it.bottomImageUrl
            // Calendar info is parsed only when the message has the field set, otherwise it stays
            // null.
            val calendarNotifyInfo = if (it.hasCalendarNotifyInfo()) CalendarNotifyInfo.parseItem(
                it.calendarNotifyInfo
            ) else null
            val isFilterClickedUser = it.filterClickedUser
            val isFilterSlidedUser = it.filterSlidedUser
            val forcePush = it.forcePush
            // RemindTimeInfo holds timing, links and tracking URLs; its last argument is always
            // null here.
            val timeInfo = RemindTimeInfo(
                id, beginTime, endTime, alertAheanTime, appUrl, appPackage, webUrl, instantAppUrl, urls, null
            )
            // The two empty strings fill positional parameters after icon, and the remaining
            // fields are passed by name.
            list.add(
                RemindNotifyInfo(title,
                    copy,
                    button,
                    icon,
                    "",
                    "",
                    notifyTypeServer = notifyType,
                    timeInfo = timeInfo,
                    bgImageUrl = bottomImageUrl,
                    calendarNotifyInfo = calendarNotifyInfo,
                    filterClickedUser = isFilterClickedUser,
                    filterSlidedUser = isFilterSlidedUser,
                    forcePush = forcePush
                )
            )
        }
        return list
    }

    /**
     * 解析pb中的上传日志的链接
     * */
    private fun toTrackingDataList(pb: PbTrackings.Trackings): List<TrackingData> {
        // The result always has exactly two entries, show (type 1) first and click (type 2)
        // second, even when both URL lists are empty. Trackings of any other type are dropped.
        val list = ArrayList<TrackingData>()
        val ownTrackingsList = pb.ownTrackingsList
        val thirdTrackingsList = pb.thirdTrackingsList
        val shows = ArrayList<String>()
        val clicks = ArrayList<String>()
        // Own trackings combine url with transparent data through replaceTrackingUrl, while
        // third-party trackings below are bare URLs. For example, two own type-1 URLs plus one
        // third-party type-1 URL give a show entry of three URLs, with the own ones first.
        ownTrackingsList.forEach {
            if (it.type == 1) {
                it.trackingsList.forEach {
                    val url = it.url
                    val transparent = it.transparent
                    shows.add(TrackingUrlUtil.replaceTrackingUrl(url, transparent))
                }
            }
            if (it.type == 2) {
                it.trackingsList.forEach {
                    val url = it.url
                    val transparent = it.transparent
                    clicks.add(TrackingUrlUtil.replaceTrackingUrl(url, transparent))
                }
            }
        }
        thirdTrackingsList.forEach {
            if (it.type == 1) {
                it.urlsList.forEach {
                    shows.add(TrackingUrlUtil.replaceThirdTrackingUrl(it))
                }
            }
            if (it.type == 2) {
                it.urlsList.forEach {
                    clicks.add(TrackingUrlUtil.replaceThirdTrackingUrl(it))
                }
            }
        }
        val showTracking = TrackingData()
        showTracking.type = 1
        showTracking.urls = shows
        val clickTracking = TrackingData()
        clickTracking.type = 2
        clickTracking.urls = clicks
        list.add(showTracking)
        list.add(clickTracking)
        return list
    }

    companion object {
        private const val TAG = "PollNotificationViewModel"
    }
}
