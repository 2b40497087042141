/*
 * Describes a game-gift operation as an OperationConfig2, pairing a gift id with a receive way and
 * a redeem code. The companion builds instances with a fixed receive way, redeem code and config
 * key. getFrequencyData maps a null groupId to an empty string and a null giftId to 0, while
 * getTestData passes groupId through unchanged. showLimit has no bound, and getShowPosition always
 * answers INVALID whatever it is given.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import app.pictorial.reserve.OperationConfig2

data class GiftBean(
    var giftId: Long,
    var receiveWay: String?,
    var redeemCode: String?,
    override val groupId: String?,
    override val operationType: ImageOperationType,
    override val typeServerConfigKey: String?,
    override val interestMonitorDay: Int,
    override val suppressDay: Int,
    override val suppressShow: Int
) : OperationConfig2 {

    override val mShowStyle = 0

    override val showLimit: Int = Int.MAX_VALUE

    companion object {

        fun getFrequencyData(groupId: String?, giftId: Long?): GiftBean = GiftBean(
            giftId ?: 0L,
            "456",
            "232432432432",
            groupId ?: "",
            ImageOperationType.GAME_GIFT,
            "gameGiftCommerceDisplayMax",
            0,
            0,
            0
        )

        fun getTestData(groupId: String?): GiftBean = GiftBean(
            412121,
            "456",
            "232432432432",
            groupId,
            ImageOperationType.GAME_GIFT,
            "gameGiftCommerceDisplayMax",
            3,
            0,
            0
        )
    }

    val tag = "GiftBean"

    /**
     * Built from the current giftId on each read, so reassigning giftId also changes dataId.
     */
    override val dataId: String? get() {
        return giftId.toString()
    }

    fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return OperationShowPosition.INVALID
    }
}
