/*
 * Describes one download-callback statistics event. The statId and category are fixed to
 * "download_callback" and "10003". Each mutable property is stored through a delegate picked by
 * its type: string(), int_(), long_(), float_() or double_(). The companion holds the expected
 * status values and one reason code, so callers set status and reason from constants rather than
 * free text. A caller fills only the properties that apply to a given event, and the others keep
 * whatever defaults the delegates give.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class DownloadCallbackUnit : BaseStatUnit() {
    companion object {
        /**
         * Each STATUS_ value is a lowercase string for the status property. Together they cover
         * download, install, widget, benefits, reserve and unreserve outcomes, plus start, stop,
         * wait, continue and cancel.
         */
        const val STATUS_START = "start"

        const val STATUS_STOP = "stop"

        const val STATUS_WAIT = "wait"

        const val STATUS_DOWNLOAD_SUCCESS = "download_success"

        /**
         * 下载失败
         */
        const val STATUS_DOWNLOAD_FAIL = "download_fail"

        const val STATUS_INSTALL_SUCCESS = "install_success"
        const val STATUS_INSTALL_FAIL = "install_fail"
        /**
         * The stored text is "addwidget" with no underscore inside it, so a reader that matches on
         * raw status strings must use these exact literals.
         */
        const val STATUS_ADD_WIDGET_SUCCESS = "addwidget_success"
        const val STATUS_ADD_WIDGET_FAIL = "addwidget_fail"
        // 权益失败
        const val STATUS_BENEFITS_FAIL = "benefits_fail"
        const val STATUS_BENEFITS_SUCCESS = "benefits_success"
        const val STATUS_RESERVE_SUCCESS = "reserve_success"
        const val STATUS_RESERVE_FAIL = "reserve_fail"
        const val STATUS_UNRESERVE_SUCCESS = "unreserve_success"
        const val STATUS_UNRESERVE_FAIL = "unreserve_fail"

        const val STATUS_CONTINUE = "continue"
        const val STATUS_CANCEL = "cancel"

        // 预约解锁失败
        const val REASON_RESERVE_UNLOCK_FAIL = "1008"
    }

    /**
     * This getter returns the same literal on every read, so the id never varies between
     * instances.
     */
    override val statId: String
        get() = "download_callback"

    override val category: String
        get() = "10003"

    //资源id
    var app_id: String? by string()

    //预约id
    var reserve_id: String? by string()
    //下载发起sceneid
    var sceneid: String? by string()

    var apk_name: String? by string()

    //下载事务id
    var download_task_id: String? by string()

    //下载状态
    var status: String? by string()
    //下载状态原因
    var reason: String? by string()
    //进度
    var progress: Float by float_()

    //token验证结果
    var token_result: Int by int_()

    // widget id
    var widget_id: String? by string()

    //权益id
    var benefits_id: Long by long_()

    var reserve_task_id: String? by string()

    var no_trigger_reason: Int by int_()

    /**
     * 哪一次请求：首次、后续
     */
    var request_scene : Int by int_()

    var requestid: String? by string()

    var parevtid: String? by string()

    var score: Double by double_()

    var queue: String? by string()

    /**
     * 当前卡片是否是资源穿插
     */
    var is_recommend_ad_mix: Int by int_()

    /**
     * 首条卡是否是资源穿插
     */
    var firstad_is_recommend_ad_mix: Int by int_()
}
