/*
 * Holds the data for one recommended game: a trimmed game record plus optional voucher and gift
 * lists. All types here are plain data classes with no logic of their own, so equality and hash
 * codes come from every constructor property. Most fields are read-only, but the game's booking,
 * tracking and token fields are var and can change after construction. ActAwardVouInfo is reused
 * by the deprecated ActVouInfo for its timed awards and sign-in awards.
 */
package com.heytap.distribution_game.response

/**
 * The game is required, while vouchers and gifts are nullable, so a null list and an empty list
 * are separate cases that callers must handle.
 */
data class RecommendGameInfo(
    val game: SimpleGameDetail,
    val vouchers: List<ActAwardVouInfo>?,
    val gifts: List<GiftInfo>?
) {

    /**
     * 精简后的游戏信息
     */
    data class SimpleGameDetail(
        // 游戏id
        val appId: Long,
        // 游戏名称
        val appName: String,
        val pkgName: String,
        // 游戏icon
        val iconUrl: String?,
        // 下载量
        val dlCount: Long,
        // 预约量
        val bookNum: Int?,
        // 游戏简述
        val shortDesc: String?,
        // 游戏详细描述
        val desc: String?,

        val status: Int,

        // false：未预约    true：已预约
        var subscriptionStatus: Boolean,

        var trackId: String?,
        var trackContent: String?,

        var storeToken: String?,
        var bookingTag: Int?,
        var actionParam: String?
    )

    /**
     * The deprecation message names ActAwardVouInfo, the same type this class already uses for
     * timeLimitWelfareAward.
     */
    @Deprecated(message = "ActAwardVouInfo")
    data class ActVouInfo(

        val actId: Long,
        val actName: String,
        val actType: Int,
        val actStartTime: String,
        val actEndTime: String,
        val actRule: String,
        val actRange: String,
        val timeLimitWelfareAward: List<ActAwardVouInfo>?,
        val rebateType: Int,
        val rebateAwardLadders: List<RebateAwardLadder>,
        val rebateVipDoc: String,
        val vipRebateMsgList: List<VipRebateRule>,
        val signUnitInfos: List<SignUnitInfo>
    ) {

        /**
         * ladderAward is non-null, so every sign-in step carries an award.
         */
        data class SignUnitInfo(
            // 连续签到天数
            val dayNum: Int,
            // 签到状态
            val signStatus: Int,
            val ladderAward: ActAwardVouInfo
        )

        /**
         * percent is an Int, unlike the Float vouDiscount in ActAwardVouInfo.
         */
        data class VipRebateRule(
            // VIP会员等级标识
            val ipLevel: Int,
            val vipName: String,
            // 折扣
            val percent: Int
        )

        /**
         * Nothing in the code sorts or checks the order of these steps within rebateAwardLadders.
         */
        data class RebateAwardLadder(
            // 累计充值金额
            val priceLadder: Int,
            // 奖励
            val rebateValue: Int,
            // 次数
            val awardTimes: Int
        )
    }

    /**
     * 活动奖励信息
     */
    data class ActAwardVouInfo(
        val configId: Long,
        val vouName: String?,
        // 奖励类型
        val vouType: Int,
        // 有效期类型
        val effectiveType: Int,
        // 有效天数
        val effectiveDays: Int?,
        // 生效时间
        val effectiveTime: String,
        // 失效时间
        val expireTime: String,
        // 折扣券折扣百分比
        val vouDiscount: Float?,
        // 金额
        val amount: Int,
        // 使用门槛
        val minConsumption: Int?,
        val actId: Long,
        // 活动类型
        val actType: Int
    )

    /**
     * isReceived is a nullable Int rather than a Boolean, so null is a third state next to its set
     * values.
     */
    data class GiftInfo(
        val giftId: Long,
        val giftName: String,
        val giftContent: String,
        val giftType: Int,
        // 礼包所属游戏
        val pkgName: String,
        val pkgIconUrl: String,
        val giftPrice: Int?,
        // 是否已领取
        val isReceived: Int?,
        val stock: Long,
        val vipLevel: Int?,
        val taobaoTag: Int
    )
}
