/*
 * Holds the app package name and the app ids and keys for the WeChat, QQ and Weibo SDKs. The
 * @JvmField ids are exposed to Java as plain static fields; wxAppId is read when checking whether
 * WeChat is installed.
 */
package com.heytap.pictorial.share.core

object ShareAppConfig {
    val packageName: String = "com.heytap.pictorial"

    // 微信 配置
    @JvmField
    val wxAppId = "YOUR_WECHAT_APP_ID"
    val wxAppSecret: String = "YOUR_WECHAT_APP_SECRET"

    // QQ登录 配置
    @JvmField
    val qqAppId = "YOUR_QQ_APP_ID"
    val qqAppKey: String = "YOUR_QQ_APP_KEY"

    // 微博登录 配置
    @JvmField
    val weiboAppId: String = "YOUR_WEIBO_APP_ID"
    val weiboAppSecret: String = "YOUR_WEIBO_APP_SECRET"
}
