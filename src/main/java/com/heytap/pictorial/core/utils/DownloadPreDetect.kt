/*
 * Decides whether an image pull may start now and returns an integer status code: 0 means go
 * ahead, and any other code names the first condition that blocked the pull. detectStatus runs an
 * ordered chain of gates and returns at the first one that fails. The gates cover privacy consent,
 * server switches, night charging, the daily pull count, provisioning, storage permission and
 * space, battery, connectivity and metered-network policy. check runs that chain off the main
 * thread when it is called from it and hands the code back on the main thread, while checkStatus
 * returns the code synchronously. describeStatus and mapStateToReason translate codes into names
 * for logs and into reason codes for download_null stats.
 */
package com.heytap.pictorial.core.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import app.poll.ServerConfigManager
import com.heytap.browser.tools.util.SoftApUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.PictorialDeviceUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NetworkUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.PullImageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import scheduler.SchedulerProvider

private const val TAG = "DownloadPreDetect"

/**
 * 下载预检测工具
 *
 */
object DownloadPreDetect {
    /**
     * Returns the object itself, so call sites written against an instance accessor reach the same
     * singleton.
     */
    val instance: DownloadPreDetect get() = this


    /**
     * Runs every gate on the calling thread, including config reads and the battery broadcast
     * lookup, so it blocks the caller until a code is found.
     */
    fun checkStatus(context: Context?, sourceType: ImageSourceType, triggerSource: TriggerSource): Int {
        return detectStatus(context, sourceType, triggerSource)
    }

