/*
 * Schedules image pulls through PullImageDispatcher or PullImageDispatcherV10 when the screen is
 * on, and keeps small per-day pull records in the "pull_image" preferences. tryPendingTask is the
 * entry point. It skips right after boot or process start and throttles itself with a stored
 * timestamp. It may then cache a slide ad, and after a server-configured delay it tries a
 * first-light pull. If that pull does not start, it replays a saved pending trigger name, or falls
 * back to a hot-spot pull. hotSpotTask stops delayed checks from overlapping, and other callers
 * write the daily "day:count" records through the setters.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.TextUtils
import app.config3.OptionConfig
import app.poll.ServerConfigManager
import app.rules.RequestGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.RetryUtils
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers

object PendingTaskHelper {
    private const val TAG = "PendingTaskHelper"

    /**
     * Holds the wall-clock milliseconds of the last tryPendingTask call that passed the boot
     * checks; 0 is read when nothing is stored.
     */
    const val LastCheckPullTime: String = "last_pending_pull_check_time"
    /**
     * Holds a TriggerSource name written by savePendingRealtimeTask; it is replayed with valueOf,
     * so it must match an enum constant exactly.
     */
    const val PendingRealtimeTaskName: String = "pending_realtime_task"

    // 今日首次亮屏结果，存储格式 日:1/0 则代表是否完成过首次亮屏
    const val FirstLightPullKey: String = "first_light_pull_result"

    // 今日首次锁屏结果，存储格式 日:1/0 则代表是否完成过首次锁屏
    const val NightPullKey: String = "night_pull_result"

    /**
     * Non-null and not disposed while the delayed screen-on check from tryPendingTask is waiting
     * or running; a second tryPendingTask call in that window returns before scheduling another.
     */
    private var hotSpotTask: Disposable? = null

    @SuppressLint("CheckResult")
    fun tryFirstLightScreenPull(isAfterNightPull: Boolean = false, callback: (Boolean) -> Unit): Boolean {
        if (isFirstLightPullDone()) {
            PictorialLog.logInfo(
                TAG,
                "[tryFirstLightScreenPull] isFirstLightPullOfTodayFinished!"
            )
            callback.invoke(false)
            return false
        }

        PictorialLog.logInfo(TAG, "[tryFirstLightScreenPull]")

        // The request gate is bypassed when this runs right after a night pull.
        if (!isAfterNightPull && !RequestGate.canRequest("v6/list?pullTriggerType=6")) {
            PictorialLog.logInfo(TAG, "[tryFirstLightScreenPull] can't request")
            callback.invoke(false)
            return false
        }

        // Even with zero delay the work hops to the single-thread scheduler and then to the main
        // thread, so the pull and the callback run after this method has already returned true.
        val delayTime =  0L
        PictorialLog.logDebug(TAG, "[tryFirstLightScreenPull] delayTime: $delayTime")
        Single
            .timer(
                delayTime,
                TimeUnit.MILLISECONDS,
                PDispatcher.singleThreadScheduler()
            )
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe(
                {
                    val triggerSource = if (isAfterNightPull) {
                        TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL
                    } else {
                        TriggerSource.FIRST_LIGHT_PULL
                    }

                    if (UIControlUtil.is10UIStyle()) {
                        PullImageDispatcherV10.pull(triggerSource) { task ->
                            PictorialLog.logInfo(
                                TAG,
                                "[tryFirstLightScreenPull] v10 triggerSource = " + task?.triggerSource
                            )
                            callback.invoke(task != null)
                        }
                    } else {
                        PullImageDispatcher.realtimePull(triggerSource) { task ->
                            PictorialLog.logInfo(
                                TAG,
                                "[tryFirstLightScreenPull] triggerSource = " + task?.triggerSource
                            )
                            callback.invoke(task != null)
                        }
                    }
                }
            ) { throwable ->
                CommonUtils.logError(
                    TAG,
                    "tryFirstLightScreenPull",
                    throwable
                )
            }

        return true
    }

    fun tryPendingTask() {
        // elapsedRealtime counts from device boot, so the first 60 000 ms after boot are skipped;
        // a BaseApplication.launchTime under 5 000 is skipped next.
        if (SystemClock.elapsedRealtime() < (60 * 1_000)) {
            PictorialLog.logInfo(
                TAG,
                "[tryPendingTask] skip when device boot soon"
            )
            return
        }

        if (BaseApplication.launchTime < 5 * 1_000) {
            PictorialLog.logInfo(
                TAG,
                "[tryPendingTask] skip when process boot soon"
            )
            return
        }

        // With the default config, the interval passed on is 15 * 60 * 1000 = 900 000 ms from
        // getRetryIntervalMillis.
        val lastCheckTime = prefs.getLong(LastCheckPullTime, 0)
        val isNeedRetry = RetryUtils.isNeedRetry(
            "pending_task",
            lastCheckTime,
            getRetryIntervalMillis().toLong(),
            1
        )

        if (!isNeedRetry) {
            PictorialLog.logDebug(
                TAG,
                "[tryPendingTask] time interval lastCheckTime = $lastCheckTime"
            )
            return
        }

        // Written as soon as the throttle passes, before the ad, hot-spot and screen checks, so
        // the timestamp moves even when those later steps return early.
        prefs.edit().putLong(LastCheckPullTime, System.currentTimeMillis()).apply()

        val random = Random()
        // Only when maxShowTimes is at most 2, and then only with a one-in-three chance
        // (nextInt(3) returns 0, 1 or 2).
        if (AdRuleManager.getSlideGroupRule().maxShowTimes <= 2 && random.nextInt(3) == 0) {
            val shouldIntercept = shouldInterceptCacheAd()
            PictorialLog.logInfo(TAG, "[tryPendingTask],shouldInterceptor=$shouldIntercept")
            if (!shouldIntercept){
                AdStrategyViewModel.getInstance().tryCacheSlideAd()
            }
        }

        // Placed after the timestamp write and the ad step, so a call that finds a check already
        // pending still updates both.
        if (hotSpotTask?.isDisposed == false) {
            PictorialLog.logInfo(
                TAG,
                "tryPullHotSpot request is doing"
            )
            return
        }

        // When supportFoldable is set, no delayed check is scheduled at all.
        if (!OptionConfig.supportFoldable) {
            // Server-configured delay in seconds, 2 when unset.
            val delayTime = ServerConfigManager.getInstance().getLongConfig("key_delay_request_sever_source", 2)
            PictorialLog.logInfo(TAG, "[checkUpdate] delayTime = $delayTime")
            hotSpotTask = Single
                .timer(
                    delayTime,
                    TimeUnit.SECONDS,
                    PDispatcher.singleThreadScheduler()
                )
                .doFinally {
                    // doFinally runs on success, error or dispose; disposing and nulling the field
                    // here lets the next tryPendingTask schedule again.
                    resetHotSpotTask()
                }
                .subscribe(
                    {
                        // Runs on the single-thread scheduler, since there is no observeOn.
                        // Throwables are logged at verbose level only, and a screen-off device
                        // does nothing.
                        try {
                            val isScreenOn = SystemUtil.isScreenOn(BaseApplication.getInstance())
                            PictorialLog.logInfo(
                                TAG,
                                "[tryPendingTask] prepare request isScreenOn= $isScreenOn"
                            )
                            if (isScreenOn) {
                                tryFirstLightScreenPull { isFirstLightPulled ->
                                    if (isFirstLightPulled) {
                                        PictorialLog.logInfo(
                                            TAG,
                                            "[tryPendingTask] begin to first light pull"
                                        )
                                        if (PictorialLog.isDebug()) {
                                            ToastUtil.showTextToast(
                                                BaseApplication.getInstance(),
                                                "正常触发首次亮屏拉图"
                                            )
                                        }
                                    } else {
                                        // Reached when no first-light pull started: it was already
                                        // done today, the gate refused it, or no task came back. A
                                        // saved pending trigger wins over the hot-spot pull.
                                        val taskName = prefs.getString(PendingRealtimeTaskName, null)
                                        PictorialLog.logInfo(
                                            TAG,
                                            "[tryPendingTask] tryStartPendingPull taskName = $taskName"
                                        )
                                        if (!TextUtils.isEmpty(taskName)) {
                                            startPendingPull(taskName)
                                        } else {
                                            tryPullHotSpot()
                                        }
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            PictorialLog.logVerbose(TAG, "[tryPendingTask],error = ${t.message}")
                        }
                    }
                ) {
                }
        }
    }

    /**
     * Needs Wi-Fi and a true "retry_hot_spot_pull" flag before scheduling. This helper reads that
     * flag but never writes it.
     */
    private fun tryPullHotSpot() {
        val context: Context = BaseApplication.getInstance().applicationContext
        val netWorkController = NetWorkController.getInstance()

        if (!netWorkController.isWifiNetwork) {
            PictorialLog.logInfo(TAG, "tryPullHotSpot is not wifi")
            return
        }

        val lastCheckHotSPotPull = PendingTaskHelper.prefs.getBoolean("retry_hot_spot_pull", false)
        if (!lastCheckHotSPotPull) {
            PictorialLog.logInfo(TAG, "tryPullHotSpot no sign")
            return
        }

        PictorialLog.logInfo(TAG, "tryPullHotSpot prepare request")

        val delayTime = 0L
        Single
            .timer(
                delayTime,
                TimeUnit.SECONDS,
                PDispatcher.singleThreadScheduler()
            )
            .subscribe(
                {
                    PictorialLog.logInfo(TAG, "tryPullHotSpot prepare request")
                    // Wi-Fi and screen state are checked again on the scheduler thread, because
                    // they can change between scheduling and running.
                    if (NetWorkController.getInstance().isWifiNetwork) {
                        if (SystemUtil.isScreenOn(context)) {
                            PullImageDispatcher.pullHotSpot { ret ->
                                PictorialLog.logInfo(TAG, "tryPullHotSpot finished. ret = $ret")
                            }
                        }
                    }
                }
            ) {
                // ignore
            }
    }

    private fun startPendingPull(taskName: String?) {
        PictorialLog.logInfo(TAG, "[tryStartPendingPull] taskName = $taskName")
        taskName ?: return
        // The callable is subscribed on the main thread, so the dispatch runs there. An unknown
        // name makes valueOf throw IllegalArgumentException, which reaches TaskObserver.onError
        // and is logged. The stored name is not cleared here.
        Single.fromCallable { pullFromTriggerName(taskName) }
            .subscribeOn(MainThreadSchedulers.scheduler)
            .subscribe(
                TaskObserver(
                    TAG,
                    "tryStartPendingPull"
                )
            )
    }

    /**
     * Returns true once the dispatch call is made; the result is only logged by TaskObserver and
     * does not reflect whether the pull succeeded.
     */
    private fun pullFromTriggerName(triggerSourceName: String): Boolean {
        val triggerSource = TriggerSource.valueOf(triggerSourceName)
        if (UIControlUtil.is10UIStyle()) {
            PullImageDispatcherV10.pull(triggerSource)
        } else {
            PullImageDispatcher.realtimePull(triggerSource)
        }
        return true
    }

    fun clearPendingRealtimeTask() {
        // After removal, tryPendingTask falls back to tryPullHotSpot instead of replaying a
        // trigger.
        prefs.edit().remove(PendingRealtimeTaskName).apply()
    }

    /**
     * 获取系统亮屏拉图下次请求的重试间隔
     */
    fun getRetryIntervalMillis(): Int {
        // Converts seconds to milliseconds, e.g. the default 900 s gives 900 000 ms; config values
        // above about 2 147 483 s overflow Int.
        return CoreHolder.config.getInt("genericPullRetryIntervalSec", 15 * 60) * 1000
    }

    /**
     * 获取今日执行拉图的统计总数
     */
    fun getTodayCount(key: String): Int {
        // Stored as "day:count", where day is the day of month from Date.date. For example, "12:1"
        // read on the 12th gives 1 and on the 13th gives 0, and only the day of month is compared.
        // A missing or empty value, or one without exactly two parts, gives 0. A non-numeric count
        // throws NumberFormatException.
        val sign = prefs.getString(key, null)

        if (sign.isNullOrEmpty()) {
            return 0
        }

        val split = sign.split(':')
        if (split.size != 2) {
            return 0
        }

        if (split[0] != Date().date.toString()) {
            return 0
        }

        return split[1].toInt()
    }

    /**
     * Looked up on every access; Android returns the same SharedPreferences instance for the same
     * name within a process.
     */
    private val prefs: SharedPreferences
        get() = CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)

    /**
     * 今日是否执行过亮屏拉图
     */
    fun isFirstLightPullDone(): Boolean {
        return isPullDone(FirstLightPullKey)
    }

    val isNightPullTimeResetEnabled: Boolean
        /**
         * 是否允许锁屏拉图成功后修改锁屏最新执行时间
         */
        get() {
            // Reads the server flag "night_pull_time_reset_enabled", passing "1" as the second
            // argument.
            val enable = ServerConfigManager.getInstance()
                .isConfigEnabled("night_pull_time_reset_enabled",
                    "1")
            return enable
        }

    /**
     * 今日是否执行过锁屏拉图
     */
    fun isNightPullDone(): Boolean {
        return isPullDone(NightPullKey)
    }

    /**
     * 今日是否执行过拉图
     */
    private fun isPullDone(key: String): Boolean {
        // Only a count of exactly 1 counts as done, so a value written with saveDailyCount, e.g.
        // 2, reads as not done.
        return getTodayCount(key) == 1
    }

    /**
     * 保存今日执行过亮屏拉图
     */
    fun setFirstLightPullResult(ret: Boolean) {
        // Passing false stores "day:0", which clears a done mark for today.
        saveResult(FirstLightPullKey, ret)
    }

    /**
     * 保存今日执行过拉图
     */
    fun setNightPullResult(ret: Boolean) {
        saveResult(NightPullKey, ret)
    }

    fun savePendingRealtimeTask(triggerSource: TriggerSource) {
        prefs.edit().putString(PendingRealtimeTaskName, triggerSource.name).apply()
    }

    private fun saveResult(key: String, ret: Boolean) {
        // Maps true to 1 and false to 0, so these records only ever hold 0 or 1.
        saveDailyCount(key, if (ret) 1 else 0)
    }

    fun saveDailyCount(key: String, count: Int) {
        // Overwrites any earlier record under the key, including one from another day.
        prefs.edit().putString(key, Date().date.toString() + ":" + count).apply()
    }

    /**
     * Only logs the outcome. onSubscribe keeps no Disposable, so a started pending pull cannot be
     * cancelled here.
     */
    private class TaskObserver internal constructor(
        private val tag: String,
        private val method: String
    ) :
        SingleObserver<Any> {
        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, method, e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(ret: Any) {
            PictorialLog.logInfo(tag, "$method: ret success: $ret")
        }
    }

   /**
    * Called from doFinally, so it also runs when cancelHotSpotTask disposes the task.
    */
   private fun resetHotSpotTask() {
        hotSpotTask?.dispose()
        hotSpotTask = null
    }

    fun cancelHotSpotTask() {
        // Disposal fires doFinally, which nulls the field; until then isDisposed is true, so
        // tryPendingTask is not blocked.
        hotSpotTask?.dispose()
    }

    /**
     * 获取缓存广告拦截时间场景，此场景下不缓存广告
     */
    fun shouldInterceptCacheAd(): Boolean {
        var isOpenInterceptorConfig = false
        // Any exception from the config read leaves the flag false, so no interception happens.
        runCatching {
            isOpenInterceptorConfig = ServerConfigManager.getInstance().getIntConfig("control_max_ad_request", 0) == 1
        }
        PictorialLog.logInfo(TAG, "[showInterceptorCacheAd],config open=$isOpenInterceptorConfig")
        if (isOpenInterceptorConfig) {
            // Only when control_max_ad_request equals 1 does the time-range check decide;
            // otherwise the slide ad may be cached.
            return TimeRangeUtils.shouldInterceptRequest()
        }
        return false
    }

    /** Same as clearPendingRealtimeTask, under the name PullImageDispatcher calls. */
    fun onRealtimeDataApplied() = clearPendingRealtimeTask()

    /** Same as setNightPullResult, under the name PullImageDispatcher calls. */
    fun setNightPullDone(ret: Boolean) = setNightPullResult(ret)

    /** Same as setFirstLightPullResult, under the name PullImageDispatcher calls. */
    fun setFirstLightPullDone(ret: Boolean) = setFirstLightPullResult(ret)

    /** Drops the pending hot-spot task (see [cancelHotSpotTask]). */
    fun disposeHotSpotTask() = cancelHotSpotTask()
}
