package com.heytap.pictorial.cyvirix.bean

import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse

/**
 * 滑动空间数据
 */
data class PullServiceSpaceContent(
    var emoText: CyviRixContent.EmoText? = null /*动态内容*/,
    var mainServicesList: List<PbServiceSpaceResponse.MagazineService>?/*主服务位*/ = null,
    var continuationService: PbServiceSpaceResponse.ContinueService? /*副服务位*/ = null,
    var recommendService: PbServiceSpaceResponse.RecommendService? /*推荐服务位*/ = null,
    var loadingState: CyviRixLoadingState? = null,//页面状态
    var cardTitleType: CardTitleTypeEnum? = null,// 卡片展示（继续排版或者排版推荐）
    var initializedPosition: Int = 0// 底部模块初始展示下标
)
