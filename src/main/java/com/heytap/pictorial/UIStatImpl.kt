/*
 * Routes UI-process statistics events to the model stat service, either at once or batched behind
 * a shared timer when the ui_stat_use_interval config enables it. fireEvent tags extras with the
 * process id, reads the interval config once per session and moves work off the main thread. When
 * the model service is absent, it falls back to the base StatImpl. Session start clears the cached
 * config; session end cancels any pending timer and asks the service to process queued events at
 * once.
 */
package com.heytap.pictorial

import android.content.Context
import android.os.Process
import com.heytap.pictorial.common.ModelStatProxyStore
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.config.UIConfigCache
import com.heytap.pictorial.service.IModelStat
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.JsonUtil2
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import schedulers.SchedulerProvider
import java.util.concurrent.TimeUnit

class UIStatImpl(context: Context) : StatImpl(context) {
    private var processId = 0
    /**
     * Null means not yet read this session; a parse failure also leaves it null, so the config is
     * read again on the next event.
     */
    private var intervalEnabled: Boolean? = null
    private var intervalMillis: Long = 1000L

    companion object {

        /**
         * Kept in the companion, so all instances share one pending timer.
         */
        private var timerDisposable: Disposable? = null


        fun runTimer(time: Long) {
            // A new timer starts only when none is pending, so events within the window share one
            // processEvent call; success and error both flush and clear the handle.
            if (timerDisposable == null || timerDisposable!!.isDisposed) {
                timerDisposable =
                    Single.timer(time, TimeUnit.MILLISECONDS, SchedulerProvider.background())
                        .subscribe({
                            ServiceLocator.getService(IModelStat::class.java)?.processEvent()
                            timerDisposable = null
                        }, {
                            ServiceLocator.getService(IModelStat::class.java)?.processEvent()
                            timerDisposable = null
                        })
            }
        }
    }

    override fun onSessionStart() {
        intervalEnabled = null
    }

    override fun onSessionEnd() {
        timerDisposable?.dispose()
        // On the main thread the flush moves to a background scheduler; on other threads it runs
        // inline.
        if (CommonUtils.isMainThread())
            Single.fromCallable {
                processEventStat()
            }
                .subscribeOn(SchedulerProvider.background()).subscribe()
        else
            processEventStat()
    }

    override fun fireEvent(category: String, id: String, extras: Map<String, String>?) {
        if (processId == 0) processId = getPid()
        val mutableMap = mutableMapOf<String, String>()
        // processid is added only when extras is non-null; with null extras the map stays empty
        // and the debug log prints null.
        if (extras != null) {
            mutableMap.putAll(extras)
            mutableMap["processid"] = processId.toString()
        }
        PictorialLog.logDebug("UIStatImpl", "${mutableMap["processid"]}")
        if (CommonUtils.isMainThread())
            Single.fromCallable {
                val (interval, time) = getIntervalConfig()
                if (interval) {
                    useUIInterval(category, id, mutableMap, time)
                } else {
                    fireToModel(category, id, mutableMap)
                }
            }
                .subscribeOn(SchedulerProvider.background()).subscribe()
        else {
            // Off the main thread the config is read inline and the direct path also fires inline;
            // only the interval path moves to background.
            val (interval, time) = getIntervalConfig()
            if (interval) {
                Single.fromCallable {
                    useUIInterval(category, id, mutableMap, time)
                }
                    .subscribeOn(SchedulerProvider.background()).subscribe()
            } else {
                fireToModel(category, id, mutableMap)
            }
        }
    }

    private fun fireToModel(category: String, id: String, extras: MutableMap<String, String>?) {
        val modelStat = ServiceLocator.getService(IModelStat::class.java)
        if (modelStat != null) {
            modelStat.fireEvent(category, id, extras)
        } else {
            super.fireEvent(category, id, extras)
            PictorialLog.logInfo("UIStatImpl", "[executeFireStat] category: $category, id: $id")
        }
    }

    /**
     * Example: the default {enable:false, time:1000} gives (false, 1000), and a time of 0 or below
     * becomes 1000. Bad JSON is swallowed by runCatching and yields (false, current
     * intervalMillis).
     */
    private fun getIntervalConfig(): Pair<Boolean, Long> {
        if (intervalEnabled == null) {
            val configValue = UIConfigCache.getConfigValueWithDefault(
                "ui_stat_use_interval",
                "{\"enable\":false, \"time\":1000}"
            )
            if (configValue.isNotEmpty()) {
                runCatching {
                    val jsonObject = JSONObject(configValue)
                    val enable = JsonUtil2.getBoolean(jsonObject, "enable")
                    val time = JsonUtil2.getLong(jsonObject, "time")
                    intervalEnabled = enable
                    intervalMillis = if (time <= 0) 1000L else time
                }
            }
        }
        return Pair(intervalEnabled ?: false, intervalMillis)
    }

    private fun getPid(): Int {
        return Process.myPid()
    }

    private fun useUIInterval(
        category: String,
        id: String,
        extras: MutableMap<String, String>,
        time: Long
    ) {
        // 模块服务未注册时直接发埋点
        if (ServiceLocator.getService(IModelStat::class.java) != null) {
            // The event is stored with a lambda that fires it to the model; the timer then
            // triggers processEvent after time ms.
            ModelStatProxyStore.saveStat(category, id, extras) {
                fireToModel(category, id, extras)
            }
            runTimer(time)
        } else {
            super.fireEvent(category, id, extras)
            PictorialLog.logInfo("UIStatImpl", "[executeFireStat] category: $category, id: $id")
        }
    }

    private fun processEventStat() {
        ServiceLocator.getService(IModelStat::class.java)?.processEvent()
    }
}
