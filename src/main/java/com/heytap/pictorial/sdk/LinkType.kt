package com.heytap.pictorial.sdk

/**
 * intType is the number each link kind maps to; the order of the constants does not matter.
 */
enum class LinkType(val intType: Int) {
    INVALID(0),//无效
    WEB_VIEW(1),//内嵌浏览器
    DEEPLINK(2),//deeplink
    QUICK_APP(3),//快应用
    PACKAGE_NAME(4),//包名
    FOR_APP(5),//原生查看
    SYROTRO_APP(6),
    DOWNLOAD(7),//下载
    WECHAT(8),//微信小程序
    WECHAT_NATIVE(9), //微信原生分享
}
