/*
 * Defines the shared base for download-click statistics events. It fixes the category and event id
 * that the parent unit reads, and declares the event's fields as delegated properties for callers
 * to fill. The companion holds the string codes meant for status and the integer codes meant for
 * click_area. downloadClickCommon fills only the three ob* strings and sessionId from a
 * BasePictorialData, so callers must set every other field themselves.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.PictorialDataUtils

/**
 * Only category and statId are overridden here. Each concrete subclass inherits both values along
 * with every field below.
 */
abstract class DownloadClickBaseUnit : DownloadShowClickBaseUnit() {
    /**
     * The custom getter returns the same literal on every read, so all subclasses report category
     * "10003" unless they override it again.
     */
    override val category: String get() = "10003"

    /**
     * This is the event id shared by every subclass, paired with category "10003" above.
     */
    override val statId: String get() = "download_click"

    /**
     * 点击区域
     *
     * 1.点击按钮
     * 2.点击屏幕非x区域
     * 3.点击x
     * 4.点击查看礼包码
     */
    var click_area by int()

    var download_task_id by string()

    /**
     * 点击状态
     */
    var status by string()

    /**
     * Progress is stored as a float with no range check here, so whatever the caller passes is
     * kept as is.
     */
    var progress by float()

    /**
 * 动作类型,0:无跳转，1：拨打电话；2：deep_link；3：拉起微信；4：复制链接；5：其他应用；6：UC；7：快游戏；8：分享链接
     */
    var jump_type by int()

    /**
     * 跳转地址
     */
    var jump_url by string()

    var button_word by string()

    /**
     * 按钮是否支持快应用调起 1支持  0不支持
     */
    var support_open by int()

    var click_task_id by string()

    var reserve_task_id by string()

    var effective by int()

    /**
     * 特殊广告标示
     */
    var special_ad by int()

    /**
     * 请求场景
     */
    var request_scene by int()

    /**
     * requestid, request_id and ad_request_id are separate properties. Setting one does not set
     * the others, so each must be filled on its own.
     */
    var requestid by string()

    var parevtid by string()

    var request_id by string()

    var ad_request_id by string()

    var traceid by string()

    var score by double()

    /**
 * 队列，用以判断是数据队列还是ad队列
     */
    var queue by string()

    /**
     * 	内容流是否为混插，0不是；1是
     */
    var is_recommend_ad_mix by int()

    /**
     * This property, obTraceId and obRequestId are normally filled by downloadClickCommon rather
     * than assigned one by one.
     */
    var obTransparent by string()

     var video_source  by int()

    /**
     * This flag is separate from is_recommend_ad_mix, and nothing here copies one into the other.
     */
    var firstad_is_recommend_ad_mix  by int()

    var obRequestId by string()

    var obTraceId by string()

    /**
     * This holds a long taken from PictorialDataUtils.getLastTime() inside downloadClickCommon. It
     * is not generated by this class.
     */
    var sessionId by long()

    /**
     * A null baseData, or a null field inside it, falls back to the empty string. For example,
     * passing null sets all three ob* fields to "", so this call never leaves them null.
     */
    fun downloadClickCommon(baseData: BasePictorialData?) {
        obTransparent = baseData?.obTransparent ?: ""
        obTraceId = baseData?.obTraceId ?: ""
        obRequestId = baseData?.obRequestId ?: ""
        // This runs whether or not baseData is null, so sessionId is always refreshed by this
        // call.
        sessionId = PictorialDataUtils.getLastTime()
    }

