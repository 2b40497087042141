/*
 * Holds platform-independent data for one title-box ad. Every field except promoteInfo is mutable,
 * and all have defaults, so an empty instance can be built and then filled in. Defaults such as
 * LinkType.INVALID, OperationSortIndex.INVALID and an empty dislike list spare readers null checks
 * on those fields. The class is open and declares no equals, so plain instances compare by
 * identity.
 */
package com.heytap.pictorial.api.titleBoxCard

import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.UnifiedParams

/**
 *
 * 和具体广告平台无关的标题盒子广告数据
 *
 */

open class TitleBoxAdData(
    var adId: String = "",
    var iconUrl: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var appName: String = "",
    var packageName: String = "",
    var appSize: Long = 0,
    var jumpType: LinkType = LinkType.INVALID,
    var jumpLink: String? = null,
    var requestDuration: Long = 0,
    var trackingDataList: List<TrackingData>? = null,
    var showType: Int = 0,
    var status: Int = 0,
    var index: OperationSortIndex = OperationSortIndex.INVALID,
    var operationId: String? = null,//首页运营位id
    var unifiedParams: UnifiedParams? = null,
    var isOffline: Boolean? = null,
    var channel: String? = null,
    var weChatAppId: String? = "",
    var buttonLinks: List<LinkItem>? = null,
    var dislikeReasonList: List<DislikeReasonBean> = emptyList(),
    var developerInfo: AppDeveloperInfo? = null,
    val promoteInfo: ImagePromoteInfo? = null
) {
    /**
     * Empty companion that gives TitleBoxAdData a receiver for companion extension functions.
     */
    companion object
}
