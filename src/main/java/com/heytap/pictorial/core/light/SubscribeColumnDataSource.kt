/*
 * Supplies subscribe-column pictures from SubscribeColumnViewModel to the light layer.
 * getDataListByMode chooses which of three view-model lists to fetch, based on the current
 * switches. getInsertData, getTotalList and insertSubscribeColumn bail out when
 * OptionConfig.isScreenAdaptive() or RalraRenSwitch.isRalraRenOn() is true, or when the keyguard
 * is not the default one. Past those checks they return one item, return the page-one list, or
 * overwrite the first two entries of a LightResult. getNextForPureWallpaperMode skips the keyguard
 * and mode checks and always asks for the pure-wallpaper-or-subscription list. The object keeps no
 * state of its own, and updateImageGroup passes exposures on to the view model.
 */
package com.heytap.pictorial.core.light

import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.LightColumnUtils
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils

object SubscribeColumnDataSource {

    /**
     * 按当前模式获取订阅栏数据，second表示数据是否取自系统壁纸页的订阅数据且不为空
     */
    fun getDataListByMode(isStartSubscribeColumn: Boolean): Pair<List<BasePictorialData>?, Boolean> {
        val enableSubscribeOnLight = LightColumnUtils.isSubscribeOnLightEnabled()
        val isSubscriptionMode = SubscriptionMMKV.isCurrentSubModeOne()
        val isPureWallpaperMode = LightWallpaperVM.isPublishModeOneWithData()
        // This is true only on the default keyguard with autoplay off; with autoplay on, the same
        // keyguard falls through to the mode checks.
        val isSystemWallpaper =
            LockScreenUtils.getInstance().isDefaultKeyguard() && !DeviceUtils.isAutoplaySwitchOn()
        PictorialLog.logInfo(
            "SubscribeColumnSource",
            "[getDataListByMode]," +
                    "isSystemWallpaper=$isSystemWallpaper," +
                    "isSubscriptionMode=$isSubscriptionMode," +
                    "isPureWallpaperMode=$isPureWallpaperMode," +
                    "enableSubscribeOnLight=$enableSubscribeOnLight"
        )
        val dataList: List<BasePictorialData>?
        var systemWallpaperFirstTime = false
        // Branch order matters: the system-wallpaper list wins over subscription and
        // pure-wallpaper modes, and nextList is used only when neither applies. Each call passes
        // true first and isStartSubscribeColumn second.
        if (enableSubscribeOnLight && isSystemWallpaper) {
            // 系统壁纸页的订阅数据
            dataList = SubscribeColumnViewModel.nextSystemWallpaperList(
                true,
                isStartSubscribeColumn
            ).apply {
                // The Pair's second value becomes true only here, and only when this list is
                // non-empty; the other branches leave it false even when they return data.
                systemWallpaperFirstTime = !isNullOrEmpty()
            }
        } else if (isSubscriptionMode || isPureWallpaperMode) {
            // 纯壁纸模式或订阅模式
            dataList = SubscribeColumnViewModel.nextPureWallpaperOrSubscriptionList(
                true,
                isStartSubscribeColumn
            )
        } else {
            // 其他场景
            dataList = SubscribeColumnViewModel.nextList(true, isStartSubscribeColumn)
        }
        return Pair(dataList, systemWallpaperFirstTime)
    }

