/*
 * Filters out repeated clicks on the same image within a configurable window and fires a tracking
 * event built with reflection. Click times live in a shared concurrent map keyed by imageId,
 * pruned on every check. The event path runs inline off the main thread and is moved to an IO
 * scheduler when called on the main thread.
 */
package com.heytap.pictorial.core.stat

import android.os.Looper
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.ClickTrackingNotReportUnit
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object TrackingNotReportStat {
    private const val TAG = "TrackingNotReportStat"

    /**
     * Maps imageId to the time of its last accepted click, in epoch milliseconds.
     */
    private val lastClickTimes = ConcurrentHashMap<String, Long>()
    /**
     * Read once from server config on first use, defaulting to 800 ms. A negative value is logged
     * and replaced by 800.
     */
    private val clickTimeInterval by lazy {
        var interval = ServerConfigManager.getInstance().getLongConfig("report_click_time_interval", 800)
        if(interval < 0){
            PictorialLog.logError(TAG,"invalid clickTimeInterval: $interval, use default value")
            interval = 800
        }
        PictorialLog.logInfo(TAG,"clickTimeInterval is $interval")
        interval
    }

    /**
     * A null or empty id is never a repeat and is not recorded.
     */
    fun isRepeatedClick(imageId : String?): Boolean {
        if(imageId.isNullOrEmpty()){
            return false
        }
        val currentTime = System.currentTimeMillis()

        // Entries older than the window are dropped first, so the map holds only recent clicks.
        val toRemove = mutableListOf<String>()
        lastClickTimes.forEach { (key, value) ->
            if (currentTime - value > clickTimeInterval) {
                toRemove.add(key)
            }
        }
        toRemove.forEach { lastClickTimes.remove(it) }

        // An unknown id gives now minus 0, which exceeds any window, so its first click is
        // accepted.
        val interval = currentTime - (lastClickTimes[imageId] ?: 0)

        // Only accepted clicks update the stored time, so repeats do not extend the window.
        // Example with 800 ms: clicks at 10000 (accepted), 10500 (500, repeat), 10900 (900,
        // accepted).
        return when {
            interval > clickTimeInterval -> {
                lastClickTimes[imageId] = currentTime
                false
            }
            else -> {
                PictorialLog.logInfo(TAG,"check=true, click interval time: ${interval}ms imageId: $imageId")
                true
            }
        }
    }

    fun clearClickRecords() {
        lastClickTimes.clear()
    }

    /**
     * 上报 ClickTrackingNotReportUnit
     */
    fun reportTrackingNotReport(data: BasePictorialData?, sceneId: String?){
        if(data != null){
            val imageId = data.imageId
            val groupId = data.groupId
            val adId = data.group?.originGroupId
            fireTrackingNotReport(imageId, groupId, adId, sceneId)
        }else{
            PictorialLog.logError(TAG, "statTrackingNotReport data is null")
        }
    }

    /**
     * The unit is created through its primary constructor with no arguments, then filled in and
     * fired.
     */
    fun fireTrackingNotReport(imageId: String?, groupId: String?, adId: String?, sceneId: String?){
        PictorialLog.logInfo(TAG, "statTrackingNotReport imageId: $imageId groupId: $groupId adId: $adId sceneId: $sceneId")
        // On the main thread the work moves to the IO dispatcher. Elsewhere it runs on the calling
        // thread.
        if(Looper.getMainLooper() == Looper.myLooper()){
            Single.fromCallable {
                // Failures from reflection, setup or firing are caught and logged, never rethrown
                // to the caller.
                runCatching {
                    val stat = ClickTrackingNotReportUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        this.id = imageId
                        this.groupid = groupId
                        this.adid = adId
                        this.sceneid = sceneId
                    }
                    stat?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        }else{
            runCatching {
                val stat = ClickTrackingNotReportUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    this.id = imageId
                    this.groupid = groupId
                    this.adid = adId
                    this.sceneid = sceneId
                }
                stat?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
