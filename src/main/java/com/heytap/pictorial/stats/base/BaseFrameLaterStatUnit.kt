package com.heytap.pictorial.stats.base

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * A stat unit whose event fields are property delegates made by string() and int(). The StatData
 * class bundles the inputs for one event, and common() copies them onto the shared fields: id,
 * groupId, case, the app and apk names, url, ad id, operation id and sceneid. Fields such as
 * ad_class, button_type or frame_style are not touched by common(), so other code must set them.
 */
abstract class BaseFrameLaterStatUnit : BaseStatUnit() {
    class StatData(
        var data: BasePictorialData?,
        val sceneId: String,
        val case: Int,
        var url: String? = null,
        val appName: String? = null,
        val apkName: String? = null,
        val adId: String? = null,
        val operationId: String? = null
    )

    var id: String? by string()
    var groupId: String? by string()
    var ad_id: String? by string()
    var traceID: String? by string()
    var requestID: String? by string()
    var app_name: String? by string()
    var apk_name: String? by string()
    var url: String? by string()
    var detail_case: Int by int()
    var ad_class: Int by int()
    var button_type: Int by int()
    var detail_button_type: Int by int()
    var sceneid: String? by string()
    var case: Int by int()
    var operationid: String? by string()
    var trigger_from: String? by string()
    var frame_style: Int by int()
    var unlock_state: Int by int()
    var unlock_state_case: Int by int()

    /**
     * Optional values are written only when non-null, so a field set earlier keeps its value when
     * the matching StatData value is null. Case is always overwritten.
     */
    fun common(statData: StatData) {
        statData.data?.also { basePictorialData ->
            id = basePictorialData.imageId
            groupId = basePictorialData.groupId
        }
        case = statData.case

        /**
         * app_name is written only together with apk_name, even when appName is null.
         */
        statData.apkName?.also {
            apk_name = it
            app_name = statData.appName
        }

        statData.url?.also {
            url = it
        }

        statData.adId?.also {
            ad_id = it
        }

        statData.operationId?.also {
            operationid = it
        }

        statData.sceneId?.also {
            // sceneId is non-null, so this block always runs. When the data is both a one-slide ad
            // and a performance ad, the code from StatKeyConstants.getReportCode230() replaces the
            // given scene id.
            if (statData.data?.isOneSlideAd() == true && statData.data?.isPerformanceAd() == true) {
                sceneid = StatKeyConstants.getReportCode230()
            } else {
                sceneid = it
            }
        }

    }

}
