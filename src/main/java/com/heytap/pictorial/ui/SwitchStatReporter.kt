/*
 * Watches two system settings and turns their changes into switch statistics events.
 * registerObservers must run first to attach the content observers. Each onChange moves onto the
 * IO scheduler, reads the setting and the class name of the top activity, and then decides whether
 * to report. Every report method works the same way: on the main thread it wraps a Task callable
 * and subscribes on IO, and on any other thread it builds the stat unit through its primary
 * constructor, fires it at once and logs any failure. The shared hasBeenStated flag stops a
 * system-driven turn-off of auto switching from being reported again until the switch is seen on.
 */
package com.heytap.pictorial.ui

import android.annotation.SuppressLint
import android.app.OplusActivityManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.stats.units.category10001.HolidayMagazineSwitchUnit
import com.heytap.pictorial.stats.units.category10001.LockSwitchUnit
import com.heytap.pictorial.stats.units.category10001.SlideSwitchUnit
import com.heytap.pictorial.stats.units.category10001.SwitchUnit
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object SwitchStatReporter {

    /**
     * Starts false, so the first system-driven close after startup is reported. It is set once
     * that close is reported and cleared whenever the switch reads on.
     */
    private var hasBeenStated = false //自动切换
    /**
     * Registered with a null Handler, so onChange arrives on a binder thread. The work is wrapped
     * in Single.fromCallable and moved onto the IO scheduler before any Settings reads or Activity Manager
     * queries.
     */
    private val wallpaperSwitchObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            Single.fromCallable {
                val autoPlaySwitchKey = DeviceUtils.AUTO_PLAY_SWITCH_KEY
                DeviceUtils.markSettingChanged(autoPlaySwitchKey)
                val isAsWallpaperSwitchOn = DeviceUtils.isWallpaperSwitchOn()
                // 1 表示开启，0 表示关闭
                val case =
                    if (isAsWallpaperSwitchOn) {
                        1
                    } else {
                        0
                    }

                // True only when the switch reads off and no listed activity-name suffix matches
                // the top activity.
                val isChangedBySystem = isWallpaperChangedBySystem(isAsWallpaperSwitchOn)
                if (case == 1) {
                    //如果接收到开启自动切换的值，下一次检测到关闭自动切换可进行上报
                    setHasBeenStated(false)
                }
                PictorialLog.logInfo(
                    "SettingPreferenceStat",
                    "asWallpaperSwitchObserver onChange case=$case, mIsChangedSystemWallpaper=$isChangedBySystem  isHasBeenStated= ${getHasBeenStated()}"
                )

                // The lock makes the check and the set of the flag one step, so two onChange runs
                // on separate IO threads cannot both report the same close.
                synchronized(SwitchStatReporter) {
                    // Example: the switch goes off with an unrelated activity on top while the
                    // flag is false. reportLockSwitch(0, 3) stores 3 in close_refer and the flag
                    // becomes true, so a second off change is skipped until an on value clears the
                    // flag.
                    if (isChangedBySystem && case == 0 && !getHasBeenStated()) {
                        // This code runs on an IO thread, so reportLockSwitch takes its direct
                        // branch and fires right away instead of hopping threads again.
                        reportLockSwitch(
                            0,
                            3
                        )
                        //埋点之后不再继续埋点
                        setHasBeenStated(true)
                    }
                }

                // The uri may be null, and notification happens only when the delivered uri text
                // contains the auto-play key.
                if (uri != null && uri.toString().contains(autoPlaySwitchKey)) {
                    KeyguardNotifier.instance.notifyAutoPlaySwitchChanged()
                }

                // The Boolean is never used, because subscribe() is called with no consumer; it
                // only gives the Single a value.
                return@fromCallable true
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }
    }
    /**
     * Registered only when left swipe is enabled at registration time, and it reports only while
     * the setting reads on, so turning it off never produces an event.
     */
    private val leftSwipeObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            Single.fromCallable {
                DeviceUtils.markSettingChanged("swipe_left_display_content")
                // 判断是否开启
                val leftSwipeContentOn = DeviceUtils.isLeftSwipeContentOn()
                if (!leftSwipeContentOn) {
                    return@fromCallable true
                }
                // Because the switch is already known to be on here, the reason depends only on
                // the top activity: 4 when a DevelopmentActivity is on top, otherwise -1.
                val reason = computeLeftSwipeReason(leftSwipeContentOn)
                PictorialLog.logDebug(
                    "SettingPreferenceStat",
                    "LeftSwipeSwitch onChange case=1, reason=$reason"
                )
                // -1 means no reportable cause, so nothing is sent.
                if (reason != -1) {
                    reportSlideSwitch(1, reason)
                }

                return@fromCallable true
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }
    }

    /**
     * Case 0 stores refer in close_refer and case 1 stores it in open_refer; any other case sets
     * neither field but still fires. On the main thread the call returns before the event fires.
     */
    fun reportLockSwitch(case: Int, refer: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable(LockSwitchTask(case, refer))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            kotlin.runCatching {
                // If the class has no primary constructor, the null-safe chain fires nothing and
                // logs nothing; an exception from construction, setup or fire goes to onFailure.
                LockSwitchUnit::class.primaryConstructor?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        this.case = (case)
                        // 0 表示关闭，1 表示开启
                        when (case) {
                            0 -> {
                                close_refer = refer
                            }

                            1 -> {
                                open_refer = refer
                            }
                        }
                    }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Example: (true) with a DevelopmentActivity on top gives 4; (false), or any other top
     * activity, gives -1.
     */
    fun computeLeftSwipeReason(isLeftSwipeSwitchOn: Boolean): Int {
        return if (isDevelopmentActivityTop() && isLeftSwipeSwitchOn) {
            4
        } else {
            -1
        }
    }

    @SuppressLint("PrivateApi")
    fun getTopActivityClassName(): String {
        return try {
            // Throwable is caught, so errors as well as exceptions fall back to the empty string.
            OplusActivityManager().topActivityComponentName?.className.orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * The match is a case-sensitive suffix check, so any class whose simple or qualified name ends
     * this way counts.
     */
    fun isAboutMeActivityTop(): Boolean =
        getTopActivityClassName().endsWith("AboutMeActivity")


    /**
     * Each is*Top call asks the activity manager again. The log line always makes two lookups, and
     * the return makes up to six more, but only when the switch is off, since && stops at the
     * first false term.
     */
    @SuppressLint("PrivateApi")
    fun isWallpaperChangedBySystem(isAsWallpaperSwitchOn: Boolean): Boolean {
        PictorialLog.logInfo("SettingPreferenceStat", "isSettingActivityTop  =${isSettingActivityTop()}\n" +
                "isDevelopmentActivityTop  =${isDevelopmentActivityTop()}\n" +
                "isAsWallpaperSwitchOn  =$isAsWallpaperSwitchOn\n"           +
                "")
        // 开关已关闭，且顶部界面不是以下任一界面
        return !isAsWallpaperSwitchOn
                && !isSettingActivityTop()
                && !isDevelopmentActivityTop()
                && !isWallPaperActivityTop()
                && !isAboutMeActivityTop()
                && !isWallpaperEditManagerActivityTop()
                && !isWallpaperBrowseActivityTop()
    }

    fun isDevelopmentActivityTop(): Boolean =
        getTopActivityClassName().endsWith("DevelopmentActivity")

    fun getHasBeenStated(): Boolean {
        return hasBeenStated
    }

    fun isSettingActivityTop(): Boolean =
        getTopActivityClassName().endsWith("SettingActivity")

    fun isWallPaperActivityTop(): Boolean =
        getTopActivityClassName().endsWith("WallPaperActivity")

    fun isWallpaperBrowseActivityTop(): Boolean =
        getTopActivityClassName().endsWith("WallpaperBrowseActivity")

    fun isWallpaperEditManagerActivityTop(): Boolean =
        getTopActivityClassName().endsWith("WallpaperEditManagerActivity")

    /**
     * Uses the same thread dispatch as reportLockSwitch; case and reason are copied to the unit
     * unchanged.
     */
    fun reportSlideSwitch(case: Int, reason: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable(SlideSwitchTask(case, reason))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                SlideSwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = (case)
                    this.reason = (reason)
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * notifyForDescendants is false, so only changes to these exact setting uris are delivered.
     */
    fun registerObservers() {
        val resolver = BaseApplication.getInstance().contentResolver
        val uri = Settings.System.getUriFor(DeviceUtils.AUTO_PLAY_SWITCH_KEY)
        resolver.registerContentObserver(uri, false, wallpaperSwitchObserver)
        // 左滑功能可用时才监听左滑显示内容设置
        if (LockScreenUtils.getInstance().isLeftSwipeEnabled()) {
            resolver.registerContentObserver(
                Settings.System.getUriFor("swipe_left_display_content"),
                false,
                leftSwipeObserver
            )
        }
    }

    /**
     * The onChange path reads and sets this flag inside synchronized(SwitchStatReporter) for its
     * report decision; this setter itself takes no lock.
     */
    fun setHasBeenStated(hasBeenStated: Boolean) {
        SwitchStatReporter.hasBeenStated = hasBeenStated
    }

    /**
     * The mapping is inverted: true gives case 0 and false gives case 1.
     */
    fun reportHolidayMagazineSwitch(newValue: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable(HolidayMagazineSwitchTask(newValue))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            kotlin.runCatching {
                HolidayMagazineSwitchUnit::class.primaryConstructor
                    ?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        this.case = (
                            if (!newValue) {
                                1
                            } else {
                                0
                            }
                        )
                    }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Same dispatch as reportSlideSwitch, but it fires a SwitchUnit.
     */
    fun reportSwitch(case: Int, reason: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable(SwitchTask(case, reason))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            kotlin.runCatching {
                SwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = (case)
                    this.reason = (reason)
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Deferred form of reportLockSwitch's direct branch, with reason going to close_refer or
     * open_refer by case. Because runCatching wraps the work, call never throws, so the Single
     * always succeeds and carries a failed Result after logging.
     */
    class LockSwitchTask(
        private val `case`: Int,
        private val reason: Int
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                LockSwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = (this@LockSwitchTask.case)
                    when (this@LockSwitchTask.case) {
                        0 -> {
                            close_refer = reason
                        }

                        1 -> {
                            open_refer = reason
                        }
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Deferred form of reportSlideSwitch's direct branch; failures are logged and returned as a
     * Result instead of being thrown.
     */
    class SlideSwitchTask(
        private val `case`: Int,
        private val reason: Int
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                SlideSwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = (this@SlideSwitchTask.case)
                    this.reason = (this@SlideSwitchTask.reason)
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Uses the same inverted mapping as reportHolidayMagazineSwitch: switch true gives case 0 and
     * false gives case 1.
     */
    class HolidayMagazineSwitchTask(private val switch: Boolean) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                HolidayMagazineSwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = (
                        if (!switch) {
                            1
                        } else {
                            0
                        }
                    )
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Deferred form of reportSwitch's direct branch, with the same logging and Result wrapping as
     * the other tasks.
     */
    class SwitchTask(
        private val `case`: Int,
        private val reason: Int
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                SwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = (this@SwitchTask.case)
                    this.reason = (this@SwitchTask.reason)
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
