/*
 * Holds the result of an ad control update as a Parcelable value, so it can be passed between
 * Android components, along with optional client and front ad control responses. fromPb builds it
 * from the protobuf response, and the companion also groups the switch, report and scene
 * constants.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbAdControlUpdateResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdControlUpdateResponseData(
    var result: Boolean = false,
    var clientAdControlResponse: AdControlResponseData? = null,
    var frontAdControlResponse: AdControlResponseData? = null
) : Parcelable {

    companion object {
        /**
         * Switch type codes, where 0 means that no switch applies.
         */
        const val SWITCH_TYPE_NONE = 0
        const val SWITCH_TYPE_MAIN_SWITCH = 1
        const val SWITCH_TYPE_LEFT_SWIPE = 2

        /**
         * Report type codes, which are separate from the switch codes above.
         */
        const val REPORT_TYPE_AD_NEGATIVE_FEEDBACK = 1
        const val REPORT_TYPE_SWITCH_ON = 2

        const val SCENE_VIDEO_STREAM = "video" //竖屏视频流
        const val SCENE_MEDIA_HOMEPAGE = "media" // 海报详情页
        const val SCENE_SLIDE = "slide"// 左滑
        const val SCENE_PULL_SPACE_BIG_CARD = "down" // 下拉空间大卡位
        const val SCENE_DETAIL_RECOMMEND = "detailRecommend" //详情推荐位（联合卡）
        const val SCENE_DETAIL_RECOMMEND_INDEPENDENT = "detailRecommendLone" //详情推荐位（独立卡位）
        const val SCENE_DETAIL_ARTICLE = "detailArticle" //详情文章（详情最后位）
        const val SCENE_DETAIL_ARTICLE_BOTTOM = "detailArticleBottom" //详情文章页底部较小推荐
        const val SCENE_FIRST_SWIPE = "first" //图文一刷
        const val SCENE_BROWSER_IMAGE = "in" //浏览器更多图片
        const val SCENE_IMAGE_SET = "set" // 海报专辑

        /**
         * Copies each field only when the protobuf reports it as set, so a missing result becomes
         * false and a missing response becomes null. Nested responses are converted through
         * AdControlResponseData.fromPb.
         */
        fun fromPb(pb: PbAdControlUpdateResponse.AdControlUpdateResponse) =
            AdControlUpdateResponseData(
                if (pb.hasResult()) pb.result else false,
                if (pb.hasClientAdControlResponse()) AdControlResponseData.fromPb(pb.clientAdControlResponse) else null,
                if (pb.hasFrontAdControlResponse()) AdControlResponseData.fromPb(pb.frontAdControlResponse) else null
            )
    }
}
