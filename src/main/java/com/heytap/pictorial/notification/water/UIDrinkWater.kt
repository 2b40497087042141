/*
 * Drives the drink-water reminder from the UI process. When a screen is slid, it looks for the
 * reminder notification among the active ones and shows a top banner at most once per recorded
 * reminder time, using a stored flag keyed by that time. Calls that cancel, change the switch or
 * report go through ServiceLocator on an IO scheduler via Single.fromCallable; each returns null
 * when the service is missing. popupShowing and tipShowing are shared flags, and WaterPopupUtil
 * sets popupShowing as its banners show and dismiss.
 */
package com.heytap.pictorial.notification.water

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import androidx.activity.ComponentActivity
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import com.heytap.pictorial.service.IDrinkWater
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.NotificationPermissionUtils
import io.reactivex.Single
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import pictorial.stats.modelstat.ModelStat

@HostProcess("ui")
object UIDrinkWater {

    private val application = BaseApplication.getInstance()

    @JvmStatic
    fun initDrinkWater(context: Context) {
        NotificationPermissionUtils.init(context)
    }

    @JvmStatic
    fun slideDrinkWater(activity: ComponentActivity) {
        // Nothing happens unless notifications are enabled, so without permission no tip is shown
        // and no cancel is scheduled.
        if (canShowWater()) {
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeNotificationList = notificationManager.activeNotifications
            for (sbn in activeNotificationList) {
                if (sbn.id == DrinkWaterNotification.notificationId) {
                    val notificationTime = DrinkWaterMMKV.getCurrentRecordTime()
                    PictorialLog.logDebug(
                        TAG, "[slideDrinkWater] ${DateUtils2.formatDateTimeWithZone(notificationTime)}"
                    )
                    // A record time before today's start means the reminder is from an earlier
                    // day. The out-of-date tip shows at most once for that time, but the
                    // notification is cancelled on every such slide.
                    if (notificationTime < DateUtils2.getTodayStart()) {
                        PictorialLog.logInfo(TAG, "[slideDrinkWater] only cancel notification")
                        if (!DrinkWaterMMKV.getBooleanFlag(notificationTime.toString())) {
                            WaterPopupUtil.showOutDateTip(activity)
                            tipShowing = true
                            PictorialLog.logInfo(TAG, "[slideDrinkWater] showOutDate")
                            // The flag is keyed by the timestamp string, so a new reminder time
                            // gets a fresh flag and its tip can show again.
                            DrinkWaterMMKV.setFlag(notificationTime.toString())
                        }
                        // The cancel runs on the IO scheduler and its result is discarded; a
                        // missing service yields null, which is just ignored.
                        Single.fromCallable { cancelDrinkWaterNotification() }
                            .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                    } else {
                        // Same-day reminder: the normal banner shows only if this record time has
                        // not shown one yet.
                        if (!DrinkWaterMMKV.getBooleanFlag(notificationTime.toString())) {
                            WaterPopupUtil.showTopTipAsync(activity)
                            tipShowing = true
                            PictorialLog.logInfo(TAG, "[slideDrinkWater] showNormalTips")
                            DrinkWaterMMKV.setFlag(notificationTime.toString())
                        } else {
                            PictorialLog.logInfo(
                                TAG, "[slideDrinkWater] has showed. notificationTime:$notificationTime"
                            )
                        }
                    }
                    // Only the first active notification with the reminder id is handled.
                    break
                }
            }
        }
    }

    // 服务不可用时返回null
    private fun cancelDrinkWaterNotification(): Unit? {
        val drinkWaterService = ServiceLocator.getService(IDrinkWater::class.java)
        return drinkWaterService?.cancelNotification()
    }

    @JvmStatic
    fun canShowWater(): Boolean {
        return NotificationPermissionUtils.isEnabled()
    }

    @JvmStatic
    fun setLifeAlarmSwitch(isOpen: Int, position: Int) {
        Single.fromCallable { changeLifeAlarmSwitch(isOpen, position) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    private fun changeLifeAlarmSwitch(isOpen: Int, position: Int): Unit? {
        val drinkWaterService = ServiceLocator.getService(IDrinkWater::class.java)
        // The first argument is fixed at 1, and isOpen and position pass through unchanged.
        return drinkWaterService?.changeLifeAlarmSwitch(1, isOpen, position)
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun reportDrinkWater(index: String, pageSource: String) {
        // The argument order flips here: doReportDrinkWater takes pageSource first, then index.
        // Errors are only logged.
        Single.fromCallable { doReportDrinkWater(pageSource, index) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({},
                { e -> PictorialLog.logError(TAG, "[reportDrinkWater] error: ${e.message}") })
    }

    private fun doReportDrinkWater(pageSource: String, index: String): Unit? {
        // The stat event fires even when the service is missing and the report itself is skipped.
        ModelStat.fireLifeRemindWaterRecord(2, pageSource)
        val drinkWaterService = ServiceLocator.getService(IDrinkWater::class.java)
        PictorialLog.logInfo(TAG, "[reportDrinkWater] service: ${drinkWaterService != null}")
        return drinkWaterService?.reportDrinkWater(index)
    }

    /** Opens the system's notification settings page of this app (from outside an activity too). */
    @JvmStatic
    fun openNotificationSetting(context: Context) {
        val intent = android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        // A failure, such as no activity handling the action, is logged instead of thrown.
        runCatching { context.startActivity(intent) }
            .onFailure { PictorialLog.logError(TAG, "[openNotificationSetting] ${it.message}") }
    }

    @JvmStatic
    fun setPopupShowing(value: Boolean) {
        popupShowing = value
    }

    private const val TAG = "UIDrinkWater"


    //是否有弹窗显示.
    @JvmField
    var popupShowing: Boolean = false

    //banner是否处于展示中.
    var tipShowing: Boolean = false
}
