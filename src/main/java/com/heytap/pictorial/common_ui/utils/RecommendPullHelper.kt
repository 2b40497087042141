/*
 * Decides whether a recommendation pull may be offered for a piece of content, and records when
 * one was shown. canPullRecommend applies three gates in order: the shared pullState flag, a
 * content-type match, and a time gate read from "last_recommend_show_time" in the common MMKV
 * store. recordShowTime writes that same key, so the gate and the record must agree on key and
 * interval. triggerWithVideoPlay chooses one of two callbacks based on playback progress.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import java.util.Calendar
import java.util.Date
import app.poll.ServerConfigManager

object RecommendPullHelper {
    /**
     * Any nonzero value, set only through setPullState, makes canPullRecommend return false until
     * it is set back to 0.
     */
    private var pullState = 0

    @JvmStatic
    fun canPullRecommend(data: BasePictorialData?, type: Int): Boolean {
        if (!isNotTriggered()) return false
        if (!isTypeMatched(data,type)) return false
        if (!isIntervalPassed()) return false

        return true
    }

    @JvmStatic
    fun isNotTriggered(): Boolean {
        if (pullState != 0) {
            PictorialLog.logInfo("RecommendPullHelper", "canTriggerRecommendPull, pull triggered return")
            return false
        }
        return true
    }

    @JvmStatic
    fun isIntervalPassed(): Boolean {
        val interval = ServerConfigManager.getInstance().getIntConfig("recommend_interval_hour", 4 )
        val mmkv = CommonMMKV.commonMmkv
        // A missing key and a null store both read as 0, which is treated as never shown.
        val lastShowTime = mmkv?.getLong("last_recommend_show_time", 0) ?: 0
        if (lastShowTime == 0L) {
            PictorialLog.logInfo("RecommendPullHelper", "canTriggerRecommendPull, first trigger")
            return true
        }

        val now = System.currentTimeMillis()
        val lastCal = Calendar.getInstance().apply { time = Date(lastShowTime) }
        val nowCal = Calendar.getInstance().apply { time = Date(now) }

        // Calendar uses the default time zone, so a check just after local midnight passes
        // whatever the hours elapsed; on the same day, an interval of 4 needs 14,400,000 ms.
        return if (lastCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR) ||
            lastCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR)
        ) {
            PictorialLog.logInfo("RecommendPullHelper", "canTriggerRecommendPull, first in this day")
            true
        }else{
            now - lastShowTime >= interval * 3600 * 1000L
        }
    }



    @JvmStatic
    fun isTypeMatched(data: BasePictorialData?,type: Int):Boolean{
        // Type 1 requires a video; every other type requires an image that is not a new ad; null
        // data never matches.
        return if(type == 1){
            data != null && ( data.isVideo)
        }else{
            data != null &&  data.isImage() && !data.isNewAd()
        }
    }

    @JvmStatic
    fun triggerWithVideoPlay(videoData: VideoData, curTime:Long, totalTime:Long,
        triggerAction:()->Unit, noTriggerAction:()->Unit) {
        // Example: totalTime 10000 triggers at curTime 6000 when getDuration() is 8.0 or more, and
        // at 8000 otherwise.
        val triggerRatio = if (videoData.getDuration() >= 8.0) {
            0.6
        } else {
            0.8
        }

        if (curTime >= (totalTime * triggerRatio)) {
            PictorialLog.logInfo(
                "RecommendPullHelper",
                "triggerWithVideoPlay, duration = ${videoData.getDuration()}, total = $totalTime, curTime = $curTime"
            )
            triggerAction()
        }else{
            noTriggerAction()
        }
    }

    @JvmStatic
    fun recordShowTime(){
        val mmkv = CommonMMKV.commonMmkv
        val lastShowTime = mmkv?.getLong("last_recommend_show_time", 0) ?: 0
        val now = System.currentTimeMillis()
        val interval = ServerConfigManager.getInstance().getIntConfig("recommend_interval_hour", 4 )

        // The second operand also passes on the first record and on a new day, so the time is
        // stored whenever the gate would open.
        if (now - lastShowTime >= interval * 3600 * 1000L || isIntervalPassed()) {
            mmkv?.putLong("last_recommend_show_time", now)
        }
    }

    @JvmStatic
    fun setPullState(state: Int) {
        this.pullState = state
    }

    /** Same as canPullRecommend, under the name VideoPlayer calls. */
    @JvmStatic
    fun isRecommendPullEnabled(data: BasePictorialData?, type: Int): Boolean = canPullRecommend(data, type)
}
