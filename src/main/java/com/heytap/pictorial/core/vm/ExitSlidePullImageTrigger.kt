/*
 * Decides, on a background coroutine, whether a slide-exit on the lock screen should start an
 * image pull, and starts it when it should. isExitsTriggerCondition reads the network type, the
 * wallpaper mode flag, the stored pull and click counters, the count of unexposed images and a
 * server "min,max" setting. It folds them into one boolean and, when it is true, calls
 * exitsTriggerPullImage. That method switches to the main thread and picks one of three pull entry
 * points. Every failure in the check is caught and only logged, and the caller gets nothing back.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.wallpaper._api.WallpaperService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 锁屏滑屏触发拉取图片
 */
class ExitSlidePullImageTrigger {

    suspend fun exitsTriggerPullImage(triggerSource: TriggerSource) {
        PictorialLog.logInfo(TAG, "[triggerPullImage] is special mode,trigger pulling image begin")
        // Runs on Main whatever thread the caller is on. When isMiniGameProcessLazy is true, the
        // UI style picks between the V10 and the classic dispatcher; otherwise PullImageHelper
        // does a realtime pull with the same source.
        withContext(Dispatchers.Main) {
            if (BaseApplication.isMiniGameProcessLazy) {
                if (UIControlUtil.is10UIStyle()) {
                    PullImageDispatcherV10.instance.pullImage(triggerSource)
                } else {
                    PullImageDispatcher.instance.pullImage(triggerSource)
                }
            } else {
                PullImageHelper.instance.realtimePull(triggerSource)
            }

        }

    }

    /**
     * Returns Unit at once. The check runs in a fresh IO CoroutineScope that is not tied to any
     * caller's lifecycle, and its only effects are logs and a possible pull.
     */
    fun isExitsTriggerCondition(curImageId: String?, slideImageCounts: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null or blank image id ends the check before any network or database work is
                // done.
                if (curImageId.isNullOrBlank()) {
                    PictorialLog.logInfo(TAG, "[triggerPullImage] current image id null or empty:${curImageId}")
                    return@launch
                }

                val isWifiConnected = NetWorkController.getInstanceUsing().isWifiNetwork()
                val isNetworkConnected = NetWorkController.getInstanceUsing().isDataNetwork()
                PictorialLog.logInfo(TAG, "isWifiConnected:${isWifiConnected},isNetworkConnected:${isNetworkConnected}")
                // The check stops only when both network checks are false. When both are true,
                // Wi-Fi wins for the counter, the max and the trigger source below.
                if (!isWifiConnected && !isNetworkConnected) {
                    PictorialLog.logInfo(TAG,"[triggerPullImage] network not available")
                    return@launch
                }
                // If routing yields null or something that is not a WallpaperService, the flag
                // falls back to false, and that lets this term of the condition pass.
                val isUserWallpaperOrSystemWallpaperOrThirdTheme = (ReadyGate.awaitInstance().build(
                    "/pictorial/wallpaper").navigation() as? WallpaperService)?.notSpecialMode() ?: false
                // The counter that is compared depends on the network: the Wi-Fi counter on Wi-Fi,
                // otherwise the network counter.
                val currentPullImageCounts = if (isWifiConnected) ExitSlidePullImageSpUtils.getWifiCounts() else ExitSlidePullImageSpUtils.getNetworkCounts()
                val clickCondition = ExitSlidePullImageSpUtils.getClickCondition()
                //未曝光的图片数量
                val unShowedExposedCount = CoreDatabase.instance.dao().unShowedLightExposedCount()
                val serverConfig = CoreHolder.instance.outer.serverMaxCount()
                val maxConfigList = serverConfig?.split(",")
                var serverPullImageMaxCounts: Int
                var serverPullImageMinCounts: Int
                // The setting is expected to be "min,max". A null value, or any split that is not
                // exactly two parts, falls back to 1 and 10. With "2,8" the values are min 2 and
                // max 8. With "x,8" the min falls back to 1 and the max is 8. "3" has one part, so
                // the defaults apply.
                if (maxConfigList.isNullOrEmpty() || maxConfigList.size != 2) {
                    PictorialLog.logInfo(TAG,"SERVER MAX COUNT NOT AVAILABLE:$serverConfig,USING DEFAULT")
                    serverPullImageMinCounts = 1
                    serverPullImageMaxCounts = 10

                } else {
                    serverPullImageMinCounts = maxConfigList[0].toIntOrNull() ?: 1
                    serverPullImageMaxCounts = maxConfigList[1].toIntOrNull() ?: 10
                }
                // Off Wi-Fi the max is replaced by the min. With "2,8", a mobile pull is allowed
                // only while the network counter is below 2.
                if (!isWifiConnected) {
                    serverPullImageMaxCounts = serverPullImageMinCounts
                }
                val source = if (isWifiConnected) TriggerSource.EXIT_SLIDE_WIFI_PULL else TriggerSource.EXIT_SLIDE_NETWORK_PULL
                // All four terms must hold. For example, take slideImageCounts 11, clickCondition
                // false, 4 unexposed images, a Wi-Fi counter of 7 and a max of 8: the condition is
                // true. With a counter of 8 it is false.
                val condition = !isUserWallpaperOrSystemWallpaperOrThirdTheme && unShowedExposedCount <= 10 && (clickCondition || slideImageCounts > 10) && currentPullImageCounts < serverPullImageMaxCounts
                PictorialLog.logInfo(TAG, "[triggerPullImage] condition:${condition}\n" +
                        "params:\n" +
                        "================================================\n" +
                        "isUserWallpaperOrSystemWallpaperOrThirdTheme:${isUserWallpaperOrSystemWallpaperOrThirdTheme},\n" +
                        "unShowedLightExposedCount:${unShowedExposedCount},unShowedExposedMaxCount:10,\n" +
                        "clickCondition:${clickCondition},slideImageCounts:${slideImageCounts},\n" +
                        "currentPullImageCounts:${currentPullImageCounts},serverPullImageMaxCounts:${serverPullImageMaxCounts}\n" +
                        "================================================")
                if (condition) {
                    PictorialLog.logInfo(TAG,"[triggerPullImage] condition available,ready to trigger pulling image")
                    exitsTriggerPullImage(source)
                } else {
                    PictorialLog.logInfo(TAG, "[triggerPullImage] condition not available")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                PictorialLog.logInfo(TAG, "[triggerPullImage] exits trigger pull image exception:${e.message}")
            }
        }
    }

    companion object {
        private const val TAG = "ExitSlidePullImageTrigger"
    }
}
