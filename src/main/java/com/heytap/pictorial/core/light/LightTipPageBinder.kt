/*
 * Decides whether a light tip can attach to the first two entries of a LightResult and, when it
 * can, writes tip image paths and parameter strings onto those entries. tryBindPage2LightTip
 * copies res.retList, treats index 0 as the image that carries the tip and index 1 as the page
 * after it, and may swap index 1 for the first image of the tip's bound group found by
 * findNextSlide. The list goes back through res.replaceList at the end. Pending tip id, last shown
 * id, the interval counter and the tip image list are updated through LightTipController,
 * CoreRebootCaches and LightTipViewModel.
 */
package com.heytap.pictorial.core.light

import android.os.Build
import app.config3.OptionConfig
import app.keyguard.MapImageId
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightTip
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.LightTipUtils
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.utils.RalraRenSwitch

class LightTipPageBinder {

    private val logTag = "LightTipSource"

    /**
     * Leaves res untouched when the screen is adaptive, when there are fewer than two entries,
     * when no tip is expected while the interval is not disabled, or when the RalraRen switch is
     * on; expectTipShow also decides whether a skipped chance is counted below.
     */
    fun tryBindPage2LightTip(res: LightResult, expectTipShow: Boolean) {
        if (OptionConfig.isScreenAdaptive()) return

        if (res.retList.size < 2) {
            return
        }

        if (!expectTipShow && !LightTipController.isIntervalDisabled()) {
            return
        }

        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo(logTag, "[tryBindPage2LightTip] there is children mode, return directly")
            return
        }

        // Only the list is copied, so a new order reaches res only through replaceList; the
        // entries are the same objects, and fields written on display0 and display1 are visible
        // through res at once.
        val resultList = res.retList.toMutableList()
        val imageData = resultList[0]
        var pageData = resultList[1]

