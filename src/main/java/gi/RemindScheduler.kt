/*
 * Converts a JSON array of reminder entries into RemindNotifyInfo objects and passes each one to
 * TimedRemindManager. For each entry, parseRemindNotifyInfo reads the fields and buildTrackingList
 * gathers impression and click URLs. getRealAheadTime then picks when to notify, based on
 * notiTimeType: a fixed lead time, a uniform random moment or the weighted slope pick. Most
 * failures are reported through AdErrorUtil with distinct codes rather than thrown back to the
 * file callback.
 */
package gi

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.RemindTimeInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.notification.remind.TimedRemindManager
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil

import app.reminder.TrackingUrlUtil

import java.util.ArrayList
import java.util.Date

import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONObject

object RemindScheduler {
    internal fun scheduleNotifications(data: String) {
        // Blank input schedules nothing. Text that is not a JSON array is treated as an empty
        // array, so it also schedules nothing and reports no error.
        if (data.isBlank()) {
            return
        }
        val noti = try {
            JSONArray(data)
        } catch (e: Exception) {
            JSONArray()
        }
        val notiSize = noti.length()
        for (i in 0 until notiSize) {
            val noti = noti.getJSONObject(i)
            PictorialLog.logDebug("StaticFileNotificationManager", "noti: $noti")
            // Each entry is parsed and scheduled inside its own try, so a bad entry is reported
            // with code 120 and the loop moves on to the next one.
            try {
                val remindNotifyInfo = parseRemindNotifyInfo(noti)
                TimedRemindManager.prepareNotification(remindNotifyInfo, 4)
            } catch (e: Exception) {
                AdErrorUtil.statError(
                    120,
                    "[transObjToRemindNotifyInfo] error: ${e.message}",
                    "StaticFileNotificationManager"
                )
            }
        }
    }

    /**
     * Every field is read with a get* call, so a missing or mistyped key throws JSONException and
     * the caller drops that whole entry.
     */
    internal fun parseRemindNotifyInfo(obj: JSONObject): RemindNotifyInfo {
        // 推送信息
        val notificationId = obj.getLong("noticeId")
        val title = obj.getString("title")
        val desc = obj.getString("content")
        // 链接信息
        val jumpUrl = obj.getJSONObject("jumpUrl")
        val instantUrl = jumpUrl.getString("instantUrl")
        val deeplinkUrl = jumpUrl.getString("deepLinkUrl")
        val h5Url = jumpUrl.getString("h5Url")
        // 推送时间
        val startTime = obj.getLong("startTime")
        val endTime = obj.getLong("endTime")
        val alertAheadTime = obj.getLong("alertAheadTime")
        val adId = obj.getString("adId")
        val createId = obj.getString("createId")
        val inStatObj = obj.getJSONObject("ownTracking")
        val outStatObj = obj.getJSONObject("thirdTrackings")
        val trackingList = buildTrackingList(inStatObj, outStatObj)
        val filePath = obj.getString("icon")
        val buttonText = obj.getString("buttonText")
        // notiTimeType decides how the notify moment is chosen; getRealAheadTime turns that moment
        // into a lead time in minutes.
        val realAlertAheadTime = getRealAheadTime(
            startTime, endTime, alertAheadTime, obj.getInt("notiTimeType")
        )
        val remindTimeInfo = RemindTimeInfo(
            notificationId,
            startTime,
            endTime,
            realAlertAheadTime,
            deeplinkUrl,
            "",
            h5Url,
            instantUrl,
            trackingList
        )
        val remindNotifyInfo = RemindNotifyInfo(
            title,
            desc,
            buttonText,
            filePath,
            "",
            "",
            0,
            remindTimeInfo
        )
        PictorialLog.logDebug("StaticFileNotificationManager", "[transObjToRemindBean] remindNotifyInfo: $remindNotifyInfo")
        return remindNotifyInfo
    }

