package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

/**
 * @Description token返回结构体
 */
@Keep
data class AuthResponse(
    // 登录成功之后的idToken
    val idToken: String,

    // 登录成功之后的accessToken
    val accessToken: String,

    // 登录成功之后的refreshToken
    val refreshToken: String,

    // 签名
    val pkgSign: String,

    // 设备唯一标识
    val deviceId: String,

    val host: String,

    // accessToken过期时间戳
    val accessTokenExp: Long? = null,

    // refreshToken过期时间戳
    val refreshTokenExp: Long? = null,

    // accessToken提前刷新阈值
    val accessTokenRfAdv: Long? = null,

    // refreshToken提前刷新阈值
    val refreshTokenRfAdv: Long? = null,
) {

    // 用户ID
    var id: String? = null

    // 账号所在国家
    var country: String? = null

    // 账号所在机房
    var idc: String? = null

    // 账号所在品牌
    var brand: String? = null

}
