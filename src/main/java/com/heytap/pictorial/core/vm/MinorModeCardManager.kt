/*
 * Decides whether the minor-mode swipe card should appear and supplies its fixed card data, using
 * a boolean kept in CommonMMKV.commonMmkv to remember that the card was shown.
 * shouldShowMinorModeCard returns true at once when the CommonMMKV.isMinorModeTest flag is set.
 * Otherwise it requires both that no shown-state has been stored and that
 * meetsMinorCardShowCondition passes. markMinorCardShown stores that state, so later checks return
 * false unless the test flag is set.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.tencent.mmkv.MMKV
import app.config3.OptionConfig

object MinorModeCardManager {

    private const val TAG = "MinorModeCardManager"

    private const val MIN_OR_CARD_SHOW_STATE_KEY = "minor_card_show_state"

    private const val MIN_CARD_URL = "https://minor-card.example/static/index.html?__noHeadPic__=1"

    // 公用的mmkv
    private val mmkvLazy = lazy { CommonMMKV.commonMmkv }

    /**
     * Built once on first access; getMinorCardData and getCardData then return this same ImageData
     * instance, whose detail link and title both open MIN_CARD_URL.
     */
    private val minorCardDataLazy = lazy {
        ImageData("minorCardImage", "minorCardGroup").apply {
            resourceType = ResourceType.MINOR_MODE_CARD.typeName
            downType = ImageNodeType.AUTOPLAY

            // 弹窗跳转链接
            detailLinkItems = listOf(
                LinkItem(LinkType.WEB_VIEW, MIN_CARD_URL)
            )

            // 标题跳转链接
            titleWebUrl = MIN_CARD_URL
        }
    }

    // 是否开启了青少年模式
    fun isMinorModeEnabled(): Boolean = CommonMMKV.isMinorModeTest

    fun getMinorCardData(): ImageData = minorCardDataLazy.value

    /**
     * 获取卡片数据
     */
    fun getCardData(): BasePictorialData {
        return getMinorCardData()
    }

    fun getMmkv(): MMKV? {
        return mmkvLazy.value
    }

    // 青少年模式横滑卡片是否已显示
    fun hasShowedMinorModeCard(): Boolean {
        // A null MMKV and a missing key both read as false, so the card counts as not yet shown.
        val result = getMmkv()?.getBoolean(MIN_OR_CARD_SHOW_STATE_KEY, false) ?: false
        PictorialLog.logInfo(TAG, "hasShowedMinorModeCard, result: $result")
        return result
    }

    // 青少年模式横滑卡片显示条件
    fun meetsMinorCardShowCondition(): Boolean {
        // The checks run in order: screen-adaptive config, then RalraRenSwitch, then minor user;
        // the first that is true hides the card.
        val isAdaptive = OptionConfig.isScreenAdaptive()
        if (isAdaptive) {
            return false
        }

        if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logInfo(TAG, "minorCardShowCondition: minorMode on")
            return false
        }

        val isMinor = VerifyUtil.isMinorUser()
        if (isMinor) {
            PictorialLog.logInfo(TAG, "minorCardShowCondition, minor user")
            return false
        }
        return true
    }

    // 标记青少年模式横滑卡片已显示
    fun markMinorCardShown() {
        // When getMmkv returns null nothing is stored, so hasShowedMinorModeCard keeps returning
        // false.
        getMmkv()?.putBoolean(MIN_OR_CARD_SHOW_STATE_KEY, true)
    }

    // 是否应显示青少年模式横滑卡片
    fun shouldShowMinorModeCard(): Boolean {
        // 如果青少年模式开启测试中，提早返回
        if (isMinorModeEnabled()) {
            return true
        }

        // For example, with nothing stored and all three checks false this returns true; after
        // markMinorCardShown it returns false.
        return !hasShowedMinorModeCard() && meetsMinorCardShowCondition()
    }

}
