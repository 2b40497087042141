/*
 * Decides, when the user pages from one picture to the next, whether a single-screen break applies
 * and whether an ad stub takes the slot. getBreakType classifies the pair of pictures. matchBreak
 * combines that type with the version switch, the screen-adaptive option, per-type server switches
 * and light-tip shielding, and returns a (matched, replace data) pair. Ads that match but may not
 * break are held in pendingAds under the next picture's id. onAdNotExposed later removes them and
 * reports them as not exposed.
 */
package com.heytap.pictorial.core.vm

import app.ralraren.VersionController
import app.config3.OptionConfig
import app.keyguard.KeyguardImageId
import app.keyguard.MapImageId
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.stat.AdStatReporter2

/**
 * 单屏打断
 */
object SlideBreaker {

    /**
     * Pairs are (matched, replace data): NOT_BREAK matches nothing, BREAK lets the ad stub replace
     * the slot, and BREAK_NEW_AD matches without replacing it.
     */
    private val NOT_BREAK = false to false
    private val BREAK = true to true
    private val BREAK_NEW_AD = true to false

    /**
     * 此处保存的是未打断成功的广告图
     */
    private val pendingAds = mutableMapOf<String, BasePictorialData>()

    /**
     * 版本开关
     */
    private val breakEnabled = VersionController.getInstance().isFirstDecouplingVersion

    /**
     * 翻页后发现未曝光广告的处理
     */
    fun onAdNotExposed(data1: BasePictorialData?, data2: BasePictorialData, isLightTip: Boolean) {
        // A null previous picture gives type 0, so nothing is reported. The pending entry for
        // data2 is still removed, so each held ad is considered at most once.
        val breakType = data1?.getBreakType(data2, isLightTip) ?: 0
        val notBreakAd = pendingAds.remove(data2.imageId)
        PictorialLog.logInfo("SpecialBreaker", "[adNotExpose] type=$breakType data1=${data1?.imageId} data2:${data2.imageId} notBreakAd: ${notBreakAd?.toMinString()}")
        // 翻页信息流未曝光广图上报
        if (breakType != 0 && notBreakAd != null) {
            AdStatReporter2.reportNoExposure(notBreakAd, 1, breakType)
        }
    }

    /**
     * 翻页类型: 否匹配 打断 含视频打断 含天气卡片打断 含游戏卡打断 含音乐卡打断 灯塔打断
     * 0 不打断，1 视频，2 天气卡，3 音乐卡，4 游戏卡，5 灯塔，6 专栏，7 订阅专栏
     */
    @Suppress("DEPRECATION")
    private fun BasePictorialData.getBreakType(curSlide: BasePictorialData, isLightTip: Boolean): Int {
        // The first rule that matches wins. For example, a subscribe-column video returns 7, not
        // 1, and a light tip returns 5 even across groups.
        if (isNewAd() || curSlide.isNewAd()) {
            // 广告不支持
            return 0
        }
        if (isLightTip) {
            return 5
        }
        if (groupId != curSlide.groupId) {
            return 0
        }
        if (curSlide.isLightColumn()) {
            return 6
        }
        if (curSlide.isSubscribeColumn) {
            return 7
        }
        // 接下去就是视频及各类卡
        if (imageId == curSlide.imageId && curSlide.isVideo) {
            return 1
        }
        if (curSlide.group?.isWeatherCard == true) {
            return 2
        }
        if (curSlide.isMusicCard()) {
            return 3
        }
        // Game applies when the previous picture's group has a game card or when the current slide
        // is a LightAppData game card.
        if (group?.isContainGameCard == true || curSlide is LightAppData && curSlide.isGameCard()) {
            return 4
        }
        return 0
    }


