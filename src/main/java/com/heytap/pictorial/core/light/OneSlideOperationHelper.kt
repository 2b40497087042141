/*
 * Places a one-slide item into a LightResult list and decides whether it may displace what is
 * already there. replaceOneSlideData picks a slot among the first two entries from the wallpaper
 * type and ad status, then tries a second slot two places further down once shouldReplaceOneSlide
 * has vetted entries 2 and 3. Each placement calls replaceLightDataForFirstFlipAd, which for
 * first-flip ad groups puts the matching Page2AdSource item just before the slot and into
 * res.data1. Each rejection records an AdRtRecord code and mostly also a SlidePitTraceTracker
 * event, and the break rules and blacklist are read from ServerConfigManager on every access.
 */
package com.heytap.pictorial.core.light

import app.ads.FirstFlipAdExposeHelper
import app.poll.ServerConfigManager
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.OperationLabelData
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.SlideBreaker
import com.heytap.pictorial.core.vm.slidepit.SlidePitTraceTracker
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.UserManager2

object OneSlideOperationHelper {

    /**
     * Acts only for a first-flip ad group, with shouldReplaceOneSlide true and
     * isThemeOrSystemWallpaper false, outside publish mode one with data. It looks up the
     * Page2AdSource item with the same groupId and requires its file to exist. It then sets
     * res.data1 and writes the item one slot before indexInList, so index 1 puts it at 0 and index
     * 3 puts it at 2.
     */
    fun replaceLightDataForFirstFlipAd(
        res: LightResult,
        shouldReplaceOneSlide: Boolean,
        tmpList: MutableList<BasePictorialData>,
        bindData: BasePictorialData,
        indexInList: Int, isThemeOrSystemWallpaper: Boolean
    ) {
        val group = bindData.group
        if (group?.isFirstFLipAd() == true && shouldReplaceOneSlide && !isThemeOrSystemWallpaper) {
            if (LightWallpaperVM.isPublishModeOneWithData()) {
                return
            }
            val list = Page2AdSource.activeGroup
            var replaceData: BasePictorialData? = null
            if (list != null) {
                for (data in list.pictorials) {
                    if (data.groupId == bindData.groupId) {
                        replaceData = data
                        break
                    }
                }
            }
            if (replaceData != null) {
                if (FileUtils3.isFileAvailable(replaceData.path)) {
                    res.data1 = replaceData
                    val maxIndex = tmpList.size
                    // 轻展示数据位于一刷数据的前一位
                    val validIndex = indexInList - 1
                    // An indexInList of 0 would give -1; the write is skipped, but res.data1 has
                    // already been set.
                    if (validIndex in 0 until maxIndex) {
                        tmpList[validIndex] = replaceData
                    }
                    PictorialLog.logInfo(
                        "OneSlideOperationHelper",
                        "[replaceLightDataForFirstFlipAd] index = " +
                            "$indexInList , replace light data = ${replaceData.toSimpleString()}"
                    )
                } else {
                    PictorialLog.logDebug("OneSlideOperationHelper", "[replaceLightDataForFirstFlipAd] error, file don't exist")
                }
            } else {
                PictorialLog.logDebug("OneSlideOperationHelper", "[replaceLightDataForFirstFlipAd] replaceData == null")
            }
        }
    }

