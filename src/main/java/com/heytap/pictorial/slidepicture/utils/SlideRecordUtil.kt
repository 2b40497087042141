/*
 * Tracks how many distinct pictures are swiped left per day and persists per-day SlideRecord data
 * in the "UI_LocalRecords" preferences. The public methods run their work on a background
 * scheduler. The synchronized private methods share an in-memory list of swiped image ids. Each
 * save reads three keys (last date, JSON map of date string to record, account uid), updates
 * today's record and writes all three back. Stored history is dropped when the date goes backwards
 * or the signed-in account changed.
 */
package com.heytap.pictorial.slidepicture.utils

import android.text.TextUtils
import app.slide2.SlideRecord
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.SpUtils
import io.reactivex.Single
import schedulers.SchedulerProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * 记录滑动各点数据
 */
class SlideRecordUtil {

    /**
     * Distinct image ids swiped left since the last clear. Its size becomes the day's count, so
     * repeated ids are not counted twice.
     */
    private val leftSlideIds = ArrayList<String>()

    /**
     * Resolved on first access, which happens only inside saveSlideLeftRecord on the background
     * thread.
     */
    private val loginServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    private val loginService by loginServiceLazy

    /**
     * 清除左滑数据
     */
    fun clearSlideIdsAsync() {
        Single.fromCallable { clearSlideIds() }
            .subscribeOn(SchedulerProvider.background())
            .subscribe()
    }

    /**
     * 保存左滑数据到本地
     */
    fun recordSlideLeft(data: BasePictorialData?, isSlideLeft: Boolean) {
        // Fire-and-forget: the caller does not wait for the record to be written.
        Single.fromCallable { saveSlideLeftRecord(data, isSlideLeft) }
            .subscribeOn(SchedulerProvider.background())
            .subscribe()
    }

    @Synchronized
    private fun clearSlideIds() {
        leftSlideIds.clear()
    }


    /**
     * 将左滑次数记录到本地
     * @param data 入口页对象
     * @param isSlideLeft 是否左滑
     */
    @Synchronized
    private fun saveSlideLeftRecord(data: BasePictorialData?, isSlideLeft: Boolean) {
        // Default data, null data or a non-left swipe does nothing at all.
        if (data != null && !data.isDefault && isSlideLeft) {
            //判断左滑次数
            val currentDate = DateUtils2.getTodayDate()
            //上一次阅读的时间
            val beforeTime =
                SpUtils.readValue<Int>(
                    "UI_LocalRecords",
                    "key_enter_slide_left_time",
                    0
                )
            //所有时间对应的阅读次数
            val lastLeftStr: String = SpUtils.readValue(
                "UI_LocalRecords",
                "key_enter_slide_left",
                ""
            )
            val currentSaveAccount: String =
                SpUtils.readValue(
                    "UI_LocalRecords",
                    "key_user_uid",
                    ""
                )
            // Empty when there is no user info or uid. An empty current account never triggers the
            // reset below.
            val currentAccount = loginService.getUserInfo()?.uid.orEmpty()

            PictorialLog.logInfo(
                logTag,
                "save account:$currentSaveAccount, current account:$currentAccount"
            )

            // Clears history when the stored date is later than today (e.g. stored 5, today 4) or
            // a non-empty current account differs from the saved one.
            val lastLeftStrLocalValue =
                if (currentDate < beforeTime || ((!TextUtils.isEmpty(currentAccount) && currentSaveAccount != currentAccount))) {
                    //时间存在异常或数据异常，清理一下数据
                    PictorialLog.logInfo(logTag, "time or user account has changed,clean local left slide data")
                    ""
                } else {
                    lastLeftStr
                }
            PictorialLog.logInfo(logTag, "current date:$currentDate,last date before:$beforeTime,json:$lastLeftStrLocalValue")
            val gson = GsonBuilder().disableHtmlEscaping().create()
            // Empty or blank JSON can give a null map, which the size check below treats like an
            // empty map.
            val map = gson.fromJson<ConcurrentHashMap<String, SlideRecord>>(lastLeftStrLocalValue,
                RecordMapToken().type
            )

            val currentDateStr = currentDate.toString()

            val recordMap: ConcurrentHashMap<String, SlideRecord>
            // A non-empty map is reused, and today's entry is fetched or inserted. Otherwise a new
            // map and record start fresh. The lookup type is nullable, hence the check further
            // down.
            val slideRecord = if (map?.size ?: 0 > 0) {
                recordMap = map!!
                val record = if (map.containsKey(currentDateStr)) {
                    map[currentDateStr]
                } else {
                    SlideRecord().apply {
                        map[currentDateStr] = this
                    }
                }
                record
            } else {
                recordMap = ConcurrentHashMap()
                PictorialLog.logInfo(logTag, "slide left times:${recordMap.toJsonString()}")
                SlideRecord()
            }
            // A repeated image id leaves counts and storage untouched.
            if (!leftSlideIds.contains(data.imageId)) {
                leftSlideIds.add(data.imageId)
                PictorialLog.logInfo(logTag, "current slide left counts:${leftSlideIds.size}")

                if (slideRecord != null) {
                    // Same day: count keeps the larger of the stored value and the session size
                    // (stored 7, session 3 → stays 7) and totalCounts grows by one. New day: both
                    // are set to the session size.
                    if (currentDate == beforeTime) {
                        if (slideRecord.count <= leftSlideIds.size) {
                            slideRecord.count = leftSlideIds.size
                        }
                        slideRecord.totalCounts += 1
                    } else {
                        slideRecord.count = leftSlideIds.size
                        slideRecord.totalCounts = leftSlideIds.size
                    }
                    PictorialLog.logInfo(
                        logTag,
                        "current date:$currentDate,last date slide later:$beforeTime"
                    )

                    // Writes the date, the whole map JSON and the current account, even an empty
                    // one, so the next call compares against these.
                    slideRecord.time = currentDate
                    recordMap[currentDateStr] = slideRecord
                    SpUtils.writeValue(
                        "UI_LocalRecords",
                        "key_enter_slide_left_time",
                        currentDate
                    )
                    SpUtils.writeValue(
                        "UI_LocalRecords",
                        "key_enter_slide_left",
                        recordMap.toJsonString()
                    )
                    PictorialLog.logInfo(logTag, "current save account：${currentAccount}")
                    SpUtils.writeValue(
                        "UI_LocalRecords",
                        "key_user_uid",
                        currentAccount
                    )

                    PictorialLog.logInfo(
                        logTag,
                        "maximum number of times in the day:${slideRecord.count},accumulated slide times of the day:${slideRecord.totalCounts},json:${recordMap.toJsonString()}"
                    )
                }
            }
        }
    }

    private val logTag = "SlideRecordUtil"

    /**
     * Subclass that captures the generic map type so Gson can deserialize into
     * ConcurrentHashMap<String, SlideRecord>.
     */
    private class RecordMapToken : TypeToken<ConcurrentHashMap<String, SlideRecord>>()
}