    /**
     * 卡片开关
     */
    private fun isBreakEnabled(type: Int): Boolean {
        val key = when (type) {
            1 -> "one_slide_break_enable_video"
            2 -> "one_slide_break_enable_weather"
            3 -> "one_slide_break_enable_music"
            4 -> "one_slide_break_enable_game"
            5 -> "one_slide_break_enable_lighttip"
            6 -> "one_slide_break_enable_column"
            7 -> "one_slide_break_enable_subscribe_column"
            else -> ""
        }
        // Only a server value of 1 enables a type, and the default of 0 keeps it off.
        return ServerConfigManager.getInstance().getConfigOrDefault(key, "0") == "1"
    }

    /**
     * 单屏打断匹配
     *
     * @return 是否匹配，是否替换数据
     */
    fun matchBreak(data1: BasePictorialData, data2: BasePictorialData, stubData: BasePictorialData): Pair<Boolean, Boolean> {
        // A light tip counts only when its bound group is the next picture's group. Otherwise the
        // pair is classified as an ordinary page turn.
        var tip = data1.lightTipId?.let(LightTipViewModel.instance::findTipById)
        val bindGroupId = tip?.bindGroupId
        if (data1.lightTipId != null) {
            PictorialLog.logInfo("SpecialBreaker", "[match] is lighttip, bindGroupId=$bindGroupId")
        }
        if (bindGroupId != data2.groupId) {
            tip = null
        }
        // 翻页类型: 否匹配 打断 含视频打断 含天气卡片打断 含游戏卡打断 含音乐卡打断 灯塔打断
        val type = data1.getBreakType(data2, tip != null)
        if (type == 0) {
            // 不要分发广告
            return NOT_BREAK
        }
        // With the version switch off, a screen-adaptive layout, or a content-link ad on a
        // subscribe column, the pair matches, but the stub neither replaces data nor is held for
        // reporting.
        if (!breakEnabled) {
            return BREAK_NEW_AD
        }
        if (OptionConfig.isScreenAdaptive()) {
            return BREAK_NEW_AD
        }
        if (stubData.isContentLinkAd && type == 7) {
            return BREAK_NEW_AD
        }
        if (stubData.isNewAd() || stubData.isContentLinkAd) {
            var enabled = isBreakEnabled(type)
            // A light tip that shields one-slide ads turns off an otherwise enabled type 5, so the
            // stub is held instead.
            if (enabled && type == 5 && tip?.isShieldOneSlideAd() == true) {
                PictorialLog.logInfo("SpecialBreaker", "[match] lighttip is shield one slide ad")
                enabled = false
            }
            PictorialLog.logInfo("SpecialBreaker", "[match] type=$type enabled=$enabled data1: ${data1.imageId} data2: ${data2.imageId} ad: ${stubData.imageId}")
            if (enabled) {
                // 若是灯塔信息流，需要更新lightTipImageId
                if (type == 5) {
                    // The stub gets a new light-tip id only when data2's id parses and carries
                    // lti. The new id records the stub (iid, ps, gt), the previous picture (pr
                    // prefix), the next picture (po prefix) and the inherited lti.
                    val lti = data2.lightTipImageId?.let { KeyguardImageId.parse(it) }
                    if (lti != null && lti.hasParam("lti")) {
                        stubData.lightTipImageId = MapImageId().apply {
                            putParam("iid", stubData.imageId)
                            putParam("ps", stubData.pullScene.toString())
                            putParam("gt", stubData.groupType.toString())
                            putParam("prid", data1.imageId)
                            putParam("prps", data1.pullScene.toString())
                            putParam("prgt", data1.groupType.toString())
                            putParam("lti", lti.getParam("lti"))
                            putParam("poid", data2.imageId)
                            putParam("pops", data2.pullScene.toString())
                            putParam("pogt", data2.groupType.toString())
                        }.toString()
                    }
                }
                return BREAK
            } else {
                // 缓存不打断的ad,在下一张信息流到达时上报。
                pendingAds[data2.imageId] = stubData
            }
        }
        // Reached when the ad was held in pendingAds or when the stub is neither a new ad nor a
        // content-link ad. A held ad is reported by onAdNotExposed when data2 later goes
        // unexposed.
        return BREAK_NEW_AD
    }

}