    /**
     * status is a plain string, so nothing checks that the value assigned to it comes from this
     * set of constants.
     */
    companion object {

        /**
         * This is the start status; STATUS_STOP is its pause counterpart.
         */
        const val STATUS_START = "trigger_start"

        /**
         * 暂停
         */
        const val STATUS_STOP = "trigger_stop"

        /**
         * 预定
         */
        const val STATUS_RESERVE = "reserve_start"

        /**
         * 试图取消预定
         */
        const val STATUS_TRY_CANCEL_RESERVE = "try_reserve_cancel"

        /**
         * 真正执行了预定取消
         */
        const val STATUS_RESERVE_TRY_CANCEL_YES = "real_reserve_cancel"

        /**
         * This records a failed reservation, alongside the reserve and cancel statuses above.
         */
        const val STATUS_RESERVE_ERROR = "reserve_error"

        /**
         * 未执行预定取消
         */
        const val STATUS_RESERVE_TRY_CANCEL_NO = "no_reserve_cancel"

        /**
         * 不再弹出预定框
         */
        const val STATUS_RESERVE_FRAME_CANCEL = "reserve_frame_cancel"

        /**
         * This is the status for starting to follow; STATUS_CHASE_CANCEL records the confirmed
         * cancellation.
         */
        const val STATUS_CHASE_START = "chase_start"

        /**
         * 真的取消追更，有二次确认框
         */
        const val STATUS_CHASE_CANCEL = "real_chase_cancel"

        /**
         * 下载前二次确认点击取消
         */
        const val STATUS_DOWNLOAD_CONFIRMATION_CANCEL = "download_confirmation_cancel"

        /**
         * This is the open status; STATUS_AUTO_OPEN, STATUS_NEXT_OPEN and STATUS_LATER_OPEN below
         * are its automatic and deferred variants.
         */
        const val STATUS_OPEN = "trigger_open"

        /**
         * 继续
         */
        const val STATUS_CONTINUE = "trigger_continue"

        /**
         * 取消，全部停留在当前状态
         */
        const val STATUS_CANCEL = "trigger_cancel"

        /**
         * wifi状态自动发起下载
         */
        const val STATUS_AUTO_OPEN = "trigger_auto_open"

        /**
         * 进入有网络即开始，但wifi没有
         */
        const val STATUS_NEXT_OPEN = "next_open"

        /**
         * 稍后（稍后再说）
         */
        const val STATUS_LATER_OPEN = "later_open"

        /**
         * 点击跳转第三方
         */
        const val STATUS_JUMP = "jump"
        ///////////////点击区域与 activity 专用详细参数///////////////////////////////
        /**
         * 点击按钮
         */
        const val AREA_BUTTON = 1
        /**
         * 点击屏幕非x区域
         */
        const val AREA_NO_X = 2
        /**
         * 点击x
         */
        const val AREA_X = 3
        /**
         * 点击查看礼包码
         */
        const val AREA_CHECK_GIFT_CODE = 4


        /**
         * This is the subscribe attempt; the success and fail results are recorded as separate
         * statuses that follow it.
         */
        const val STATUS_ACTIVITY_SUBSCRIBE = "activity_subscribe"
        /**
         * 预约成功
         */
        const val STATUS_ACTIVITY_SUBSCRIBE_SUCCESS = "activity_subscribe_success"
        /**
         * 预约失败
         */
        const val STATUS_ACTIVITY_SUBSCRIBE_FAIL = "activity_subscribe_fail"
        /**
         * 登录后继续执行
         */
        const val STATUS_ACTIVITY_LOGIN_CONTINUE = "activity_login_continue"
        /**
         * 网络正常，继续执行
         */
        const val STATUS_ACTIVITY_NETWORK_OK_CONTINUE = "activity_network_ok_continue"
        /**
         * 初始化成功，继续执行
         */
        const val STATUS_ACTIVITY_INIT_CONTINUE = "activity_init_continue"
        /**
         * 联网标志
         */
        const val STATUS_ACTIVITY_FROM_NETWORK = "activity_from_network"
        /**
         * 收到点击下载的回调
         */
        const val STATUS_ACTIVITY_DOWNLOAD_CALLBACK_SUCCESS = "activity_download_callback_success"
        /**
         * 收到点击开始下载的点击回调
         */
        const val STATUS_ACTIVITY_CLICK_START = "activity_click_start"
        /**
         * app端用的状态
         */
        const val STATUS_APP_GET_TOKEN = "app_get_token"
        /**
         * This, STATUS_APP_GET_TOKEN_FAIL and STATUS_APP_GET_TOKEN_RETURN are the outcomes that
         * follow STATUS_APP_GET_TOKEN.
         */
        const val STATUS_APP_GET_TOKEN_SUCCESS = "app_get_token_success"
        const val STATUS_APP_GET_TOKEN_FAIL = "app_get_token_fail"
        const val STATUS_APP_GET_TOKEN_RETURN = "app_get_token_return"
        /**
         * The value shares the app_get_token prefix, so it sorts with the token statuses even
         * though the constant's name differs.
         */
        const val STATUS_ENGINE_INIT_FAIL = "app_get_token_engine_init_fail"
        /**
         * This is the app-side counterpart of STATUS_ACTIVITY_NETWORK_OK_CONTINUE.
         */
        const val STATUS_APP_NETWORK_OK_CONTINUE = "app_network_ok_continue"
        const val STATUS_APP_TYPE_OK_CONTINUE = "app_type_ok_continue"
        /**
         * 关键点认证失败
         */
        const val STATUS_APP_VERIFY_FAIL = "app_verify_fail"
        /**
         * 内容流专用
         */
        const val STATUS_CONTENT_CLICK_START = "content_click_start"
        /**
         * 内容流分发后继续执行
         */
        const val STATUS_CONTENT_DISPATCH_CONTINUE = "content_dispatch_continue"
        /**
         * This is the content-stream counterpart of the activity and app download-callback-success
         * statuses.
         */
        const val STATUS_CONTENT_DOWNLOAD_CALLBACK_SUCCESS = "content_download_callback_success"
        /**
         * 初始化失败，稍后重试
         */
        const val STATUS_INIT_FAIL_AND_RETRY = "app_init_fail_and_retry"
        /**
         * 收到APP点击下载的回调
         */
        const val STATUS_APP_DOWNLOAD_CALLBACK_SUCCESS = "app_download_callback_success"
        /**
         * APP点击下载开始
         */
        const val STATUS_APP_CLICK_START = "app_click_start"
    }
}