    /** 获取真实的提前提醒的时间，即广告开始时间的提前时间 */
    fun getRealAheadTime(
        startTime: Long, endTime: Long, alertAheadTime: Long, timeType: Int
    ): Long {
        // Type 0 picks uniformly in the window and type 2 uses the weighted pick; both land at or
        // after startTime, so the result is zero or negative. Any other type notifies
        // alertAheadTime minutes before start.
        val notifyTime = when (timeType) {
            0 -> randomTimeBetween(startTime, endTime)
            2 -> getSlopeTime(startTime, endTime, alertAheadTime)
            else -> startTime - alertAheadTime * 60 * 1000
        }
        // The result is the number of whole minutes from the notify moment to startTime, and
        // integer division truncates toward zero. With alertAheadTime 30, the notify time is
        // startTime minus 1,800,000 ms, giving 30. A time 90.5 minutes after start gives -90.
        val aheadTime = (startTime - notifyTime) / 60 / 1000
        val startDate = Date(startTime)
        val endDate = Date(endTime)
        val notifyDate = Date(notifyTime)
        PictorialLog.logInfo(
            "StaticFileNotificationManager",
            "[getRealAheadTime] startTime: $startDate, endTime: $endDate, notifyTime: $notifyDate, aheadTime: $aheadTime, timeType: $timeType"
        )
        return aheadTime
    }

    /**
     * Picks a minute offset from startTime with weights that rise over the first hour, stay flat
     * in the middle and fall over the last hour, so times near either end of the window are
     * unlikely.
     */
    fun getSlopeTime(startTime: Long, endTime: Long, aheadTime: Long): Long {
        val allMinutes = ((endTime - startTime) / (60 * 1000)).toInt()
        // Windows under 120 minutes, including a negative one when endTime precedes startTime,
        // fall back to a uniform pick and are reported with code 115.
        if (allMinutes < 2 * 60) { // 时间小于2小时，无效
            val url = "[getSlopeTime] time wrong, startTime: $startTime, endTime: $endTime"
            AdErrorUtil.statError(
                115,
                url,
                "StaticFileNotificationManager"
            )
            return randomTimeBetween(startTime, endTime)
        }
        // Windows above 1500 minutes take the same fallback with code 116, which also bounds the
        // size of the seed list.
        if (allMinutes > 25 * 60) { // 时间大于25小时，越界
            val url =
                "[getSlopeTime] time wrong, exceed time, startTime: $startTime, endTime: $endTime, allMinutes: $allMinutes"
            AdErrorUtil.statError(
                116,
                url,
                "StaticFileNotificationManager"
            )
            return randomTimeBetween(startTime, endTime)
        }
        try {
            val seeds = ArrayList<Int>()
            var start = 0
            var end = 59
            // Minute n in the first hour is added n+1 times, from 1 copy for minute 0 up to 60
            // copies for minute 59.
            for (n in start..end) {
                for (j in 0..n) {
                    seeds.add(n)
                }
            }
            start = 60
            end = allMinutes - 60
            // Each middle minute from 60 to allMinutes-61 gets 61 copies; with a 120-minute window
            // this range is empty.
            for (n in start until end) {
                for (j in 0..60) {
                    seeds.add(n)
                }
            }
            start = allMinutes - 60
            end = allMinutes
            // Minute n in the last hour gets allMinutes-n copies, falling from 60 to 1. A
            // 120-minute window yields 1830 + 1830 = 3660 entries, and a 1500-minute window yields
            // 1830 + 1380*61 + 1830 = 87840.
            for (n in start until end) {
                var j = n
                while (j < allMinutes) {
                    seeds.add(n)
                    j++
                }
            }
            // Every entry is equally likely, so a minute's chance is its copy count divided by the
            // list size. The offset is added to startTime, so the result is never earlier than
            // startTime.
            val pos = Random.nextInt(0, seeds.size)
            val aheadTime = seeds[pos]
            val notifyTime = startTime + aheadTime * 60 * 1000
            val notifyDate = Date(notifyTime)
            PictorialLog.logInfo(
                "StaticFileNotificationManager",
                "[getSlopeTime] notifyTime: $notifyDate, aheadTime: $aheadTime, seeds size: ${seeds.size}"
            )
            return notifyTime
        } catch (e: Exception) {
            AdErrorUtil.statError(
                117,
                "[getSlopeTime] e: ${e.message}",
                "StaticFileNotificationManager"
            )
        }
        return randomTimeBetween(startTime, endTime)
    }