    /**
     * 把一刷数据替换到轻展示返回列表中
     * @param res -> 轻展示返回信息
     * @param shouldSearchOneSlide -> 是否替换前两张中的一张
     * @param replaceOneSlideData -> 一刷数据
     * @return 被替换掉的数据，没有替换时为null
     */
    fun replaceOneSlideData(
        res: LightResult, shouldSearchOneSlide: Boolean, replaceOneSlideData: BasePictorialData?,
        needOpenFestivalSwitch: Boolean = false
    ): BasePictorialData? {
        if (replaceOneSlideData == null || res.retList.size < 2) {
            return null
        }
        val firstData = res.retList[0]
        val secondData = res.retList[1]

        // 默认锁屏且为动态壁纸时不按主题、系统壁纸处理
        val isThemeOrSystemWallpaper =
            !(UserManager2.getInstance().isDefaultKeyguard && DynamicWallpaperChecker.isDynamicWallpaper())

        // Theme or system wallpaper gives -1 when entry 0 is an ad; with the festival switch it
        // gives 1 only when the system wallpaper break rule is 1 and -1 otherwise; in all other
        // cases it gives 0. Any other wallpaper gives 1 unless the test below matches.
        var indexInList =
        if (isThemeOrSystemWallpaper) {
            if (firstData.isNewAd()) {
                -1
            } else if (needOpenFestivalSwitch) {
                if (isSystemWallpaperBreakRuleOne) 1 else -1
            } else {
                0
            }
        } else {
            // The inner !isNewAd() is false whenever the outer test holds, so this yields -1 only
            // when entry 0 is an ad in the same group as entry 1.
            if (firstData.isNewAd() && (!firstData.isNewAd() || firstData.groupId == secondData.groupId)) {
                -1
            } else {
                1
            }
        }

        PictorialLog.logInfo(
                "OneSlideOperationHelper",
                "[replaceOneSlideData] idx: $indexInList " +
                "shouldReplace: $shouldSearchOneSlide " +
                "isAd: ${replaceOneSlideData.isNewAd()}  stubData: ${replaceOneSlideData.toMinString()} " +
                        "isThemeOrSystemWallpaper: $isThemeOrSystemWallpaper,needOpenFestivalSwitch=$needOpenFestivalSwitch"
            )

        val tmpList = res.retList.toMutableList()
        var replaceData: BasePictorialData? = null

        // The first placement skips any vetting and needs only the caller's flag and a slot other
        // than -1. Adding 2 moves the second candidate from 0 to 2, or from 1 to 3.
        if (shouldSearchOneSlide && indexInList != -1) {
            replaceData = tmpList[indexInList]
            res.data2 = replaceOneSlideData
            tmpList[indexInList] = replaceOneSlideData
            replaceLightDataForFirstFlipAd(res, true, tmpList, replaceOneSlideData, indexInList, isThemeOrSystemWallpaper)

            indexInList += 2
        }else {
            //主题、系统壁纸的时候替换一刷到第三个位置
            indexInList = if (isThemeOrSystemWallpaper) 2 else 3
        }

        // The second placement needs at least four entries and is always vetted against entries 2
        // and 3, whichever slot gets written.
        if (tmpList.size >= 4) {
            if (!shouldReplaceOneSlide(tmpList[2], tmpList[3], replaceOneSlideData)) {
                PictorialLog.logInfo("OneSlideOperationHelper","[replaceOneSlideData] not replace pos $indexInList")
            } else {
                tmpList[indexInList] = replaceOneSlideData
                replaceLightDataForFirstFlipAd(res, true, tmpList, replaceOneSlideData, indexInList, isThemeOrSystemWallpaper)
            }
        }

        res.replaceList(tmpList)
        // Only the entry displaced from the first slot is returned, so the result is null when the
        // first slot was skipped even if the second slot was filled.
        return replaceData
    }


