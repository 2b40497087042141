/*
 * Decides whether festival wallpapers from FestivalWallpaperViewModel are used, and splices them
 * into a LightResult's list. insertFestivalWallpaper runs its gates in order: isScreenAdaptive,
 * the decoupling version, then group-wallpaper availability. It fetches the next batch for light
 * or non-light users and keeps the DeviceUtils festival switch in step with whether a batch came
 * back. It then hands the batch to trackOpStubData, which picks replaceData or replaceDataLegacy
 * to rebuild the list through res.replaceList and reports a displaced op-stub item to
 * OpStubTraceTracker. getFestivalWallpapers applies the same gates but changes nothing.
 */
package com.heytap.pictorial.core.light

import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils

internal class FestivalWallpaperSource {

    /**
     * 折叠屏或非解耦版本返回空列表
     */
    fun getFestivalWallpapers(): List<BasePictorialData> {
        if (!OptionConfig.isScreenAdaptive() && VersionController.getInstance().isFirstDecouplingVersion()) {
            val vm = FestivalWallpaperViewModel
            val res = if (!vm.isGroupWallpaperAvailable()) {
                emptyList()
            } else {
                vm.collectPictorialData()
            }
            return res
        }
        return emptyList()
    }

    /**
     * Each failing gate returns before res is touched. needOpenFestivalSwitch only prevents the
     * switch from being turned off; it never turns it on.
     */
    fun insertFestivalWallpaper(res: LightResult, needOpenFestivalSwitch: Boolean) {
        if (OptionConfig.isScreenAdaptive()) {
            PictorialLog.logInfo(TAG, "[insertFestivalWallpaper] isFoldDisplay")
            return
        }
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            PictorialLog.logInfo(TAG, "[insertFestivalWallpaper] is not decoupling version")
            return
        }
        val vm = FestivalWallpaperViewModel
        if (!vm.isGroupWallpaperAvailable()) {
            // With no group wallpaper available, an enabled switch is turned off unless
            // needOpenFestivalSwitch is true.
            if (DeviceUtils.isFestivalSwitchOn() && !needOpenFestivalSwitch) {
                DeviceUtils.setFestivalSwitch(false)
                PictorialLog.logInfo(TAG, "[insertFestivalWallpaper] festival wallpaper switch off")
            }
            return
        }
        val isPictorialLightUser = CommonUtils.isPictorialLightUser()
        // The first value of the returned pair says whether the batch came from the watermark
        // group, which later decides whether isBreakOneSlideAd is consulted.
        val (isFromWaterMarkGroup, dataList) = if (isPictorialLightUser) {
            vm.nextLightUserData()
        } else {
            vm.nextNonLightUserData()
        }
        if (dataList.isNullOrEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "[insertFestivalWallpaper] dataList is empty,needOpenFestivalSwitch=$needOpenFestivalSwitch"
            )
            // For an empty or null batch, the switch is turned off only for non-light users with
            // needOpenFestivalSwitch false; a light user's switch is left as it is.
            if (DeviceUtils.isFestivalSwitchOn() && (!isPictorialLightUser && !needOpenFestivalSwitch)) {
                DeviceUtils.setFestivalSwitch(false)
            }
            return
        }
        // A non-empty batch turns the switch on before the list changes, whatever
        // needOpenFestivalSwitch says.
        if (!DeviceUtils.isFestivalSwitchOn()) {
            DeviceUtils.setFestivalSwitch(true)
        }
        trackOpStubData(isFromWaterMarkGroup, dataList, res)
    }

    /**
     * The user type is read again here rather than passed in, and it selects replaceData for light
     * users or replaceDataLegacy otherwise. Only a returned item whose isOpStub is true is
     * reported, with code 2207.
     */
    fun trackOpStubData(
        isFromWaterMarkGroup: Boolean,
        dataList: List<BasePictorialData>,
        res: LightResult
    ) {
        val replacedData: BasePictorialData? =
            if (CommonUtils.isPictorialLightUser()) replaceData(
                isFromWaterMarkGroup, dataList, res
            )
            else replaceDataLegacy(isFromWaterMarkGroup, dataList, res)
        if (replacedData?.isOpStub() == true) {
            OpStubTraceTracker.instance.observeBeReplaced(replacedData, 2207)
        }
    }

    /**
     * 在列表头部插入节日壁纸并移除末尾一项，返回被替换的数据
     */
    fun replaceDataLegacy(
        isFromWaterMarkGroup: Boolean, dataList: List<BasePictorialData>, res: LightResult
    ): BasePictorialData? {
        // Both branches shift the list: data1 goes in at index 0 and the last item is dropped, so
        // the size is unchanged and the former head sits at index 1. Example: retList [A,B,C,D]
        // with dataList [F1,F2] and no ad in res.data1 gives [F1,A,B,C] and then [F1,F2,B,C],
        // returning res.data1. A one-item batch gives [F1,A,B,C] and returns null.
        if (isFromWaterMarkGroup) {
            if (dataList.size == 1) {
                val data1 = dataList[0]
                val newList = res.retList.toMutableList()
                newList.add(0, data1)
                newList.removeLastOrNull()
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                res.replaceList(newList)
                return null
            } else if (dataList.size >= 2) {
                val data1 = dataList[0]
                val data2 = dataList[1]
                // data2NewAd tests res.data1, not data2: it is true when res.data1 is a new ad or
                // a content-link ad.
                val data2NewAd = res.data1?.isNewAd() == true || res.data1?.isContentLinkAd == true
                val isBreakOneSlideAd = FestivalWallpaperViewModel.isBreakOneSlideAd()
                var replacedData: BasePictorialData? = null
                val newList = res.retList.toMutableList()
                newList.add(0, data1)
                newList.removeLastOrNull()
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                // An ad is overwritten only when isBreakOneSlideAd is true, and that case is
                // recorded with AdRtRecord.markCase(16). Otherwise the ad stays at index 1 and
                // null is returned. The write at index 1 needs retList to hold at least two items.
                if (isBreakOneSlideAd || !data2NewAd) {
                    replacedData = res.data1
                    newList[1] = data2
                    if (data2NewAd) AdRtRecord.markCase(16)
                    PictorialLog.logInfo(TAG, "[replaceData] data2: ${data2.toMinString()}")
                }
                res.replaceList(newList)
                return replacedData
            }
        } else {
            // This branch does the same shift, but an ad in res.data1 always blocks the second
            // write, and isBreakOneSlideAd is not consulted.
            if (dataList.size == 1) {
                val data1 = dataList[0]
                val newList = res.retList.toMutableList()
                newList.add(0, data1)
                newList.removeLastOrNull()
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                res.replaceList(newList)
                return null
            } else if (dataList.size >= 2) {
                val data1 = dataList[0]
                val data2 = dataList[1]
                val data2NewAd = res.data1?.isNewAd() == true || res.data1?.isContentLinkAd == true
                val newList = res.retList.toMutableList()
                // In this branch the old data1 is returned only when data2 replaces it.
                var replacedData: BasePictorialData? = null
                newList.add(0, data1)
                newList.removeLastOrNull()
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                if (!data2NewAd) {
                    replacedData = res.data1
                    newList[1] = data2
                    PictorialLog.logInfo(TAG, "[replaceData] data2: ${data2.toMinString()}")
                }
                res.replaceList(newList)
                return replacedData
            }
        }
        // Only an empty dataList reaches this line, and res is left untouched.
        return null
    }

    /**
     * 直接覆盖列表前两项，返回被替换的数据
     */
    fun replaceData(
        isFromWaterMarkGroup: Boolean, dataList: List<BasePictorialData>, res: LightResult
    ): BasePictorialData? {
        // Nothing shifts here: index 0, and index 1 when allowed, are overwritten in place. So
        // retList needs at least one item, or two for a two-item batch. Example: [A,B,C,D] with
        // [F1,F2] and no ad in res.data2 becomes [F1,F2,C,D] and returns res.data2.
        if (isFromWaterMarkGroup) {
            if (dataList.size == 1) {
                val data1 = dataList[0]
                val newList = res.retList.toMutableList()
                newList[0] = data1
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                res.replaceList(newList)
                return null
            } else if (dataList.size >= 2) {
                val data1 = dataList[0]
                val data2 = dataList[1]
                // Here the ad check reads res.data2 rather than res.data1. The same
                // isBreakOneSlideAd override and markCase(16) apply below.
                val data2NewAd = res.data2?.isNewAd() == true || res.data2?.isContentLinkAd == true
                val isBreakOneSlideAd = FestivalWallpaperViewModel.isBreakOneSlideAd()
                var replacedData: BasePictorialData? = null
                val newList = res.retList.toMutableList()
                newList[0] = data1
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                if (isBreakOneSlideAd || !data2NewAd) {
                    replacedData = res.data2
                    newList[1] = data2
                    if (data2NewAd) AdRtRecord.markCase(16)
                    PictorialLog.logInfo(TAG, "[replaceData] data2: ${data2.toMinString()}")
                }
                res.replaceList(newList)
                return replacedData
            }
        } else {
            if (dataList.size == 1) {
                val data1 = dataList[0]
                val newList = res.retList.toMutableList()
                newList[0] = data1
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                res.replaceList(newList)
                return null
            } else if (dataList.size >= 2) {
                val data1 = dataList[0]
                val data2 = dataList[1]
                // Outside the watermark group, an ad in res.data2 always keeps index 1, and null
                // is returned.
                val data2NewAd = res.data2?.isNewAd() == true || res.data2?.isContentLinkAd == true
                var replacedData: BasePictorialData? = null
                val newList = res.retList.toMutableList()
                newList[0] = data1
                PictorialLog.logInfo(TAG, "[replaceData] data1: ${data1.toMinString()}")
                if (!data2NewAd) {
                    replacedData = res.data2
                    newList[1] = data2
                    PictorialLog.logInfo(TAG, "[replaceData] data2: ${data2.toMinString()}")
                }
                res.replaceList(newList)
                return replacedData
            }
        }
        return null
    }

    companion object {
        private const val TAG = "FestivalWallpaperSource"
    }

    /** The inserted festival wallpapers (getFestivalWallpapers), under the name LightExposeControllerV9 reads. */
    fun getInsertedList(): List<BasePictorialData> = getFestivalWallpapers()
}
