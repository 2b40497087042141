/*
 * Supplies column items from LightColumnViewModel and writes them over the first two slots of a
 * LightResult. Both entry points share early-return gates: isScreenAdaptive, RalraRenSwitch, a
 * non-default keyguard or unavailable dynamic wallpaper, subscription mode one, and a routed
 * WallpaperService whose getEnableRecommend is false. getPage1TotalList only reads. insertColumn
 * adds version, size and ad checks, then pulls the next two items and reports a displaced op-stub
 * item.
 */
package com.heytap.pictorial.core.light

import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.ReadyGate

internal class LightColumnSource {

    /**
     * fold default return emptyList
     */
    fun getPage1TotalList(): List<BasePictorialData> {
        if (OptionConfig.isScreenAdaptive() || RalraRenSwitch.isRalraRenOn()) return emptyList()
        if (!UserManager2.getInstance().isDefaultKeyguard
            || !DeviceUtils.isDynamicWallpaperAvailable()
        ) {
            PictorialLog.logInfo(TAG, "[getPage1TotalList] is theme or system wallpaper")
            return emptyList()
        }
        if (SubscriptionMMKV.instance.isCurrentSubModeOne()) {
            PictorialLog.logDebug(TAG, "[getPage1TotalList] is subscription mode")
            return emptyList()
        }
        val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
        PictorialLog.logDebug(TAG, "[getPage1TotalList], recommend=${wallpaperService?.getEnableRecommend()}")
        // A missing service does not block; only a service reporting recommendation off does, and
        // insertColumn applies the same rule.
        if (wallpaperService != null && !wallpaperService.getEnableRecommend()) {
            return emptyList()
        }
        return LightColumnViewModel.getPage1TotalList() ?: emptyList()
    }

    fun insertColumn(res: LightResult) {
        if (OptionConfig.isScreenAdaptive() ||
            !VersionController.getInstance().isFirstDecouplingVersion()
        ) {
            PictorialLog.logDebug(TAG, "[insertColumn] isFoldDisplay or size is below 2")
            return
        }
        val retList = res.retList
        // The size check has to come before the ad check, which reads retList[0] and retList[1].
        if (retList.size < 2) {
            PictorialLog.logDebug(TAG, "[insertColumn] isFoldDisplay or size is below 2")
            return
        }
        // An ad in either of the first two slots cancels the insert, because both slots are
        // overwritten below.
        if (retList[0].isNewAd() || retList[1].isNewAd()) {
            PictorialLog.logDebug(TAG, "[insertColumn] isNewAd")
            return
        }
        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo(TAG, "[insertColumn] there is children mode, return directly")
            return
        }
        if (!UserManager2.getInstance().isDefaultKeyguard || !DeviceUtils.isDynamicWallpaperAvailable()) {
            PictorialLog.logInfo(TAG, "[insertColumn] is theme or system wallpaper")
            return
        }
        if (SubscriptionMMKV.instance.isCurrentSubModeOne()) {
            PictorialLog.logDebug(TAG, "[insertColumn] is subscription mode")
            return
        }
        val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
        PictorialLog.logDebug(TAG, "recommend=${wallpaperService?.getEnableRecommend()}")
        if (wallpaperService != null && !wallpaperService.getEnableRecommend()) {
            PictorialLog.logDebug(TAG, "[insertColumn] recommend is false")
            return
        }

        // next(true) is called only after every gate passes. Fewer than two items leaves res
        // unchanged, and items past the second are ignored.
        val dataList = LightColumnViewModel.next(true)
        if (dataList == null || dataList.size < 2) {
            PictorialLog.logInfo(TAG, "dataList is empty or size less than 2")
            return
        }

        // Only index 1 is checked for an op stub, and it is reported with code 2204 before the
        // overwrite. Example: retList [A,B,C] with next giving [X,Y,Z] becomes [X,Y,C].
        val replacedData = retList.getOrNull(1)?.takeIf { it.isOpStub() }
        if (replacedData != null) {
            OpStubTraceTracker.instance.observeBeReplaced(replacedData, 2204)
        }
        val data1 = dataList[0]
        val data2 = dataList[1]
        val newList = retList.toMutableList()
        newList[0] = data1
        newList[1] = data2
        PictorialLog.logDebug(TAG, "[insertColumn] data1: ${data1.toMinString()}")
        PictorialLog.logDebug(TAG, "[insertColumn] data2: ${data2.toMinString()}")
        res.replaceList(newList)
    }

    companion object {
        private const val TAG = "LightColumnSource"
    }

    /** The inserted page-1 items (getPage1TotalList), under the name LightExposeControllerV9 reads. */
    fun getInsertedList(): List<BasePictorialData> = getPage1TotalList()
}
