/*
 * Stat unit link_webview in category 10000 for one webview link load: the item, its source and
 * URL, a success status with an error code, load and stay durations, and pass-through ad tracking
 * fields.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * loading_duration is held as Int while stay_duration and sessionId are Long, so a Long load time
 * must be narrowed before it is assigned.
 */
class LinkWebviewUnit : BaseStatUnit() {
    override val statId: String = "link_webview"

    override val category: String = "10000"

    //数据id
    var id: String? by string()

    //类型，passive被动，initiative主动
    var source: String? by string()

    //图片类型，local本地手机，online线上云图
    var imageCategory: String? by string()

    //资讯标签
    var label: String? by string()

    //url地址
    var url: String? by string()

    //状态， 0表示失败 1表示成功
    var status: Int by int()

    //if(status=0) 1有网络，错误码表示响应失败2无网络情况3 Webview.onReceivedSslError: 4 Webview.onReceivedHttpError
    var error_code: Int by int()

    //开始URL到onPageFinished的耗时
    var loading_duration: Int by int()

    //	用户在webview内的停留时常
    var stay_duration: Long by long()

    //透传内容
    var obTransparent: String? by string()

    //请求Id透传内容用于关联服务端广告链路跟踪
    var obRequestId: String? by string()

    //广告本次会话全链路的trace id
    var obTraceId: String? by string()

    /**
     * 设置sessionId，用于广告使用
     */
    var sessionId: Long by long()
}
