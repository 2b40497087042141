/*
 * Builds the final detail page URL from a base URL and the state read from DetailsViewModel.
 * buildDetailUrl first appends layout flags through Uri.Builder and adds isVideoRecommend when a
 * server config allows it. It then strips any supportV10Version parameter and runs addAllParams,
 * where each step takes the URL returned by the step before. The builder keeps no state of its
 * own, so each result depends only on the view model and server config at call time.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter
import com.heytap.pictorial.utils.UrlUtils

class DetailUrlBuilder(private val viewModel: DetailsViewModel) {

    private fun addParamForDetailUrl(detailUrl: String): String {
        // A thirdparty=1 URL skips only this step; addAllParams still adds parModuleId and the
        // recommend page type afterwards.
        val isThirdPartyUrl = UrlUtils.getParam(detailUrl, "thirdparty") == "1"
        if (isThirdPartyUrl) {
            PictorialLog.logInfo("DetailServiceImpl", "[addParamForDetailUrl] isThirdPartyUrl: true")
            return detailUrl
        }
        PictorialLog.logInfo("DetailServiceImpl", "[addParamForDetailUrl] isThirdPartyUrl: false")
        // The branches are checked in order, so a null referer gives 0 even for a desktop
        // swipe-up, and a long header wins over swipe-up; only a non-null referer with no long
        // header and a swipe-up gives 3.
        val value: String = when {
            viewModel.getReferer() == null -> "0"
            viewModel.isOpenLongHeader() -> "2"
            viewModel.isFromDesktopSwipeUp() -> "3"
            else -> "1"
        }
        // For a swipe-up the calls apply from the inside out: openFrom=shanghua first, then
        // showDetailAd from server config (default 0), then pageSceneType; in any other case only
        // pageSceneType is added.
        val resultUrl: String = if (viewModel.isFromDesktopSwipeUp()) {
            UrlUtils.addParamByUrl(
                "DetailAppendParamsManager",
                UrlUtils.addParamByUrl(
                    "DetailAppendParamsManager",
                    UrlUtils.addParamByUrl("DetailAppendParamsManager", detailUrl, "openFrom", "shanghua"),
                    "showDetailAd",
                    UIServerConfig.getConfigValueWithDefault("shanghua_detail_page_ad_show", "0")
                ),
                "pageSceneType",
                value
            )
        } else {
            UrlUtils.addParamByUrl("DetailAppendParamsManager", detailUrl, "pageSceneType", value)
        }
        return resultUrl
    }

    /**
     * 添加模块ID参数
     */
    private fun addModuleIdParam(detailUrl: String): String {
        // An empty referer uses the fixed module id; otherwise the referer tag and the click area
        // are joined directly, with no separator.
        val parModuleId = if (viewModel.isRefererEmpty()) {
            "magazing_0_0"
        } else {
            RefererStatReporter.getRefererTag() + viewModel.getClickArea()
        }

        return UrlUtils.addParamByUrl("DetailAppendParamsManager", detailUrl, "parModuleId", parModuleId)
    }

    // 添加全部参数
    private fun addAllParams(detailUrl: String): String {
        var resultUrl = detailUrl
        // This order is the order of the parameters in the result: pageSceneType and the swipe-up
        // extras first, then parModuleId, then showDetailRecommendPageType.
        resultUrl = addParamForDetailUrl(resultUrl)
        resultUrl = addModuleIdParam(resultUrl)
        resultUrl = addRecommendPageTypeParam(resultUrl)
        return resultUrl
    }

    /**
     * 添加推荐页面类型参数
     */
    private fun addRecommendPageTypeParam(detailUrl: String): String {
        // Only the new feed style gets the parameter: 1 when isClickArea4 is true, otherwise 2.
        if (!viewModel.shouldUseNewFeedStyle()) {
            return detailUrl
        }
        return UrlUtils.addParamByUrl(
            "DetailAppendParamsManager",
            detailUrl,
            "showDetailRecommendPageType", if (viewModel.isClickArea4()) {
                "1"
            } else {
                "2"
            }
        )
    }


    fun buildDetailUrl(url: String): String {
        val urlBuilder = Uri.parse(url).buildUpon()
        // Panel mode, read-more and assistant screen come first; foldArticle is added only when
        // none of them holds, so this step never adds both flags.
        if (viewModel.isInPanelMode() || viewModel.isOpenFromReadMore() || viewModel.isAssistantScreen()) {
            urlBuilder.appendQueryParameter(
                "ignoreRecommendAndShowCommentNewUI",
                "1"
            )
        } else if (viewModel.shouldUseFeedTemplate()) {
            urlBuilder.appendQueryParameter("foldArticle", "1")
        }
        val cacheConfigValue2 = UIServerConfig.getCacheConfigValue2("feed_ui_style_decide")
        appendVideoRecommendParam(urlBuilder, cacheConfigValue2)

        var detailUrl: String = urlBuilder.build().toString()
        // Stripping runs before addAllParams, so it only removes a supportV10Version that was
        // already in the input URL.
        detailUrl = removeSupportV10Version(detailUrl)
        detailUrl = addAllParams(detailUrl)


        if (detailUrl.isEmpty()) {
            PictorialLog.logVerbose(
                "DetailAppendParamsManager",
                "[loadUrl]  Final URL is null or empty"
            )
        } else {
            PictorialLog.logInfo(
                "DetailAppendParamsManager",
                "[loadUrl]  the final detailUrl: $detailUrl"
            )
        }
        return detailUrl
    }

    /**
     * 如果是视频且需要UI样式判断，则添加视频推荐参数
     *
     * @param urlBuilder    URL构建器
     * @param decideUiStyle UI样式参数
     */
    private fun appendVideoRecommendParam(urlBuilder: Uri.Builder, decideUiStyle: String?) {
        // The config value must be exactly 1 and the data must be a video; a null config or null
        // data returns early, and feed template pages are skipped below as well.
        if (decideUiStyle != "1"
            || viewModel.getBasePictorialData()?.isVideo != true
        ) {
            return
        }

        if (viewModel.shouldUseFeedTemplate()) {
            return
        }
        urlBuilder.appendQueryParameter("isVideoRecommend", "1")
    }


    private fun removeSupportV10Version(builtUrl: String): String {
        // 使用 UrlUtils 获取 supportV10Version
        val v10Value = UrlUtils.getParam(builtUrl, "supportV10Version")
        // The UrlUtils lookup exits early; the Uri check below then confirms the exact key before
        // the query is rebuilt.
        if (v10Value == null) {
            return builtUrl
        }

        return try {
            val uri = Uri.parse(builtUrl)
            // 精确查找参数名，如果不存在则不处理
            if (uri.getQueryParameter("supportV10Version") == null) {
                return builtUrl
            }

            // 重新构建 URL，排除 supportV10Version
            val builder = uri.buildUpon()
            // The query is cleared and every other key is added back with all its values from
            // getQueryParameters, so repeated keys keep every value, e.g.
            // a=1&a=2&supportV10Version=1 becomes a=1&a=2.
            builder.clearQuery()

            // 重新添加除 supportV10Version 外的所有参数
            uri.queryParameterNames.forEach { key ->
                if (key != "supportV10Version") {
                    val values = uri.getQueryParameters(key)
                    values.forEach { value ->
                        builder.appendQueryParameter(key, value)
                    }
                }
            }

            val newUrl = builder.build().toString()
            PictorialLog.logInfo(
                "DetailAppendParamsManager",
                "[removeSupportV10VersionTag] removed supportV10Version, newUrl: $newUrl"
            )
            newUrl
        } catch (e: Exception) {
            // Any failure while parsing or rebuilding returns the input URL unchanged.
            PictorialLog.logVerbose(
                "DetailAppendParamsManager",
                "[removeSupportV10VersionTag] error: ${e.message}"
            )
            builtUrl
        }
    }

    companion object

}
