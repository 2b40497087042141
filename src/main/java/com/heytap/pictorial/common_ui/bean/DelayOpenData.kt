package com.heytap.pictorial.common_ui.bean

import android.view.View
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.stats.DelayOpenFromForStat

/**
 * Data class holding the state for one delayed-open click. Every field is a var with a default, so
 * any subset can be set after construction.
 */
data class DelayOpenData(
        var forceOpenDelay: Boolean = false, //是否强制开启延迟跳转
        var supportOpenDelay: Boolean = true, //是否支持延迟跳转
        var buttonType: Int = BUTTON_TYPE_INVALID, //按钮类型，取值见BUTTON_TYPE_*
        var delayOpenFromForStat: DelayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER,
        var adClass: Int = -1,
        var detailButtonType: Int = DETAIL_BTN_TYPE_INVALID, //详情页按钮类型，取值见DETAIL_BTN_TYPE_*
        var isDelayOpen: Boolean = false, //是否延迟跳转
        var sceneId: String? = null,
        var operationId: String? = null,
        var case: Int = -99,
        var adId: String? = null,
        var traceID: String? = null,
        var requestID: String? = null,
        var clickTaskId: String? = null,
        var downLoadTaskId: String? = null,
        var clickScene: Int? = null, //点击场景
        var reportClickTracking: Boolean? = false, //是否支持上报点击数据
        var reportClickTrackingSceneType: Int = TRACKING_SCENE_INVALID, //上报点击数据的场景
        var clickType: String? = null,
        var clickTypeForStat: String? = null,
        var picImageActionInfo: PicImageActionInfo? = null,
        var clickTraceId: String? = null,
        var detailCase: Int? = null,
        var hasReportedFrameLaterClick: Boolean = false,
        // The title-box callers' click context: open type, where the entry sits (activity, module
        // and position ids/sequences), the sort priority and the click's sequence/trace ids.
        var openType: Int = -1,
        var specifyFrom: Int = -1,
        var actId: String? = null,
        var actModuleId: String? = null,
        var actModuleSeq: Int = -1,
        var actPosSeq: String? = null,
        var traceId: String? = null,
        var shortTraceId: String? = null,
        var sort: Int = -1,
        var position: Int = -1,
        var clickSequenceId: String? = null, //点击序列id（ClickSceneSeq.createSequenceId）
        var sourceType: Int = 0,
        var operationType: Int = -1,
        var inAppAutoOpenDelay: Int = 0,
        var providerOpenState: Int = -1,
        var cpType: Int = -1,
        var dataId: String? = null
) {

    /**
     * Declared in the body rather than the constructor, so this and the snack bar fields below are
     * left out of equals, hashCode, copy and toString. A copy starts with them null.
     */
    var snackBarView: View? = null
    var delaySnackBarContentString: String? = null
    var delaySnackBarConfirmStringId: Int? = null
    var delaySnackBarCancelStringId: Int? = null

    /** For a download's snack bar: the app's install state (-1 unknown), the download's extra data, and its deep link with the task id appended. */
    var installState: Int = -1
    // The download behind an app opened after its download: whether it was still running, its
    // status code, and the kind of button that started it (3: a download button of its own).
    var isDownloading: Boolean = false
    var downloadType: Int = -1
    var extraData: String? = null
    var traceUrl: String? = null

    /** For an open from the slide or browser page: the group's origin id and the kind of link opened (3: other page). */
    var imageGroupId: String? = null
    var linkType: Int = -1

    companion object {
        const val BUTTON_TYPE_INVALID = -1
        const val BUTTON_TYPE_CONTENT = 1
        const val BUTTON_TYPE_AD = 2
        const val BUTTON_TYPE_GAME = 3
        /**
         * Detail button types start at 0 for invalid, while BUTTON_TYPE_INVALID is -1. The two
         * sets must not be mixed.
         */
        const val DETAIL_BTN_TYPE_INVALID = 0
        const val DETAIL_BTN_TYPE_OTHER = 1
        const val DETAIL_BTN_TYPE_HOVER = 2
        const val DETAIL_BTN_TYPE_GAME = 3

        // reportClickTracking的数据上报场景
        const val TRACKING_SCENE_INVALID = 0 // 非法值
        const val TRACKING_SCENE_PERF_BRAND_DOWNLOAD_OPEN = 1
        const val TRACKING_SCENE_LIGHTAPP_PERF_CLICK_OPEN = 2
        const val TRACKING_SCENE_OTHER_PAGE_BRAND_AD_SCROLL_UP = 3
        const val TRACKING_SCENE_CLICK_TITLE_TEXT = 4

        /**
         * Maps the operation sort index to a BUTTON_TYPE_* value for stats. AD_OPERATION and
         * EFFECT_AD both count as BUTTON_TYPE_AD, and any other index falls back to
         * BUTTON_TYPE_INVALID rather than throwing.
         */
        fun getButtonTypeForStatFromTitleBoxIndex(operationSortIndex: OperationSortIndex): Int {
            return when (operationSortIndex) {
                OperationSortIndex.CONTENT_OPERATION -> BUTTON_TYPE_CONTENT
                OperationSortIndex.AD_OPERATION, OperationSortIndex.EFFECT_AD -> BUTTON_TYPE_AD
                OperationSortIndex.GAME_OPERATION -> BUTTON_TYPE_GAME
                else -> BUTTON_TYPE_INVALID
            }
        }
    }

    /** Sets where the delayed open comes from, for its stat. */
    fun setFrameLaterShowFrom(from: DelayOpenFromForStat) {
        delayOpenFromForStat = from
    }
}