        var isCanShowTip = LightTipController.canShowTip(imageData)
        // A new ad at index 1 blocks the tip unless the tip from nextTip(true) is marked to shield
        // one-slide ads.
        if (isCanShowTip && pageData.isNewAd()) {
            val tip = LightTipViewModel.nextTip(true)
            if (tip != null && !tip.isShieldOneSlideAd()) {
                isCanShowTip = false
                PictorialLog.logInfo(logTag, "[tryBindPage2LightTip] one slide is ad")
            }
        }
        if (isCanShowTip) {
            val lastTip = LightTipViewModel.nextTip(true)
            // This return also skips the interval check, the image list refresh and replaceList at
            // the end.
            if (lastTip != null && LightTipController.isSameBindGroup(lastTip, imageData)) {
                // 相同归档Id，显然就不需要展示了
                return
            } else {
                // When this tip is null or shares imageData's bind group, nothing is annotated,
                // but the interval step below still runs.
                val choiceTip = LightTipViewModel.nextTip()
                if (choiceTip != null && !LightTipController.isSameBindGroup(choiceTip, imageData)) {
                    // A bound-group tip needs a slide from findNextSlide; when the group is empty,
                    // no entry is annotated and no tip id is recorded.
                    if (choiceTip.isBindGroupId()) {
                        // 1、拿到归档
                        val oneSlideData = findNextSlide(choiceTip, imageData)
                        if (oneSlideData != null) {
                            // The displaced op stub is reported with 2203 whenever a group slide
                            // is found, even if the ad check below then keeps index 1 as it is.
                            if (resultList[1].isOpStub()) {
                                OpStubTraceTracker.instance.observeBeReplaced(resultList[1], 2203)
                            }
                            // 2、切换一刷
                            if (!pageData.isNewAd() || choiceTip.isShieldOneSlideAd()) {
                                pageData = oneSlideData
                            } else {
                                PictorialLog.logInfo(logTag, "[tryBindPage2LightTip] can't break ad")
                            }
                            // When the ad cannot be broken, pageData is still the original index 1
                            // object, so this write leaves the entry as it was.
                            resultList[1] = pageData

                            // 3、设置点击图片的显示
                            val display0 = resultList[0]
                            val display1 = resultList[1]
                            display0.lightTipFilePath = LightTipUtils.buildImagePath(choiceTip, imageData)
                            // The string holds entry 0's image id, pull scene and group type, then
                            // the same three values for entry 1 under the pr keys, then the tip
                            // key, then the group slide under the po keys.
                            display0.lightTipImageId = MapImageId().apply {
                                putParam("iid", imageData.imageId)
                                putParam("ps", imageData.pullScene.toString())
                                putParam("gt", imageData.groupType.toString())
                                putParam("prid", display1.imageId)
                                putParam("prps", display1.pullScene.toString())
                                putParam("prgt", display1.groupType.toString())
                                putParam("lti", LightTipController.buildTipKey(choiceTip))
                                putParam("poid", oneSlideData.imageId)
                                putParam("pops", oneSlideData.pullScene.toString())
                                putParam("pogt", oneSlideData.groupType.toString())
                            }.toString()
                            display0.lightTipId = choiceTip.tipId

                            // 4、设置一刷图片
                            display1.lightTipImageId = MapImageId().apply {
                                putParam("iid", display1.imageId)
                                putParam("ps", display1.pullScene.toString())
                                putParam("gt", display1.groupType.toString())
                                putParam("prid", display0.imageId)
                                putParam("prps", display0.pullScene.toString())
                                putParam("prgt", display0.groupType.toString())
                                putParam(
                                    "lti",
                                    LightTipController.buildTipKey(
                                        choiceTip
                                    )
                                )
                                putParam("poid", oneSlideData.imageId)
                                putParam("pops", oneSlideData.pullScene.toString())
                                putParam("pogt", oneSlideData.groupType.toString())
                            }.toString()

                            // 5、记录本次展示的tip，低于Android 13时重置间隔
                            CoreRebootCaches.setLightTipLastShowId(choiceTip.tipId)
                            LightTipController.setPendingTipId(choiceTip.tipId)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                CoreRebootCaches.resetLightTipIntervalTime()
                            }
                        }
                    } else {
                        // 3、设置点击图片的显示
                        val display0 = resultList[0]
                        // A tip with no bound group annotates the existing index 1 without
                        // replacing it, and its strings carry no po keys.
                        val currTipId = choiceTip.tipId
                        val currPageData = resultList[1]
                        display0.lightTipFilePath = LightTipUtils.buildImagePath(choiceTip, imageData)
                        display0.lightTipImageId = MapImageId().apply {
                            putParam("iid", imageData.imageId)
                            putParam("ps", imageData.pullScene.toString())
                            putParam("gt", imageData.groupType.toString())
                            putParam("prid", currPageData.imageId)
                            putParam("prps", currPageData.pullScene.toString())
                            putParam("prgt", currPageData.groupType.toString())
                            putParam("lti", LightTipController.buildTipKey(choiceTip))
                        }.toString()
                        display0.lightTipId = choiceTip.tipId

                        // 4、设置一刷图片
                        val display1 = resultList[1]
                        display1.lightTipImageId = MapImageId().apply {
                            putParam("iid", currPageData.imageId)
                            putParam("ps", currPageData.pullScene.toString())
                            putParam("gt", currPageData.groupType.toString())
                            putParam("prid", display0.imageId)
                            putParam("prps", display0.pullScene.toString())
                            putParam("prgt", display0.groupType.toString())
                            putParam("lti", LightTipController.buildTipKey(choiceTip))
                        }.toString()

                        // 5、记录本次展示的tip，低于Android 13时重置间隔
                        CoreRebootCaches.setLightTipLastShowId(currTipId)
                        LightTipController.setPendingTipId(choiceTip.tipId)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            CoreRebootCaches.resetLightTipIntervalTime()
                        }
                    }
                }
            }
        } else {
            PictorialLog.logInfo(logTag, "[isCanShowTip] condition is not satisfied")
            // A skipped chance is counted only when a tip was expected and legacy interval mode is
            // on.
            if (expectTipShow && LightTipController.isLegacyIntervalMode()) {
                // expectShowTip不为TRUE则无需统计时间间隔
                PictorialLog.logInfo(logTag, "[isCanShowTip] interval is one, update interval")
                CoreRebootCaches.incrementLightTipIntervalTime()
            }
        }

        // Whatever the tip outcome was, reaching the next interval builds the tip image list and
        // otherwise empties it.
        val isSatisfyIntervalBars = LightTipController.isNextIntervalReached()
        if (isSatisfyIntervalBars) {
            LightTipViewModel.createImageList()
        } else {
            LightTipViewModel.clearImageList()
        }

        res.replaceList(resultList)
    }

    /**
     * Returns the first image of the group keyed by the tip's bindGroupId and the LIGHT_TIP pull
     * scene. It returns null when imgOriginData is null, the group id is null or empty, or the
     * group holds no images; imgOriginData is not used beyond the null test.
     */
    fun findNextSlide(tip: LightTip, imgOriginData: BasePictorialData?): BasePictorialData? {
        if (imgOriginData == null) return null

        val groupId = tip.bindGroupId
        PictorialLog.logInfo(logTag, "[next] get one slide data, bind groupId: $groupId")
        if (groupId.isNullOrEmpty()) return null
        val list = PictorialDataProxy.impl.getImagesOfGroup(
            UniqueGroupKey.createGroupKey(groupId, PullScene.LIGHT_TIP.type))
        if (!list.isNullOrEmpty()) {
            return list[0]
        }
        PictorialLog.logInfo(logTag, "[next] get one slide data, group $groupId is empty")
        return null
    }
}
