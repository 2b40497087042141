/*
 * Implements the statistics reporter that StatEventBuilder calls, registering itself as that
 * listener on construction. fireEvent copies the caller's map, removes the process id entry and
 * keeps it apart, and prepares a log-safe form of the map. It then runs executeFireStat, on the IO
 * dispatcher when called from the main thread or inline otherwise. executeFireStat sets the common
 * header from the process id before passing a fresh copy of the map to
 * StatisticalV3Util.trackEvent.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.stats.StatReporter2 as IStatService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.StatisticalV3Util
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.StatisticalHeadUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 信息流统计的实现
 *
 */
open class StatImpl(private val context: Context): IStatService {

    init {
        StatEventBuilder.setEventListener(this)
    }

    @SuppressLint("CheckResult")
    override fun fireEvent(category: String, id: String, map: Map<String, String>?) {
        // Stays 0 when the map has no "processid" entry. When there is one, toInt runs outside
        // both error handlers below, so a non-numeric value throws from fireEvent itself.
        var processId: Int? = 0
        val newMap = mutableMapOf<String, String>()
        map?.let { newMap.putAll(it) } // 为了防止之前给的map不可变引起崩溃

        map?.let { oldMap ->
            if (oldMap.get(KEY_PROCESS_ID) != null) {
                processId = oldMap.get(KEY_PROCESS_ID)?.toInt()
                // The id is removed from the event fields and reaches configCommonHead only
                // through processId.
                newMap.remove(KEY_PROCESS_ID)
            }
        }

        // Debuggable builds log the whole map. Otherwise only "show" events with a transparent key
        // log anything, e.g. groupId g1 and transparent 1 give "groupId:g1, transparent: 1"; all
        // other events log "".
        val printMap: Any = if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
            newMap
        } else if (id == "show" && newMap.containsKey("transparent")) {
            val groupId = newMap.get("groupId")
            val transparent = newMap.get("transparent")
            "groupId:$groupId, transparent: $transparent"
        } else ""

        // 在主线程时切换到IO线程执行打点
        if (CommonUtils.isMainThread()) {
            // doFinally logs once the work ends with either success or error, so main-thread calls
            // are logged even when tracking fails.
            Single
                .fromCallable {
                    executeFireStat(category, id, newMap, processId)
                }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .doFinally {
                    logFireEvent(category, id, newMap, printMap)
                }
                .subscribe({

                }, { error ->
                    PictorialLog.logVerbose(UI_MODEL_STAT,
                        "[fireEvent] error = ${error.message}\n${Log.getStackTraceString(error)}")
                })
        } else {
            // Off the main thread the work runs synchronously, and logFireEvent is skipped when
            // executeFireStat throws.
            runCatching {
                executeFireStat(category, id, newMap, processId)
                logFireEvent(category, id, newMap, printMap)
            }.onFailure { error ->
                PictorialLog.logVerbose(UI_MODEL_STAT,
                    "[fireEvent] error = ${error.message}\n${Log.getStackTraceString(error)}")
            }
        }
    }

    /**
     * 真正执行打点
     */
    private fun executeFireStat(logtag: String, eventId: String, map: MutableMap<String, String>?, processId: Int?) {
        // Supported click events get an extra log line with their scene and sequence id, which are
        // read from the map; null is printed when either is missing.
        if (ClickStats.isSupportedEvent(eventId)) {
            val tag = "ModelStat"
            PictorialLog.logInfo(tag,
                "[executeFireStat] id: $eventId, sceneId: ${map?.get("click_scene")}, data_sequence_id: ${map?.get("data_sequence_id")} ")
        }
        val hashMap = hashMapOf<String, String>()
        map?.let { hashNewMap -> hashMap.putAll(hashNewMap) }
        // Called before trackEvent so the header carries this event's process id, which is 0 when
        // none was supplied.
        StatisticalHeadUtil.configCommonHead(processId)

        // trackEvent receives its own HashMap, separate from the map fireEvent built and from the
        // caller's map.
        val newMap: MutableMap<String, String> = HashMap()
        newMap.putAll(hashMap)
        StatisticalV3Util.trackEvent(
            logtag,
            eventId,
            newMap
        )
    }

    /**
     * Logs printMap rather than the map argument, so non-debuggable builds only log the trimmed
     * form built in fireEvent.
     */
    private fun logFireEvent(logtag: String, eventId: String, map: MutableMap<String, String>?, printMap: Any?) {
        PictorialLog.logInfo(UI_MODEL_STAT, "[fireEvent] logtag $logtag, eventId: $eventId, map: $printMap")
    }

    companion object {
        private const val KEY_PROCESS_ID = "processid"
        private const val UI_MODEL_STAT = "ModelStat"
    }
}
