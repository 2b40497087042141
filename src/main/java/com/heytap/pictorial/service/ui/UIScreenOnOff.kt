/*
 * Reacts to screen-on and screen-off broadcast actions. On screen on it stamps the last check
 * time, may send a one-time drink-water reminder stat and refreshes operation frequency data. On
 * screen off it opens the detail content store off the main thread, may close all activities, then
 * mutes playback and drops layout, frequency, report and thumbnail caches. onScreenAction only
 * forwards to doAction.
 */
package com.heytap.pictorial.service.ui

import android.os.SystemClock
import audio.PlayerMuteManager
import app.ralraren.VersionController
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialDetailContentUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.notification.water.DrinkWaterNotificationManager
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.PictorialConstants
import pictorial.stats.modelstat.ModelStat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object UIScreenOnOff {

    private val TAG = UIScreenOnOff::class.java.simpleName
    private val imageOperationService: IImageOperationService by lazy {
        ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService
    }
    /**
     * Resolved eagerly when the object first loads; a router failure or a result of another type
     * leaves it null, and the screen-off thumbnail clear is then skipped.
     */
    val detailPreloadService: IDetailPreloadServiceV10? = try {
        ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10").navigation() as? IDetailPreloadServiceV10
    } catch (e: Exception) {
        PictorialLog.logError(TAG, "failed to get preloadService: ${e.message}")
        null
    }

    /**
     * Only the exact SCREEN_ON and SCREEN_OFF strings do anything; any other action is ignored.
     */
    fun doAction(action: String) {
        if ("android.intent.action.SCREEN_ON" == action) {
            // Time since boot, so wall-clock changes do not affect it.
            PictorialConstants.lastCheckTime = SystemClock.elapsedRealtime()
            // screen on, check notification
            checkDrinkWaterNotice()
            imageOperationService.checkFrequencyData()
        } else if ("android.intent.action.SCREEN_OFF" == action) {
            try {
                val now = System.currentTimeMillis()
                val scope = CoroutineScope(PDispatcher.singleThreadDispatcher)
                scope.launch {
                    // only the getter call is needed here: any read opens the store
                    PictorialDetailContentUtil.getPictorialContent("")
                }

                BitmapRecycler.log(TAG, "[doAction],star doAction time =$now,clear detail page content.")
                // Activities are finished only when this is not the first decoupling version and
                // at least one is tracked.
                if (!VersionController.getInstance().isFirstDecouplingVersion) {
                    if (PictorialActivityManager.getInstance().hasActivities()) {
                        PictorialActivityManager.getInstance().finishAllActivities()
                    }
                }
            } catch (e: Exception) {
                // A failure here is reported but does not stop the cache cleanup below, which runs
                // outside the try.
                ErrorReporter.report("screen_off", e)
            }
            val t = System.currentTimeMillis()

            PlayerMuteManager.setMuted(true)
            PictorialLayoutCheckUtil.resetNewLayoutFlag()
            imageOperationService.clearOperationFrequencyCache()
            //屏幕亮灭场景，重置当前卡片的首次上报状态
            ModelStatReporter.clearReportedClickTaskIds()

            detailPreloadService?.clearAllThumbImages()
            //灭屏后清理所有图片内存缓存
            BitmapRecycler.log(TAG, "[doAction],task start time =$t,finish screen off.")
        }
    }

    /**
     * Fires the reminder show stat at most once per set flag: it clears the flag after firing, and
     * leaves it set when the time check fails so a later screen on can retry.
     */
    private fun checkDrinkWaterNotice() {
        if (DrinkWaterMMKV.isNeedScreenOnStatShow()) {
            val currentRecordTime = DrinkWaterMMKV.getCurrentRecordTime()
            val remindTimes: List<String> = DrinkWaterNotificationManager.getRemindTimes()
            val currentRecord = DrinkWaterMMKV.getCurrentRecord().toInt()
            PictorialLog.logDebug(TAG, "currentRecordTime = $currentRecordTime currentRecord = $currentRecord")
            // currentRecord indexes the next reminder; at or past the end of the list, the stat
            // fires with no time check.
            if (currentRecord < remindTimes.size) {
                val next = remindTimes[currentRecord]
                PictorialLog.logDebug(TAG, "nextRecordTime = $next")
                val nextCalendar = Calendar.getInstance()
                // Each entry is read as hour:minute for today. With reminders 09:00 and 11:30 and
                // currentRecord 1, the next time is today 11:30:00.000, and the stat fires if the
                // recorded time has passed and now is before 11:30.
                val split = next.split(":")
                nextCalendar.set(Calendar.HOUR_OF_DAY, split[0].toInt())
                nextCalendar.set(Calendar.MINUTE, split[1].toInt())
                nextCalendar[Calendar.SECOND] = 0
                nextCalendar[Calendar.MILLISECOND] = 0
                if (currentRecordTime < System.currentTimeMillis() && nextCalendar.timeInMillis > System.currentTimeMillis()) {
                    PictorialLog.logDebug(TAG, "screen on -> stat water_notice_show")
                    ModelStat.fireLifeRemindNotifyShow(DrinkWaterMMKV.getCurrentRecord())
                    DrinkWaterMMKV.setNeedScreenOnStatShow(false)
                }
            } else {
                PictorialLog.logDebug(TAG, "screen on -> lastNum stat water_notice_show")
                ModelStat.fireLifeRemindNotifyShow(DrinkWaterMMKV.getCurrentRecord())
                DrinkWaterMMKV.setNeedScreenOnStatShow(false)
            }
        }
    }

    /** Handles a screen broadcast action, under the name the receivers call. */
    fun onScreenAction(action: String) = doAction(action)
}