    fun check(context: Context?, sourceType: ImageSourceType, triggerSource: TriggerSource, action: (Int) -> Unit) {
        if (CommonUtils.isMainThread()) {
            // A fresh CoroutineScope on SchedulerProvider.single() is created for each call and
            // not kept, so nothing cancels it. Detection runs on that scheduler, and only the
            // callback is switched to Dispatchers.Main.
            val scope = CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher())
            scope.launch {
                val state = detectStatus(context, sourceType, triggerSource)
                withContext(Dispatchers.Main) {
                    action(state)
                }
            }
        } else {
            // Off the main thread, action runs inline on the caller's thread before check returns.
            action(detectStatus(context, sourceType, triggerSource))
        }
    }

    /** Same as [check]: the status code reaches [action] on the main thread when asked from it. */
    fun checkAsync(context: Context?, sourceType: ImageSourceType, triggerSource: TriggerSource, action: (Int) -> Unit) =
        check(context, sourceType, triggerSource, action)

    /**
     * 返回检测状态码，含义见 describeStatus
     */
    fun detectStatus(context: Context?, type: ImageSourceType, triggerSourceType: TriggerSource): Int {
        // A null context short-circuits to 0, the same code as a full pass, before any other gate
        // is evaluated.
        if (context == null) {
            return 0
        }


        // This gate is checked first among the real gates, so code 10 takes precedence over every
        // later condition.
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            return 10
        }


        // Slide triggers and all other triggers read separate server switches, each defaulting to
        // 0. A value of exactly 1 returns -1000, which mapStateToReason turns into reason 5.
        if (triggerSourceType.isSlideSource()) {
            if (ServerConfigManager.getInstance().getIntConfig("disable_slide_pull_image", 0) == 1) {
                return -1000
            }
        } else {
            if (ServerConfigManager.getInstance().getIntConfig("disable_pull_image_bg", 0) == 1) {
                return -1000
            }
        }

            // Only NIGHT_PULL is held back here, and only on a high-end phone that is not
            // charging. isCharging is evaluated before isHighEndPhone, so the battery broadcast is
            // read for every night pull.
            if (triggerSourceType == TriggerSource.NIGHT_PULL
                && !isCharging()
                && PictorialDeviceUtils.isHighEndPhone()) {
                PictorialLog.logError(TAG, "high-end device is not charging!")
                return 9
            }

        // The pull-count gate comes before provisioning, permission and space, so code 8 is
        // reported even on a device that would also fail those later gates.
        if (isPullCountExhausted(triggerSourceType)) {
            return 8
        }
        if (!isDeviceProvisioned(context)) {
            PictorialLog.logError(TAG, "device is not Provisioned!")
            return 1
        }

        if (!hasStoragePermission(context)) {
            PictorialLog.logError(TAG, "device is not hasExternalStoragePermission!")
            return 6
        }

        // PUSH sources skip the space check. For any other source, either the phone storage or the
        // data partition reporting less than 30 in FileUtils3's units gives code 4.
        if (type != ImageSourceType.PUSH
            && (FileUtils3.getPhoneStorageAvailableSize() < 30L
                    || FileUtils3.getDataAvailableSize() < 30L)
        ) {
            PictorialLog.logError(TAG, "storage has no space!")
            return 4
        }

        // Code 5 needs all of these at once: not PUSH, not ENTER_SLIDE, not realtime or
        // predownload, battery below 10, and not charging. For example, an unplugged trigger
        // outside those groups at 8% returns 5, while the same trigger at 8% while plugged in
        // passes this gate.
        if (type != ImageSourceType.PUSH
            && triggerSourceType != TriggerSource.ENTER_SLIDE
            && !triggerSourceType.isRealtimeOrPredownload()
            && NetworkUtils.isBatteryBelow(context, 10) && !isCharging()
        ) {
            PictorialLog.logError(TAG, "battery is below ten percent!")
            return 5
        }

        // A missing connection gives code 2 before the trigger's network policy is consulted.
        if (!isNetworkAvailable()) {
            PictorialLog.logError(TAG, "network is unavailable!")
            return 2
        }

        // Only triggers whose isNetworkAllowed is false are restricted here. They are blocked on a
        // data network, and also while this device's soft AP is active.
        if (!triggerSourceType.isNetworkAllowed()) {
            // USER_FORCE_PREDOWNLOAD skips the data-network branch but still falls through to the
            // soft AP check, so it can return 3 when the hotspot is on.
            if (isNetworkReachable()
                && TriggerSource.USER_FORCE_PREDOWNLOAD != triggerSourceType
            ) {
                // For first-pull sources, a sync setting other than "all_network" yields 7. Every
                // other case on a data network yields 3, including a first pull whose setting is
                // "all_network".
                if (triggerSourceType.isFirstPullSource()
                    && LocalRecordManager.getInstance().readSyncSetting() != "all_network"
                ) {
                    PictorialLog.logError(TAG, "network is mobile data but setting data not allow!")
                    return 7
                } else {
                    PictorialLog.logError(TAG, "network is mobile data and not allow!")
                    return 3
                }
            } else if (SoftApUtils.isSoftApActive(context)) {
                PictorialLog.logError(TAG, "network is soft ap and not allow!")
                return 3
            }
        }

        return 0
    }

    /**
     * Interest sources never count against the limit. Slide sources compare the slide_pull_image
     * counter with outer.getLimit(), and all other sources compare light_pull_image with
     * outer.getMaxCount(). Reaching the threshold counts as exhausted: with a threshold of 5, a
     * count of 5 returns true and a count of 4 returns false.
     */
    internal fun isPullCountExhausted(triggerSource: TriggerSource): Boolean {
        if (triggerSource.isInterestSource()) {
            PictorialLog.logInfo(TAG, "[checkPullImageCount] no consume pull count = $triggerSource")
            return false
        }
        val isSlide = triggerSource.isSlideSource()
        val tag = if (isSlide) "slide_pull_image" else "light_pull_image"
        val count = PullImageStore.instance.getPosCount(tag)
        val threshold = if (isSlide) CoreHolder.instance.outer.getLimit() else CoreHolder.instance.outer.getMaxCount()
        return if (count >= threshold) {
            PictorialLog.logInfo(TAG, "[checkPullImageCount] Already the latest resource, triggerSource = $triggerSource ,count = $count , maxCount = $threshold")
            true
        } else {
            PictorialLog.logInfo(TAG, "[checkPullImageCount] Today is less than the specified number, triggerSource = $triggerSource ,count = $count , maxCount = $threshold")
            false
        }
    }

    internal fun hasStoragePermission(context: Context): Boolean {
        // WRITE_EXTERNAL_STORAGE is checked only when the config requires external storage;
        // otherwise the method returns true without looking.
        if (Common.instance.config.isExternalStorageRequired) {
            if (context.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                PictorialLog.logInfo(TAG, "no permission: WRITE_EXTERNAL_STORAGE")
                return false
            }
        }
        return true
    }

    internal fun isCharging(): Boolean {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last Intent without subscribing to future updates. On API 33 and above, the overload
        // that takes an export flag is used.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = if (Build.VERSION.SDK_INT >= 33) {
            BaseApplication.getInstance().registerReceiver(null, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            BaseApplication.getInstance().registerReceiver(null, intentFilter)
        }
        if (batteryStatus == null) {
            PictorialLog.logError(TAG, "[isCharging] can not get battery status")
            return false
        }
        val chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        PictorialLog.logInfo(TAG, "[isCharging] plugType: $chargePlug, status: $status")
        // Any non-zero plug type counts as charging, and so does a status of CHARGING or FULL.
        return chargePlug != 0 || status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }

    internal fun isNetworkReachable(): Boolean {
        // The server flag pull_image_network_use_cache chooses between NetWorkController's cached
        // state and a live query through NetworkUtils. isNetworkAvailable below uses the same
        // switch for plain connectivity.
        val useCache = ServerConfigManager.getInstance().isConfigEnabled("pull_image_network_use_cache", "0")
        return if (useCache) {
            NetWorkController.getInstanceUsing().isDataNetwork
        } else {
            NetworkUtils.isDataNetwork(BaseApplication.getInstance())
        }
    }

    /**
     * 设备是否已完成首次初始化
     *
     * @param context 上下文
     * @return true=已初始化，false=未初始化
     */
    internal fun isDeviceProvisioned(context: Context): Boolean {
        // DEVICE_PROVISIONED defaults to 0 when the setting is absent, which counts as not
        // provisioned.
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.DEVICE_PROVISIONED, 0
        ) != 0
    }

    internal fun isNetworkAvailable(): Boolean {
        val useCache = ServerConfigManager.getInstance().isConfigEnabled("pull_image_network_use_cache", "0")
        return if (useCache) {
            NetWorkController.getInstanceUsing().isNetworkConnected
        } else {
            NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())
        }
    }

    fun logDownloadNull(sourceType: ImageSourceType, state: Int) {
        // State 0 means success and logs nothing. Any other state is logged as its reason code;
        // for example, state 4 logs reason 2.
        if (state == 0) {
            return
        }
        val reason: Int = mapStateToReason(state)
        PictorialLog.logInfo(TAG, "download_null reason$reason,type = ${DownloadStatUtil.getSourceCode(sourceType)}")
    }

    /**
     * 将检测状态码转换为 download_null 的原因码
     */
    fun mapStateToReason(state: Int): Int {
        // Several states share a reason code: 2 and 3 both become 0, and 1, 6, 7, 9, 10 and -1000
        // all become 5 along with any unlisted code.
        return when (state) {
            1 -> 5
            2, 3 -> 0
            4 -> 2
            5 -> 1
            8 -> 3
            else -> 5
        }
    }

    /**
     * Produces log names only. Codes outside the listed ones, such as -1000, print as UNKNOWN
     * followed by the number, giving UNKNOWN-1000.
     */
    fun describeStatus(status: Int): String {
        return when (status) {
            0 -> "STATUS_OK"
            1 -> "STATUS_DEVICE_NOT_PROVISIONED"
            2 -> "STATUS_NO_NETWORK"
            3 -> "STATUS_MOBILE_NETWORK_NOT_ALLOWED"
            4 -> "STATUS_STORAGE_NO_SPACE"
            5 -> "STATUS_LOW_BATTERY"
            6 -> "STATUS_NO_STORAGE_PERMISSION"
            8 -> "STATUS_PULL_COUNT_MAX"
            7 -> "STATUS_SETTING_DATA_NOT_ALLOW"
            9 -> "STATUS_NOT_CHARGING"
            10 -> "STATUS_PRIVACY_POLICY_NOT_AGREE"
            else -> "UNKNOWN$status"
        }
    }
}
