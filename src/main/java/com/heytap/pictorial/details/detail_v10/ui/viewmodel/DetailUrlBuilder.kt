/*
 * Builds the final detail page URL by adding query parameters drawn from a DetailsViewModelV10.
 * loadUrl re-serializes the URL through Uri and passes it to appendParams. appendParams runs three
 * steps in a fixed order: third-party and scene parameters, then parModuleId, then the recommend
 * page type. Each step feeds its result to the next through UrlUtils.addParamByUrl. View model
 * state is read at call time, so results follow its current values.
 */
package com.heytap.pictorial.details.detail_v10.ui.viewmodel

import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter
import com.heytap.pictorial.utils.UrlUtils

class DetailUrlBuilder(private val mViewModel: DetailsViewModelV10) {
    companion object {
        private const val TAG = "DetailAppendParamsManager"
    }

    /**
     * When the URL already has thirdparty=1 it comes back unchanged. Otherwise pageSceneType is
     * picked with the null-referer check first: a null referer gives "0" even on a desktop
     * swipe-up, a referer with swipe-up gives "3", and any other referer gives "1".
     */
    private fun addParamForDetailUrl(url: String): String {
        // NOTE: 第三方跳转
        var retUrl: String = url
        val thirdParty = UrlUtils.getParam(url, "thirdparty")
        if (thirdParty == "1") {
            PictorialLog.logInfo(
                "DetailServiceImpl",
                "[addParamForDetailUrl] isThirdPartyUrl: true"
            )
        } else {
            PictorialLog.logInfo(
                "DetailServiceImpl",
                "[addParamForDetailUrl] isThirdPartyUrl: false"
            )
            val pageSceneType: String = if (mViewModel.referer == null) {
                "0"
            } else if (mViewModel.fromDesktopSwipeUp) {
                "3"
            } else {
                "1"
            }

            // Only a desktop swipe-up adds openFrom and showDetailAd. The ad flag comes from
            // server config and falls back to "0".
            if (mViewModel.fromDesktopSwipeUp) {
                retUrl =
                    UrlUtils.addParamByUrl(
                        TAG,
                        retUrl,
                        "openFrom",
                        "shanghua"
                    )
                retUrl =
                    UrlUtils.addParamByUrl(
                        TAG,
                        retUrl,
                        "showDetailAd",
                        UIServerConfig.getConfigValueWithDefault(
                            "shanghua_detail_page_ad_show",
                            "0"
                        )
                    )
            }

            // pageSceneType is added last, after any swipe-up parameters.
            retUrl = UrlUtils.addParamByUrl(TAG, retUrl, "pageSceneType", pageSceneType)
        }
        return retUrl
    }

    /**
     * An empty referrer gives the fixed value "magazing_0_0". Otherwise the value is the referer
     * tag with clickArea appended directly, with no separator.
     */
    private fun addParModuleId(url: String): String {
        // NOTE: 页面来源参数
        val parModuleId = if (mViewModel.isReferrerEmpty) {
            "magazing_0_0"
        } else {
            RefererStatReporter.getRefererTag() + mViewModel.clickArea
        }

        return UrlUtils.addParamByUrl(TAG, url, "parModuleId", parModuleId)
    }

    /**
     * Third-party URLs skip only the first step, so they still receive parModuleId and
     * showDetailRecommendPageType.
     */
    fun appendParams(url: String): String {
        val actualUrl = this.addParamForDetailUrl(url)
        return this.addRecommendPageType(this.addParModuleId(actualUrl))
    }

    /**
     * "1" when the view model reports click area 4, and "2" for every other case.
     */
    private fun addRecommendPageType(url: String): String {
        return UrlUtils.addParamByUrl(
            TAG, url, "showDetailRecommendPageType",
            if (mViewModel.isClickArea4) "1" else "2"
        )
    }


    /**
     * The parse and build round trip re-serializes the URL before parameters are added.
     */
    fun loadUrl(url: String): String {
        var loadUrl: String = Uri.parse(url).buildUpon().build().toString()

        loadUrl = appendParams(loadUrl)
        // An empty result is only logged. It is still returned to the caller.
        if (loadUrl.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[loadUrl]  the final detailUrl: $loadUrl")
        } else {
            PictorialLog.logVerbose(TAG, "[loadUrl]  Final URL is null or empty")
        }
        return loadUrl
    }
}
