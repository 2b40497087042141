package com.heytap.pictorial.core.bean

/**
 * @Description:游戏详情
 */
data class GameDetail(
    val status: Int,
    val appId: Long? = 0,
    val appName: String? = "",
    val pkgName: String? = "",
    val size: Long? = 0,
    val iconUrl: String? = null,
    val dlCount: Long? = 0,
    val bookNum: Int? = 0,
    val category: String? = null,
    val marketDp: String? = null, // 商店详情地址
    val verName: String? = null, // 版本号
    val developer: String? = null, // 开发者
    val pkgPermiss: String? = null, // 权限说明
    val privacyJump: String? = null, // 隐私协议
    var trackContent: String? = null,
    var trackId: String? = null,
    var token: String? = null,
    var invalidTime: Long = 0L, // token有效时间
    var magazineConfigMarketDp: String? = null,
    var gameCardSwitch: Int? = 0,
    var linkType: Int? = 0,
    var frequencyControl: Int? = 0,
    var giftId: Long? = 0,
    var permissionsUrl: String? = null,
    var descUrl: String? = null,
    var cloudGameMask: Int = 0,
    var cloudGameDisplayType: Int = 1
)
