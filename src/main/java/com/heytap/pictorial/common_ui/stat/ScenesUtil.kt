/*
 * Translates between the statistics identifiers used when reporting page jumps and ads: referer
 * strings and integer codes, click types and page names or codes, and ad data plus a view case
 * into a scene id string. Every method is a stateless lookup, so they can be called in any order.
 * getSceneId is the entry point for ads: it branches on ad class and hands class 1 to
 * getSceneIdByCase, which applies light-app rules before the view-case switch. The lookup tables
 * share some numbers, such as 2 for the like page and 21 and 22 for search and featured column,
 * but they are not full inverses of each other.
 */
package com.heytap.pictorial.common_ui.stat

import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.utils.StatKeyConstants

object ScenesUtil {
    /**组件跳页时的referer转code*/
    fun refererToCode(referer: String?): Int {
        // Null and "" both return 100, which keeps a missing referer apart from an unknown
        // non-empty one; the unknown case falls to -99.
        if (TextUtils.isEmpty(referer)) return 100
        // For example, "history_pic_page" gives 4; "push_pic_page" is not listed, so it gives -99
        // even though codeToReferer(10) produces that string.
        return when (referer) {
            "mag_pic_page" -> 0
            "media_pic_page" -> 1
            "like_pic_page" -> 2
            "history_pic_page" -> 4
            "atlas_pic_page" -> 5
            "recommend_pic_page" -> 6
            "list_pic_page" -> 7
            "slide_double_stream" -> 35
            "search_content" -> 21
            "featured_column" -> 22
            else -> -99
        }
    }

    /** 根据广告类型获取广告的scene id */
    fun getSceneId(info: BasePictorialData?, viewCase: Int): String {
        // This default is returned when info is null, and also when the ad class is neither 1 nor
        // 2.
        var reportCode = StatKeyConstants.reportCode239
        if (info == null) return reportCode

        // Only ad class 1 uses viewCase; class 2 ignores it and chooses only by the one-slide
        // flag.
        if (info.getAdClass() == 1) {
            reportCode = getSceneIdByCase(viewCase, info)
        } else if (info.getAdClass() == 2) {
            reportCode =
                if (info.isOneSlideAd()) StatKeyConstants.backupAdReportCode230 else StatKeyConstants.backupAdReportCode204
        }
        // Logged for every non-null info, including the default result.
        PictorialLog.logInfo(TAG, "[getSceneId],scene id=$reportCode")
        return reportCode
    }

    fun getSceneIdByCase(viewCase: Int, data: BasePictorialData): String {
        // Light-app checks win over viewCase: a light app that is not a new ad always gets the
        // Yoli ad code; a new one gets the micro code only if it is a LightAppData micro act card,
        // then the coupon code; otherwise it falls through to the switch.
        if (data.isLightApp()) {
            if (!data.isNewAd()) {
                return StatKeyConstants.YOLI_AD_REPORT_CODE
            }
            if (data is LightAppData && data.isMicroActCard()) {
                return StatKeyConstants.YOLI_MICRO_REPORT_CODE
            }
            if (data.isCouponAdCard) {
                return StatKeyConstants.YOLI_COUPON_AD_REPORT_CODE
            }
        }
        // In every case except 0, a performance ad gets ApekPerformanceAdSceneId. Case 0 instead
        // splits performance ads into backup codes 230 and 204. For example, a performance
        // one-slide ad gives backupAdReportCode230 at viewCase 0 but ApekPerformanceAdSceneId at
        // viewCase 1.
        return when (viewCase) {
            0 -> {
                val isOneSlideAd = data.isOneSlideAd()
                if (data.isPerformanceAd()) {
                    if (isOneSlideAd) {
                        PictorialLog.logInfo(
                            TAG,
                            "[getSceneIdByCase] isPerformanceAd isOneSlideAd"
                        )
                        StatKeyConstants.backupAdReportCode230
                    } else {
                        StatKeyConstants.backupAdReportCode204
                    }
                } else {
                    if (isOneSlideAd) {
                        PictorialLog.logInfo(
                            TAG,
                            "[getSceneIdByCase] isOneSlideAd"
                        )
                        StatKeyConstants.FeedOneSlideAdAdSceneId
                    } else {
                        StatKeyConstants.FeedAdSceneId
                    }
                }
            }
            1 -> if (data.isPerformanceAd()) StatKeyConstants.ApekPerformanceAdSceneId else StatKeyConstants.FeedBigPictorialSceneId
            5 -> if (data.isPerformanceAd()) StatKeyConstants.ApekPerformanceAdSceneId else StatKeyConstants.FeedNormalPictorialSceneId
            6 -> if (data.isPerformanceAd()) StatKeyConstants.ApekPerformanceAdSceneId else StatKeyConstants.reportCode217
            7 -> if (data.isPerformanceAd()) StatKeyConstants.ApekPerformanceAdSceneId else StatKeyConstants.reportCode218
            9 -> if (data.isPerformanceAd()) StatKeyConstants.ApekPerformanceAdSceneId else StatKeyConstants.HotspotElementReport
            10 -> if (data.isPerformanceAd()) StatKeyConstants.ApekPerformanceAdSceneId else StatKeyConstants.AIAgentSceneId
            else -> if (data.isPerformanceAd()) StatKeyConstants.ApekPerformanceAdSceneId else StatKeyConstants.invalidCode
        }
    }

