/*
 * Keeps per-day left-slide statistics in UiSpManager as a JSON map from date keys to SlideRecord.
 * saveSlideCounts runs on the io scheduler and records each image id once in an in-memory list. It
 * then updates the matching day's record and writes back the map, the last-saved day and the
 * account uid. clearRecordData empties that list, and getSlideRecordCounts reads the stored map
 * and fills any missing day of the last 30 with a blank record. slideLeftList is shared by these
 * calls, and each access to it synchronizes on the list itself.
 */
package com.heytap.pictorial.score

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.UiSpManager
import io.reactivex.Single
import scheduler.SchedulerProvider
import app.slide2.SlideRecord
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class SlideRecordUtil {

    private val TAG = "SlideRecordUtil"

    /**
     * Image ids slid left since the last clear; its size becomes the day's count, and a repeated
     * id makes saveSlideCounts return before writing anything.
     */
    private val slideLeftList = arrayListOf<String>()
    /**
     * Resolved on first use through ReadyGate routing, so the login service is looked up only when
     * a left slide is actually saved.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    @SuppressLint("SimpleDateFormat")
    private fun getBeforeDay(): String {
        val c = Calendar.getInstance()
        // Steps back 29 days, so this day plus today spans a 30-day window.
        c.add(Calendar.DATE, -29)
        val dayBefore = SimpleDateFormat("yyyyMMdd").format(c.getTime())
        PictorialLog.i(TAG, "Date before 30 days:${dayBefore}")
        return dayBefore.toString()
    }

    fun clearRecordData() {
        Single.fromCallable {
            // Takes the same lock as saveSlideCounts, so a clear never runs in the middle of a
            // save's check-and-update.
            synchronized(slideLeftList) { slideLeftList.clear() }
        }
            .subscribeOn(SchedulerProvider.io()).subscribe()
    }

    /**
     * 传入开始时间、结束时间查询中间所有时间
     */
    fun findDates(dBeginDate: Date, dEndDate: Date): List<Date> {
        val lDate: MutableList<Date> = ArrayList()
        // The begin date is always in the result, even when it is not before the end; equal dates
        // return a single entry.
        lDate.add(dBeginDate)
        val calBegin = Calendar.getInstance()
        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(dBeginDate)
        val calEnd = Calendar.getInstance()
        // 使用给定的 Date 设置此 Calendar 的时间
        calEnd.setTime(dEndDate)
        // 测试此日期是否在指定日期之后
        while (dEndDate.after(calBegin.getTime())) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_MONTH, 1)
            lDate.add(calBegin.getTime())
        }
        return lDate
    }

    @SuppressLint("SimpleDateFormat")
    fun getSlideRecordCounts(): String? {
        val slideSavedJson = UiSpManager.readValue("UI_LocalRecords", "key_enter_slide_left", "")
        // Gson returns null for the empty default string, so a missing record falls back to an
        // empty map.
        val slideLeftJson = GsonBuilder().create().fromJson<ConcurrentHashMap<String, SlideRecord>>(slideSavedJson, object : TypeToken<ConcurrentHashMap<String, SlideRecord>>() {}.type) ?: ConcurrentHashMap()
        val startDateStr = getBeforeDay()
        PictorialLog.i(TAG, "left slide save start dat:${slideLeftJson.toJsonString()}")
        val c = Calendar.getInstance()
        val simpleDateYearFormat = SimpleDateFormat("yyyyMMdd")
        val curDateStr = simpleDateYearFormat.format(c.getTime())
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        // Both bounds are parsed back from yyyyMMdd strings, which sets them to midnight so the
        // day steps line up.
        val startDate = simpleDateFormat.parse(startDateStr)
        val endDate = simpleDateFormat.parse(curDateStr)
        val listDate = findDates(startDate, endDate)
        for (date in listDate) {
            // Only absent days get a blank record whose time is the numeric yyyyMMdd key; stored
            // entries, including those older than the window, are kept, and the filled map is
            // returned without being saved.
            if (!slideLeftJson.containsKey(simpleDateFormat.format(date))) {
                val slideRecord = SlideRecord()
                slideRecord.time = simpleDateFormat.format(date).toInt()
                slideLeftJson[simpleDateFormat.format(date)] = slideRecord
            }
        }
        PictorialLog.i(
            TAG,
            "left slide save start date:${slideLeftJson.toJsonString()}"
        )
        return slideLeftJson.toJsonString()
    }

    fun saveSlideCounts(data: com.heytap.pictorial.core.bean.BasePictorialData?, isSlideLeft: Boolean) {

        Single.fromCallable {
            // Null or default data is ignored, and right slides (isSlideLeft false) do nothing.
            if (data == null || data.isDefault)
                return@fromCallable
            if (isSlideLeft) synchronized(slideLeftList) {
                val date = DateUtils2.getTodayDate()
                // The day of the last save, or 0 if nothing has been saved yet.
                val todayRecordTime = UiSpManager.readValue("UI_LocalRecords", "key_enter_slide_left_time", 0) as Int
                var slideSavedJson = ""
                val recordJson = UiSpManager.readValue("UI_LocalRecords", "key_enter_slide_left", "")
                val account = UiSpManager.readValue("UI_LocalRecords", "key_user_uid", "")
                val userInfo = loginService.getUserInfo()
                val currentAccount = userInfo?.uid ?: ""
                PictorialLog.i(
                    TAG,
                    "save account:$account, current account:$currentAccount"
                )
                // History is dropped, by parsing an empty string, when today is before the saved
                // day or when a non-empty current uid differs from the saved uid; an empty current
                // uid keeps the history.
                if (date < todayRecordTime || (!TextUtils.isEmpty(currentAccount) && account != currentAccount)) { //时间或用户变化才清除历史记录
                    PictorialLog.i(TAG, "time or user account has changed,clean local left slide data")
                } else {
                    slideSavedJson = recordJson
                }

                PictorialLog.i(
                    TAG, "current date:${date},last date before:${todayRecordTime},json:${slideSavedJson}"
                )
                var slideLeftJson: ConcurrentHashMap<String, SlideRecord>? = GsonBuilder().disableHtmlEscaping().create().fromJson<ConcurrentHashMap<String, SlideRecord>>(slideSavedJson, object : TypeToken<ConcurrentHashMap<String, SlideRecord>>() {}.type)
                var currentRecord: SlideRecord?
                if (slideLeftJson != null && slideLeftJson.size > 0) {
                    currentRecord = if (slideLeftJson.containsKey(date.toString())) {
                        slideLeftJson[date.toString()]
                    } else {
                        val newRe = SlideRecord()
                        slideLeftJson.put(date.toString(), newRe)
                        newRe
                    }

                } else {
                    slideLeftJson = ConcurrentHashMap()
                    PictorialLog.i(
                        TAG, "slide left times:${slideLeftJson?.toJsonString()}")
                    currentRecord = SlideRecord()
                }

                // The duplicate check comes after storage is read but before any write, so a
                // repeated image id leaves storage untouched.
                if (slideLeftList.contains(data.imageId))
                    return@fromCallable
                else slideLeftList.add(data.imageId)
                PictorialLog.i(
                    TAG, "current slide left counts:${slideLeftList.size}"
                )
                if (currentRecord != null) {
                    // On the same day, count keeps the larger of the stored value and the list
                    // size, and totalCounts grows by one. For example, stored count 5 and total 7
                    // with a list of 3 after a clear give count 5 and total 8. On a new day, both
                    // are reset to the list size.
                    if (date == todayRecordTime) {
                        if (currentRecord.count <= slideLeftList.size) {
                            currentRecord.count = slideLeftList.size
                        }
                        currentRecord.totalCounts = currentRecord.totalCounts+1
                    } else {
                        currentRecord.count = slideLeftList.size
                        currentRecord.totalCounts = slideLeftList.size
                    }
                    PictorialLog.i(
                        TAG, "current date:${date},last date slide later:${todayRecordTime}")
                    currentRecord.time = date
                    slideLeftJson?.set(date.toString(), currentRecord)
                    // These three values (day, map and uid) are what the next save compares
                    // against.
                    UiSpManager.writeValue(
                        "UI_LocalRecords", "key_enter_slide_left_time", date
                    )
                    UiSpManager.writeValue(
                        "UI_LocalRecords", "key_enter_slide_left", slideLeftJson?.toJsonString().orEmpty()
                    )
                    PictorialLog.i(
                        TAG, "current save account："+currentAccount
                    )
                    UiSpManager.writeValue(
                        "UI_LocalRecords", "key_user_uid",currentAccount
                    )

                    PictorialLog.i(
                        TAG, "maximum number of times in the day:${currentRecord.count},accumulated slide times of the day:${currentRecord.totalCounts},json:${slideLeftJson?.toJsonString()}"
                    )
                }
            }
        }
            .subscribeOn(SchedulerProvider.io()).subscribe()
    }

}