    /**
     * Rejects a replacement equal to entry 1 by image id. The further checks run only when the
     * keyguard is the default one with a dynamic wallpaper, or otherwise when entry 0 is a new ad;
     * in every other case the result is true.
     */
    fun shouldReplaceOneSlide(firstData: BasePictorialData, secondData: BasePictorialData, replaceOneSlideData: BasePictorialData): Boolean {
        if (secondData.imageId == replaceOneSlideData.imageId) {
            AdRtRecord.recordCode(6)
            return false
        }

        val isThemeOrSystemWallpaper = if (UserManager2.getInstance().isDefaultKeyguard &&
                DynamicWallpaperChecker.isDynamicWallpaper()) {
            true
        } else {
            firstData.isNewAd()
        }

        if (isThemeOrSystemWallpaper) {
            if (OneSlideOperationHelper.isNoBreakGroup(replaceOneSlideData.group)) {
                PictorialLog.logInfo("OneSlideOperationHelper", "[shouldReplaceOneSlide] isNoBreakGroup")
                AdRtRecord.recordCode(7)
                SlidePitTraceTracker.instance.onDataChanged(
                    replaceOneSlideData, null,
                    3004
                )
                return false
            }
            val breakPair = SlideBreaker.matchBreak(firstData, secondData, replaceOneSlideData)
            // The first value says whether SlideBreaker has a verdict; if so, the second value is
            // returned and the checks below are skipped.
            if (breakPair.first) {
                val isBreak = breakPair.second
                if (!isBreak) {
                    AdRtRecord.recordCode(8)
                    SlidePitTraceTracker.instance.onDataChanged(
                        replaceOneSlideData, null,
                        3005
                    )
                }
                return isBreak
            }
            if (secondData.imageId == firstData.imageId) {
                AdRtRecord.recordCode(9)
                SlidePitTraceTracker.instance.onDataChanged(
                    replaceOneSlideData, null,
                    3006
                )
                return false
            }
            // When both entries share a group, the replacement is refused if entry 1 is an ad, if
            // it is a subscription group, if breakRule is 2, or if breakRule is 1 and entry 0's
            // group has an operation label.
            if (secondData.groupId == firstData.groupId) {
                if (secondData.isNewAd()) {
                    AdRtRecord.markCode(10)
                    SlidePitTraceTracker.instance.onDataChanged(
                        replaceOneSlideData, null,
                        3007
                    )
                    return false
                } else if (secondData.group?.groupType ==
                    GroupType.SUBSCRIPTION
                ) {
                    AdRtRecord.recordCode(11)
                    SlidePitTraceTracker.instance.onDataChanged(
                        replaceOneSlideData, null,
                        3008
                    )
                    return false
                } else if (2 == breakRule) {
                    AdRtRecord.recordCode(12)
                    SlidePitTraceTracker.instance.onDataChanged(
                        replaceOneSlideData, null,
                        3009
                    )
                    PictorialLog.logInfo("OneSlideOperationHelper", "[shouldReplaceOneSlide] isNotBreakRule")
                    return false
                } else if (1 == breakRule) {
                    val group = firstData.group
                    if (group != null && group.isContainsOperationLabel) {
                        AdRtRecord.recordCode(13)
                        SlidePitTraceTracker.instance.onDataChanged(
                            replaceOneSlideData, null,
                            3010
                        )
                        PictorialLog.logInfo("OneSlideOperationHelper", "[shouldReplaceOneSlide] isNotBreakLabelRule")
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Rejects a null item (code 5), a list of fewer than two entries (code 15), or a first-flip ad
     * that cannot be exposed yet (code 14). Otherwise it vets the item against the first two
     * entries.
     */
    fun shouldReplaceOneSlideInList(dataList: List<BasePictorialData>, replaceOneSlideData: BasePictorialData?): Boolean {
        if (replaceOneSlideData == null) {
            AdRtRecord.recordCode(5)
            return false
        }
        if (dataList.size < 2) {
            AdRtRecord.recordCode(15)
            return false
        }
        val group = replaceOneSlideData.group
        if (group?.isFirstFLipAd() == true) {
            if (!FirstFlipAdExposeHelper.canExpose()) {
                PictorialLog.logInfo("OneSlideOperationHelper","[shouldReplaceOneSlide] replace is FirstFlipData return")
                AdRtRecord.recordCode(14)
                SlidePitTraceTracker.instance.onDataChanged(
                    replaceOneSlideData, null,
                    3003
                )
                return false
            }
        }
        return shouldReplaceOneSlide(
            dataList[0],
            dataList[1],
            replaceOneSlideData
        )
    }

    /**
     * Parses the group's operationLabel JSON into OperationLabelData and returns true when any
     * label id is in the blacklist. A null or empty label, or one that does not parse to a list,
     * gives false.
     */
    fun isNoBreakGroup(group: GroupData?): Boolean {
        val operationLabel = group?.jsonData?.operationLabel
        if (!operationLabel.isNullOrEmpty()) {
            val labelList = JsonUtils.jsonToList(operationLabel, OperationLabelData::class.java)

            val labelConfigs = blacklist
            PictorialLog.logInfo(
                "OneSlideOperationHelper",
                "[isNoBreakGroup] operationLabel:${operationLabel}, " +
                    "labelConfigs:$labelConfigs"
            )
            if (labelList != null) {
                for (operationLabelData in labelList) {
                    if (labelConfigs.contains(operationLabelData.id)) {
                        PictorialLog.logInfo(
                            "OneSlideOperationHelper",
                            "[isNoBreakGroup] is true, " +
                                "operationLabelData:${operationLabelData}"
                        )
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The default of 0 matches neither rule 1 nor rule 2, so shouldReplaceOneSlide adds no
     * same-group restriction from this value.
     */
    val breakRule: Int
        get() = ServerConfigManager.getInstance().getInt("one_slide_break_rule", 0)

    val systemWallpaperBreakRule: Int
        get() = ServerConfigManager.getInstance().getInt("one_slide_break_rule_in_system_wallpaper", 0)

    val blacklist: List<String>
        get() {
            val value = ServerConfigManager.getInstance().getConfigOrDefault("one_slide_blacklist", "")
            // Spaces are removed before splitting on '$', so "12 $ 34" becomes ["12", "34"].
            return value.replace(" ", "").split("\$")
        }

    /**
     * Used only to choose slot 1 over -1 when the festival switch is on under a theme or system
     * wallpaper.
     */
    val isSystemWallpaperBreakRuleOne: Boolean
        get() = 1 == systemWallpaperBreakRule
}