    fun randomTimeBetween(startTime: Long, endTime: Long): Long {
        // If now is inside the window, the pick starts from now, so the result is not earlier than
        // the current time; otherwise it spans the whole window. Random.nextLong needs its lower
        // bound below its upper bound, so an endTime at or before startTime throws
        // IllegalArgumentException. scheduleNotifications then reports that entry with code 120.
        val currTime = System.currentTimeMillis()
        return if (startTime < currTime && currTime < endTime) {
            Random.nextLong(currTime, endTime)
        } else {
            Random.nextLong(startTime, endTime)
        }
    }

    fun buildTrackingList(
        ownTracking: JSONObject,
        thirdTrackingObj: JSONObject
    ): List<TrackingData> {
        val trackingList: MutableList<TrackingData> = ArrayList()
        val impList: MutableList<String> = ArrayList()
        val clkList: MutableList<String> = ArrayList()
        val trackingUrlUtil = TrackingUrlUtil
        // In both JSON objects, key "1" holds impression entries and key "2" holds click entries.
        // The two TrackingData items are added only at the end, so any missing key or malformed
        // entry leaves the returned list empty, with the error reported as code 118.
        try {
            // 自己上报曝光链接
            val impTrackings = ownTracking.getJSONArray("1")
            for (i in 0 until impTrackings.length()) {
                val impTracking = impTrackings.getJSONObject(i)
                val transparent = impTracking.getString("transparent")
                val impUrl = impTracking.getString("url")
                // Own URLs are rewritten with their entry's transparent value. Third-party URLs
                // below go through replaceThirdTrackingUrl with the URL alone.
                impList.add(trackingUrlUtil.replaceTrackingUrl(impUrl, transparent))
            }

            // 自己上报点击链接
            val clkTrackings = ownTracking.getJSONArray("2")
            for (i in 0 until clkTrackings.length()) {
                val clkTracking = clkTrackings.getJSONObject(i)
                val transparent = clkTracking.getString("transparent")
                val clkUrl = clkTracking.getString("url")
                clkList.add(trackingUrlUtil.replaceTrackingUrl(clkUrl, transparent))
            }

            // 第三方上报曝光链接
            val thirdUrlList = thirdTrackingObj.getJSONArray("1")
            for (i in 0 until thirdUrlList.length()) {
                val thirdUrl = thirdUrlList.getJSONObject(i).getString("url")
                impList.add(trackingUrlUtil.replaceThirdTrackingUrl(thirdUrl))
            }
            val thirdUrl2List = thirdTrackingObj.getJSONArray("2")
            for (i in 0 until thirdUrl2List.length()) {
                val thirdUrl2 = thirdUrl2List.getJSONObject(i).getString("url")
                clkList.add(trackingUrlUtil.replaceThirdTrackingUrl(thirdUrl2))
            }
            // Type 1 carries all impression URLs and type 2 all click URLs, own ones first and
            // third-party ones after.
            val impTracking = TrackingData().apply {
                type = 1
                urls = impList
            }
            val clkTracking = TrackingData().apply {
                type = 2
                urls = clkList
            }
            trackingList.add(impTracking)
            trackingList.add(clkTracking)
        } catch (e: Exception) {
            val url = "[getTrackingList] error: ${e.message}"
            AdErrorUtil.statError(
                118,
                url,
                "StaticFileNotificationManager"
            )
        }
        return trackingList
    }
}
