/*
 * Classifies a card's data. New ads count as game cards outright; otherwise the card qualifies if
 * its group contains a game card or the card is a mini-game card. isAllowedAdCard also rejects new
 * ads whose isRalraRenAd is set.
 */
package com.heytap.pictorial.slidepicture.utils

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Function: 对于一些业务卡片的判断
 */
object PictorialCardChecker {

    /**
     * 是否是新广告或游戏卡片
     *
     * @return 返回当前卡片是否是新广告或游戏卡片
     */
    fun isGameCard(data: BasePictorialData): Boolean {
        return if (data.isNewAd()) {
            true
        } else {
            (data.group?.isContainGameCard ?: false) || data.isMiniGameCard()
        }
    }
    /**
     * 是否是[新广告或游戏卡片]
     *
     * @return 返回当前卡片是否是[新广告或游戏卡片]
     */
    fun isAllowedAdCard(data: BasePictorialData): Boolean {
        return if (data.isNewAd()) {
            !data.isRalraRenAd
        } else {
            // For data that is not a new ad, this reduces to the group or mini-game check in
            // isGameCard.
            isGameCard(data)
        }
    }
}
