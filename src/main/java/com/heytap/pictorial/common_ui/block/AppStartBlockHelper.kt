/*
 * Collects startup timings for the application and for each activity, keyed by canonical class
 * name, together with cold-launch flags. When an activity's first frame is measured, it turns
 * these timings into a PageStartDurationUnit stat. startMonitor attaches an AppFirstFrameMonitor
 * whose callback picks the launch type from the flag map. It then takes the duration as frame end
 * time minus process start (cold) or activity init (warm) and copies the phase durations. The stat
 * is built on the IO scheduler when the callback arrives on the main thread, otherwise inline.
 * clearActivity drops an activity's entries so its next launch starts from scratch.
 */
package com.heytap.pictorial.common_ui.block

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.stats.units.category10000.PageStartDurationUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object AppStartBlockHelper {

    /**
     * Exposes the object itself as a static field for Java callers.
     */
    @JvmField
    val instance: AppStartBlockHelper = this
    val appTimes = ApplicationStartTimeInfo()

    /**
     * Classes without a canonical name, such as anonymous or local ones, are never stored here or
     * in coldLaunchFlags.
     */
    private val pageTimes = LinkedHashMap<String, ActivityStartTimeInfo>()

    private val coldLaunchFlags = LinkedHashMap<String, Boolean>()

    private var appStartTime: Long = 0

    // 将SystemClock.uptimeMillis()转换为系统时间戳
    private fun uptimeToWallClock(uptimeMillis: Long): Long {
        val nowUptimeMillis = SystemClock.uptimeMillis()
        val deltaMs = nowUptimeMillis -  uptimeMillis
        return System.currentTimeMillis() - deltaMs
    }

    /**
     * With both entries removed, the next launch of the class gets fresh timings and, unless
     * flagged again, counts as warm.
     */
    fun clearActivity(activity: Activity) {
        val canonicalName = activity.javaClass.canonicalName
        if (canonicalName != null) {
            coldLaunchFlags.remove(canonicalName)
            pageTimes.remove(canonicalName)
        }
    }

    //如果没有记录该页面的信息则先创建该Activity的启动信息，然后返回该Activity的启动信息对象
    fun getOrCreatePageTimes(activity: BaseActivity): ActivityStartTimeInfo? {
        var pageTime: ActivityStartTimeInfo? = null
        val canonicalName = activity.javaClass.canonicalName
        if (canonicalName != null) {
            pageTime = pageTimes.getOrPut(canonicalName) { ActivityStartTimeInfo() }
        }
        return pageTime
    }

    //记录进程启动时间
    fun processInit(startTime: Long) {
        appStartTime = startTime
    }

    fun setColdLaunch(activity: Activity, isColdLaunch: Boolean) {
        coldLaunchFlags[activity.javaClass.canonicalName ?: return] = isColdLaunch
    }

    /**
     * Only rewrites activities already in the map; classes flagged later are unaffected.
     */
    fun setAllActivityColdLaunch(isColdLaunch: Boolean) {
        for (entry in coldLaunchFlags.entries) {
            coldLaunchFlags[entry.key] = isColdLaunch
        }
    }

    fun startMonitor(activity: BaseActivity) {
        startMonitorLogic(activity)
    }

    private fun startMonitorLogic(activity: BaseActivity) {
        // The callback gets the first frame's end as wall-clock milliseconds and that frame's
        // total duration in milliseconds.
        AppFirstFrameMonitor(activity) { appStartedFrameTime, activityStartedTime ->
            val pageTime =
                if (activity.javaClass.canonicalName != null) pageTimes[activity.javaClass.canonicalName] else null
            val pageName = activity.javaClass.canonicalName
            // On the main thread the stat work is moved onto the IO scheduler; otherwise it runs
            // inline. The two branches have identical bodies, so a change to one must be made in
            // both.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    runCatching {
                        // The stat is built by reflection through its primary constructor with no
                        // arguments; a missing constructor yields null and nothing is fired, and a
                        // failing call is caught below.
                        val statUnit = PageStartDurationUnit::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        statUnit?.apply {
                            page_name = pageName
                            // 1：冷启动，2：热启动
                            launch_type = if (coldLaunchFlags[page_name] == true) 1 else 2
                            // Without page timings, duration keeps its default; only the page
                            // fields fall back to 0.
                            if (pageTime != null) {
                                // A nonzero uptime-based process start is converted to wall-clock
                                // time; otherwise processInitTime is used. Example: frame end
                                // 10,500 and process start 9,000 give a duration of 1,500.
                                val processInitTime = if (launch_type == 1) {
                                    if (appTimes.startProcessTime != 0L) {
                                        uptimeToWallClock(appTimes.startProcessTime)
                                    } else {
                                        appTimes.processInitTime
                                    }
                                } else {
                                    pageTime.activityInitTime
                                }
                                duration = appStartedFrameTime - processInitTime
                            }
                            // Application phase durations are reported for warm launches too.
                            process_create_duration = appTimes.startProcessDuration
                            application_init_duration = appTimes.applicationInitDuration
                            application_attach_duration = appTimes.applicationAttachBaseContextDuration
                            application_oncreate_duration = appTimes.applicationOnCreateDuration
                            page_init_duration = pageTime?.onCreateDuration ?: 0L
                            page_attach_duration = pageTime?.attachBaseContextDuration ?: 0L
                            page_oncreate_duration = pageTime?.onCreateDuration ?: 0L
                            page_super_oncreate_duration = pageTime?.superActivityOnCreateDuration ?: 0L
                            page_first_frame_duration = activityStartedTime
                        }
                        // Any exception from building or firing is logged under "ModelStat" and
                        // does not reach the frame callback.
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Usually reached on the monitor's handler thread, where the work runs directly.
                runCatching {
                    val statUnit = PageStartDurationUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        page_name = pageName
                        // 1：冷启动，2：热启动
                        launch_type = if (coldLaunchFlags[page_name] == true) 1 else 2
                        if (pageTime != null) {
                            val processInitTime = if (launch_type == 1) {
                                if (appTimes.startProcessTime != 0L) {
                                    uptimeToWallClock(appTimes.startProcessTime)
                                } else {
                                    appTimes.processInitTime
                                }
                            } else {
                                pageTime.activityInitTime
                            }
                            duration = appStartedFrameTime - processInitTime
                        }
                        process_create_duration = appTimes.startProcessDuration
                        application_init_duration = appTimes.applicationInitDuration
                        application_attach_duration = appTimes.applicationAttachBaseContextDuration
                        application_oncreate_duration = appTimes.applicationOnCreateDuration
                        page_init_duration = pageTime?.onCreateDuration ?: 0L
                        page_attach_duration = pageTime?.attachBaseContextDuration ?: 0L
                        page_oncreate_duration = pageTime?.onCreateDuration ?: 0L
                        page_super_oncreate_duration = pageTime?.superActivityOnCreateDuration ?: 0L
                        page_first_frame_duration = activityStartedTime
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
            // Logged right after the stat is started or scheduled, so on the main-thread path it
            // may appear before the stat fires.
            BitmapRecycler.log(
                "AppStartBlockHelper",
                "application info =${appTimes.joinDurations()}" + ",activity info=${pageTime?.joinDurations()}"
            )
        }.startMonitor()
    }

    /** Marks every activity's launch as cold or not, under the name the application calls. */
    fun setAllLaunchTypes(isColdLaunch: Boolean) = setAllActivityColdLaunch(isColdLaunch)
}