    fun getInsertData(): BasePictorialData? {
        if (OptionConfig.isScreenAdaptive()) {
            PictorialLog.logInfo("SubscribeColumnSource", "[insertSubscribeColumn] isFoldDisplay or size is below 2")
            return null
        }
        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo("SubscribeColumnSource", "[insertSubscribeColumn] there is children mode, return directly")
            return null
        }
        if (!LockScreenUtils.getInstance().isDefaultKeyguard()) {
            PictorialLog.logInfo("SubscribeColumnSource", "[insertSubscribeColumn] is theme or system wallpaper")
            return null
        }
        // This passes false as isStartSubscribeColumn and drops the Pair's second value.
        val dataList = getDataListByMode(false).first
        if (!dataList.isNullOrEmpty()) {
            // A column cover at index 0 is skipped. Example: [cover, A, B] gives A, [cover] alone
            // gives null, and [A, cover] gives A.
            return if (dataList[0].isColumnCover) {
                if (dataList.size > 1) dataList[1] else null
            } else {
                dataList[0]
            }
        } else {
            PictorialLog.logInfo("SubscribeColumnSource", "dataList is empty or size less than 1")
            return null
        }
    }

    fun getTotalList(): List<BasePictorialData> {
        // Unlike getInsertData, these gates return without logging. The method does not use
        // getDataListByMode, so the mode switches do not affect it.
        if (OptionConfig.isScreenAdaptive() || RalraRenSwitch.isRalraRenOn()) {
            return emptyList()
        }
        if (!LockScreenUtils.getInstance().isDefaultKeyguard()) {
            PictorialLog.logInfo("SubscribeColumnSource", "[getTotalList] is theme or system wallpaper")
            return emptyList()
        }
        // A null page-one list becomes an empty list, so callers never receive null.
        return SubscribeColumnViewModel.getPage1List() ?: emptyList()
    }

    /**
     * 用订阅数据替换结果列表开头的两项
     *
     * @return 数据是否取自系统壁纸页的订阅数据
     */
    fun insertSubscribeColumn(res: LightResult): Boolean {
        // At least two entries are needed because index 0 and index 1 are both overwritten below;
        // a shorter list returns false without fetching.
        if (OptionConfig.isScreenAdaptive() || res.retList.size < 2) {
            PictorialLog.logDebug("SubscribeColumnSource", "[insertSubscribeColumn] isFoldDisplay or size is below 2")
            return false
        }
        // If either of the first two entries is a new ad, the result is left untouched.
        val isAdData = res.retList[0].isNewAd() || res.retList[1].isNewAd()
        if (isAdData) {
            PictorialLog.logDebug("SubscribeColumnSource", "[insertSubscribeColumn] isNewAd")
            return false
        }
        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo("SubscribeColumnSource", "[insertSubscribeColumn] there is children mode, return directly")
            return false
        }
        if (!LockScreenUtils.getInstance().isDefaultKeyguard()) {
            PictorialLog.logInfo("SubscribeColumnSource", "[insertSubscribeColumn] is theme or system wallpaper")
            return false
        }
        // This passes true as isStartSubscribeColumn, unlike getInsertData, and a column cover at
        // index 0 is not skipped here.
        val pair = getDataListByMode(true)
        val dataList = pair.first
        if (!dataList.isNullOrEmpty()) {
            var data2: BasePictorialData
            // 订阅数据不足两张时，第二项保留原结果中的数据
            val isSinglePictureGroup: Boolean
            // An op-stub second entry is reported to OpStubTraceTracker with code 2205 before
            // data2 is chosen.
            if (res.retList[1].isOpStub()) {
                OpStubTraceTracker.instance.observeBeReplaced(res.retList[1], 2205)
            }
            val data1 = dataList[0]
            // Only the first two subscribe items are used. Example: retList [X, Y, Z] with
            // dataList [S] becomes [S, Y, Z]; with [S1, S2, S3] it becomes [S1, S2, Z].
            if (dataList.size < 2) {
                isSinglePictureGroup = true
                data2 = res.retList[1]
            } else {
                isSinglePictureGroup = false
                data2 = dataList[1]
            }
            // The copy is edited and then handed whole to replaceList, so retList is not changed
            // element by element.
            val replaceRet = res.retList.toMutableList()
            replaceRet[0] = data1
            replaceRet[1] = data2
            PictorialLog.logInfo("SubscribeColumnSource", "[insertSubscribeColumn] data1: ${data1.toMinString()}")
            PictorialLog.logInfo(
                "SubscribeColumnSource",
                "[insertSubscribeColumn] isSinglePictureGroup = ${isSinglePictureGroup}," +
                        "data2: ${data2.toMinString()}"
            )
            res.replaceList(replaceRet)
            // This returns true only when the system-wallpaper branch supplied the data; other
            // modes return false even after replacing entries.
            return pair.second
        } else {
            PictorialLog.logInfo("SubscribeColumnSource", "dataList is empty or size less than 1")
        }
        return false
    }

    fun getNextForPureWallpaperMode(): List<BasePictorialData>? {
        if (OptionConfig.isScreenAdaptive()) {
            PictorialLog.logDebug("SubscribeColumnSource", "[nextForPureWallpaperMode] isFoldDisplay")
            return null
        }
        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logDebug("SubscribeColumnSource", "[nextForPureWallpaperMode] is children mode")
            return null
        }
        val dataList = SubscribeColumnViewModel.nextPureWallpaperOrSubscriptionList(true, true)
        if (dataList == null || dataList.size < 2) {
            PictorialLog.logDebug("SubscribeColumnSource", "[nextForPureWallpaperMode] dataList is less than 2")
            return null
        }
        // A null list, or one with fewer than two items, returns null. Otherwise the whole list is
        // returned, and data1 and data2 are read only for logging.
        val data1 = dataList[0]
        val data2 = dataList[1]
        PictorialLog.logInfo("SubscribeColumnSource", "[nextForPureWallpaperMode] data1: ${data1.toMinString()}")
        PictorialLog.logInfo("SubscribeColumnSource", "[nextForPureWallpaperMode] data2: ${data2.toMinString()}")
        return dataList
    }

    /**
     * 曝光时更新订阅栏当前的图片及图组
     *
     * @param imageId 当前曝光的Image ID
     * @param groupId 当前曝光的Image所属Group ID
     */
    fun updateImageGroup(imageId: String, groupId: String) {
        // The exposed image and its group go straight to SubscribeColumnViewModel.onExpose, and
        // nothing is kept here.
        SubscribeColumnViewModel.onExpose(imageId, groupId)
    }

    /** Same as getTotalList, under the name SlidePitDataManager calls. */
    fun getSubscribeColumnList(): List<BasePictorialData> = getTotalList()

    /** The inserted subscribe column items (getTotalList), under the name LightExposeControllerV9 reads. */
    fun getInsertedList(): List<BasePictorialData> = getTotalList()

    /** Same as getNextForPureWallpaperMode, under the name LightExposeControllerV9 calls. */
    fun getPendingItems(): List<BasePictorialData>? = getNextForPureWallpaperMode()
}
