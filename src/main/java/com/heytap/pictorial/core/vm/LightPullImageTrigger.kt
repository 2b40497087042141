/*
 * Schedules an automatic image pull when the screen is on. The pull runs either right after a
 * light-show check, or later through a persisted pending flag that the poll task reads.
 * checkTriggerCondition counts light-show groups from the current image onward. When that count
 * and the network allow, it calls triggerPullImage, or it stores the pending flag if the server
 * delay switch is on and the poll is not due. doPoll acts only when that flag is set and the
 * time-range check passes. triggerPullImage waits a configured number of seconds, checks the
 * screen, then dispatches the pull on the main thread and clears the flag.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NetworkUtils
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.UIControlUtil
import app.config3.OptionConfig
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import app.poll.BasePollTask
import app.poll.ServerConfigManager
import app.rules.RequestGate
import schedulers.MainThreadSchedulers

private const val TAG_LTAG = "LightPullImageTrigger"

object LightPullImageTrigger : BasePollTask(BaseApplication.getInstance(),
    TAG_LTAG,
    BaseApplication.getInstance().getSharedPreferences("pref_light_auto_pull_file", 0)) {
    /**
     * Stored as an int, where 1 means pending and any other value means not pending;
     * setPendingAutoPull is the only writer.
     */
    private const val PREFS_KEY = "pending_light_auto_pull";
    /**
     * Holds the in-flight delayed trigger so cancelTrigger can dispose it; doFinally resets it to
     * null once the chain ends, and each triggerPullImage call replaces it.
     */
    private var triggerDisposable: Disposable? = null

    override fun canPoll(): Boolean {
        return true
    }

    fun isPendingAutoPull(): Boolean {
        return prefs.getInt(PREFS_KEY, 0) == 1
    }

    /**
     * Does nothing when no trigger is in flight; disposing stops the chain before the screen check
     * or any pull runs.
     */
    fun cancelTrigger() {
        triggerDisposable?.dispose();
    }

    private fun setPendingAutoPull(should: Boolean) {
        prefs.edit().putInt(PREFS_KEY, if (should) 1 else 0).apply();
    }

    override fun getPollKey(): String {
        return "lightPull";
    }

    /**
     * Returns without pulling when nothing was deferred or when isOutsideBlackTimeRange reports
     * true; the flag itself is cleared only inside triggerPullImage's subscriber.
     */
    override fun doPoll() {
        // 是否有待执行的亮屏拉图
        if (!isPendingAutoPull()) {
            return;
        }
        //是否在黑名单时间段内
        if (TimeRangeUtils.instance.isOutsideBlackTimeRange()) {
            PictorialLog.log(TAG_LTAG, "[onPollStart] isInBlackTimeRange");
            return;
        }
        triggerPullImage();
    }

    /**
     * Linear scan that returns the first group whose has() matches imageId, or -1 when none does,
     * including for an empty list.
     */
    fun indexOfGroup(imageId: String, list: List<GroupList>): Int {
        for (i in list.indices) {
            if (list[i].has(imageId)) {
                return i
            }
        }
        return -1
    }

    /**
     * Shared object state that is cleared and rebuilt on every checkTriggerCondition call, so it
     * only reflects the most recent check.
     */
    private val pendingGroups = mutableListOf<GroupList>();
    fun checkTriggerCondition(curImageId: String) {
        // All of the logic below runs only when the current image is not screen-text eligible;
        // otherwise the method does nothing.
        if (!LightWallpaperVM.instance.isImageScreenTextEligible(curImageId)) {
            val okList =
                if (UIControlUtil.is10UIStyle()) LightQueueController.instance.getGroupList() else LightExposeControllerV9.instance.getGroupLists();
            var curIndex = indexOfGroup(curImageId, okList)
            if (okList.isEmpty() || curIndex == -1) {
                PictorialLog.log(
                    TAG_LTAG,
                    "[isTriggerCondition] Light show okList size = ${okList.size} curIndex = $curIndex"
                )
                return
            }
            pendingGroups.clear()
            // Collects light-show groups from the current group to the end, the current group
            // included. Example: 5 groups, current at index 2, with groups 2 and 4 flagged gives a
            // pendingGroups size of 2.
            for (i in curIndex until okList.size) {
                if (okList[i].isLightShow) {
                    pendingGroups.add(okList[i])
                }
            }
            PictorialLog.log(TAG_LTAG, "[isTriggerCondition] Light show group total = ${pendingGroups.size}")
            // Example: maxLightGroupCount of 3 gives a total of 4. Exactly 4 pending groups always
            // triggers. Fewer than 4 triggers only on Wi-Fi or when the sync setting is
            // all_network. More than 4 never triggers.
            val total = CoreHolder.instance.outer.maxLightGroupCount() + 1
            if (pendingGroups.size == total || pendingGroups.size < total && (NetWorkController.getInstanceUsing()
                    .isWifiNetwork || LocalRecordManager.getInstance()
                    .readSyncSetting() == "all_network")
            ) {
                val delayLightAutoPull =
                    ServerConfigManager.getInstance().getIntConfig("delay_light_auto_pull", 0)
                // With delay_light_auto_pull set to 1 and the poll not yet due, the pull is
                // deferred by persisting the flag for doPoll; any other value, 0 by default, pulls
                // right away.
                if (delayLightAutoPull == 1 && !isPollDue()) {
                    setPendingAutoPull(true)
                    return
                }
                triggerPullImage()
            }
        }
    }

    /**
     * 触发亮屏自动拉图
     */
    fun triggerPullImage() {
        // Skips scheduling entirely when the progress-bar option is on or isNotSpecialMode is
        // true.
        if (OptionConfig.progressBar || LightWallpaperVM.instance.isNotSpecialMode()) {
            return
        }
        val delayTime: Long =
            ServerConfigManager.getInstance().getLongConfig("key_delay_pull_image", 2L);
        PictorialLog.log(TAG_LTAG, "[triggerPullImage] is running delayTime = $delayTime");
        triggerDisposable = Single
            .timer(delayTime, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
            .map {
                val screenOn = SystemUtil.isScreenOn(BaseApplication.getInstance());
                PictorialLog.log(
                    TAG_LTAG,
                    "[triggerPullImage] prepare request isScreenOn= $screenOn");
                screenOn
            }
            .observeOn(MainThreadSchedulers.scheduler)
            .doFinally {
                triggerDisposable?.dispose()
                triggerDisposable = null
            }
            .subscribe({ isScreenOn: Boolean? ->
                try {
                    // A null or false value leaves the pending flag untouched, so a deferred pull
                    // stays queued for the next doPoll.
                    if (isScreenOn == true) {
                        if (PendingTaskHelper.isFirstLightPullDone()) {
                            run {
                                // Each return@subscribe exits before setPendingAutoPull(false), so
                                // a gate refusal or the charging check keeps the pending flag set.
                                if (!RequestGate.instance.canRequest("v6/list?pullTriggerType=2")) {
                                    PictorialLog.log(TAG_LTAG, "[triggerPullImage] can't request");
                                    return@subscribe
                                }
                                // Blocks the pull while charging with the battery below 79 per
                                // cent, as isBatteryBelow reports it.
                                if (DownloadPreDetect.instance.isCharging() && NetworkUtils.isBatteryBelow(BaseApplication.getInstance(), 79)) {
                                    PictorialLog.log(TAG_LTAG, "[triggerPullImage] is charge and low battery percent");
                                    return@subscribe
                                }
                                if (UIControlUtil.is10UIStyle()) {
                                    PullImageDispatcherV10.getInstance().pullImage(TriggerSource.REALTIME_LIGHT_AUTO)
                                } else {
                                    PullImageDispatcher.instance.realtimePull(TriggerSource.REALTIME_LIGHT_AUTO)
                                }
                            }
                        } else {
                            // Before the first screen-on pull has completed, the request goes to
                            // the first-pull path instead; its callback only logs the result.
                            PictorialLog.log(
                                TAG_LTAG,
                                "[triggerPullImage] REALTIME_LIGHT_AUTO change to FIRST_LIGHT_PULL");
                            PendingTaskHelper.tryFirstLightScreenPull(false) {
                                PictorialLog.log(
                                    TAG_LTAG,
                                    "[triggerPullImage] FIRST_LIGHT_PULL result:$it");
                            }
                        }
                        // Reached after either branch, the first-pull route included, so the flag
                        // clears once an attempt has been dispatched.
                        setPendingAutoPull(false);
                    }
                } catch (t: Throwable) {
                    // Exceptions are logged and swallowed; one thrown before the flag is cleared
                    // leaves it set.
                    PictorialLog.logVerbose(TAG_LTAG, "[triggerPullImage],error = ${t.message}");
                }
            }) { }
    }
}