    /**统计图集点击的目标页面code转字符串*/
    fun clickTypeToPage(clickType: Int): String {
        // Unlisted click types, such as 5, 8, 9 and 10, fall back to the magazine page, the same
        // as -1.
        return when (clickType) {
            -1 -> "mag_pic_page"  //杂志
            0 -> "like_pic_page" //我喜欢页面
            1 -> "media_pic_page" //媒体页面
            2 -> "history_pic_page"//历史浏览页面
            3 -> "atlas_pic_page" //图集
            4 -> "recommend_pic_page" //推荐
            6 -> "list_pic_page" //列表
            7 -> "push_pic_page" //PUSH
            11 -> "bp_pic_page" //一屏下滑
            35 -> "slide_double_stream" //媒体页双流大卡滑动到图文组件
            37 -> "upglide_double_stream" //跳转上滑双流页面

            21 -> "search_content" //搜索[跳转到搜索页面]
            22 -> "featured_column" //精选专栏
            31 -> "theme_content_item" // 主题详情页，跳转到组件页
            32 -> "theme_content_detail" // 主题组件详情，跳转到组件详情页
            else -> "mag_pic_page"
        }
    }

    /**转换图集组件点击跳到图集页面的ClickType*/
    fun clickTypeToCode(clickType: Int): String {
        // Returns codes as strings; 9 and 20 share "7", and everything unlisted, including -1 and
        // 0, gives "8".
        return when (clickType) {
            1 -> "4"
            9,
            20 -> "7"
            4 -> "5"
            3 -> "6"
            6 -> "9"
            else -> "8"
        }
    }

    fun mapClickType(clickType: Int): Int {
        // Renumbers the low click types and shifts 29 to 32 down by one, while 20 to 27, 35 and 37
        // stay unchanged. For example, 0 gives 2, which matches refererToCode("like_pic_page") for
        // the page that clickTypeToPage(0) names; unknown values give 1.
        return when (clickType) {
            -1 -> 0
            0 -> 2
            1 -> 1
            2 -> 4
            3 -> 5
            4 -> 6
            6 -> 7
            7 -> 10
            8 -> 8
            9 -> 9
            10 -> 12
            11 -> 11
            12 -> 13
            20 -> 20
            21 -> 21
            22 -> 22
            23 -> 23
            24 -> 24
            25 -> 25
            26 -> 26
            27 -> 27
            29 -> 28
            30 -> 29
            31 -> 30
            32 -> 31
            35 -> 35
            37 -> 37
            else -> 1
        }
    }

    /**
     * 组件从杂志/历史/我喜欢的图集跳转到图集页面，抽屉上报场景使用参数  0-杂志、1-媒体、2-我喜欢、4-历史、5-图集、6-推荐、10-push
     */
    fun codeToReferer(code: Int): String {
        // This reverses refererToCode for 0, 1, 2, 4, 5, 6, 21 and 22; unlisted codes, including 7
        // and 35, give the magazine referer.
        return when (code) {
            0 -> "mag_pic_page"
            1 -> "media_pic_page"
            2 -> "like_pic_page"
            4 -> "history_pic_page"
            5 -> "atlas_pic_page"
            6 -> "recommend_pic_page"
            10 -> "push_pic_page"
            21 -> "search_content"
            22 -> "featured_column"
            else -> "mag_pic_page"
        }
    }
    private const val TAG = "ScenesUtil"
}
