/*
 * Turns a title-box ad model into TitleBoxAdData and a layout that shows it. createLayout asks
 * buildAdCard for the card first, then builds a SysaLinTitleBoxLayout only when the model is a
 * SysaLinBean, passing the factory's context and layoutType through unchanged. buildAdCard gathers
 * the download info, the chosen link, the text and the icon into one card. It stores that card in
 * cardCache by ad id, so a later call with the same id gets the stored card back. getIconUrl
 * supplies the icon, preferring the download's app icon over the entry icon.
 */
package com.heytap.pictorial.ad.ui.widget.titlebox

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.ad._pojo.SysaLinBean
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CardStatusBean
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.utils.StatKeyConstants

class AdTitleBoxLayoutFactory(
    private val context: Context,
    private val layoutType: Int
) {
    private val logTag = "AdTitleBoxLayoutFactory"

    /**
     * Keyed by ad id and filled only by buildAdCard. Nothing in this class removes entries, so a
     * cached card keeps its first field values even if the model for that id changes later.
     */
    private val cardCache = hashMapOf<String, TitleBoxAdData>()

    fun createLayout(
        titleBoxModel: ITitleBox?,
        imageInfo: BasePictorialData?,
        cardStatusLiveData: MutableLiveData<CardStatusBean>?
    ) : AdTitleBoxLayout? {
        // The card is built before the type check, so a non-SysaLinBean model still runs the
        // lookup but then yields no layout.
        val adCard = buildAdCard(titleBoxModel)

        return when(titleBoxModel) {
            is SysaLinBean -> SysaLinTitleBoxLayout(context, titleBoxModel, layoutType, imageInfo, adCard, cardStatusLiveData)
            else -> null
        }
    }

    /**
     * Returns null for a null model, a sort index other than EFFECT_AD, or a model that is not an
     * SysaLinBean.
     */
    fun buildAdCard(titleBoxModel: ITitleBox?): TitleBoxAdData? {
        if (titleBoxModel == null) {
            return null
        }

        return when(titleBoxModel.sortIndex) {
            OperationSortIndex.EFFECT_AD -> {
                if (titleBoxModel !is SysaLinBean) {
                    null
                } else {
                    // These values are read on every call, even when the cache lookup below then
                    // returns a stored card instead.
                    val downloadInfo = titleBoxModel.getDownloadInfo()
                    val link = PictorialLinkHelper.selectBestLinkItem(titleBoxModel.promoteInfo.linkItems)
                    val linkType = link.type
                    val realLink = link.url
                    val adId = titleBoxModel.getId().orEmpty()
                    // The app name from the download info wins over the title, and the same value
                    // fills both title and appName. Example: appName null and title set gives the
                    // title; both null gives an empty string.
                    val adName = downloadInfo?.appName ?: titleBoxModel.getTitle().orEmpty()
                    val adDesc = titleBoxModel.getDesc().orEmpty()
                    val adIconUrl = getIconUrl(titleBoxModel)
                    // Lookup uses the raw id, so a missing id never hits the cache
                    titleBoxModel.getId()?.let { cardCache[it] } ?: TitleBoxAdData(
                        adId = adId,
                        iconUrl = adIconUrl,
                        title = adName,
                        desc = adDesc,
                        appName = adName,
                        packageName = downloadInfo?.appPackage.orEmpty(),
                        appSize = downloadInfo?.appSize ?: 0L,
                        jumpType = linkType,
                        jumpLink = realLink,
                        requestDuration = titleBoxModel.order,
                        trackingDataList = titleBoxModel.getTrackingConfig(),
                        1,
                        2,
                        index = titleBoxModel.sortIndex,
                        "-99",
                        unifiedParams = titleBoxModel.unifiedParams?.apply {
                            // Sets sceneId on the model's own unifiedParams object, and only when
                            // a new card is built. Promote type 1 gives reportCode205; any other
                            // value gives reportCode211.
                            sceneId = if (titleBoxModel.getPromoteType() == 1) StatKeyConstants.reportCode205 else StatKeyConstants.reportCode211
                        },
                        false,
                        channel = downloadInfo?.channel,
                        dislikeReasonList = titleBoxModel.promoteInfo.dislikeInfoList.orEmpty(),
                        developerInfo = AppDeveloperInfo(
                            versionName = titleBoxModel.promoteInfo.downloadInfo?.versionName.orEmpty(),
                            developer = titleBoxModel.promoteInfo.downloadInfo?.developer.orEmpty(),
                            privacyUrl = titleBoxModel.promoteInfo.downloadInfo?.privacyUrl.orEmpty(),
                            permissionUrl = titleBoxModel.promoteInfo.downloadInfo?.permissionUrl.orEmpty(),
                            descUrl = titleBoxModel.promoteInfo.downloadInfo?.appDescUrl.orEmpty()
                        ),
                        promoteInfo = titleBoxModel.promoteInfo
                    ).apply {
                        // Stored under adId, so a model with a null id is written under the
                        // orEmpty() key, which the lookup above never reads.
                        cardCache[adId] = this
                        // Only newly built cards are logged; cache hits return without logging.
                        PictorialLog.logInfo(
                            logTag,
                            "[AdTitleBoxLayoutFactory#getAdData] download_reason,adData=$this"
                        )
                    }
                }
            }

            else -> null
        }
    }

    fun getIconUrl(sysaLinBean: SysaLinBean): String {
        // isNullOrEmpty covers both null and empty, so an empty app icon URL also falls back to
        // entryIcon. If both are missing, the result is an empty string.
        return if (sysaLinBean.promoteInfo.downloadInfo?.appIconUrl.isNullOrEmpty()) {
            sysaLinBean.entryIcon.orEmpty()
        } else {
            sysaLinBean.promoteInfo.downloadInfo?.appIconUrl ?: sysaLinBean.entryIcon.orEmpty()
        }
    }
}
