/*
 * Builds one atlas list item from a protobuf image group, using its first image as the cover for
 * size, URI, likes, description and link. fromMixSortData wraps fromImageGroup and adds request
 * ids, the mix-sort flag and the recall score. The full BasePictorialData is built on the first
 * read of baseData and cached, so later changes to imageGroup, imageObj or media do not reach it.
 * The text fields and spannableText are not filled by this code.
 */
package com.heytap.pictorial.atlas

import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import pictorial.convert.ImageDataConverter2
import com.heytap.pictorial.core.bean.AppCardType
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.bean.parseFocusArticleUnionsListFromPb
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetPageContentV2
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData
import com.heytap.pictorial.utils.PictorialDataUtils

class AtlasNormalItemInfo {

    /**
     * False until appCardType is changed from its NORMAL default to the INFO type.
     */
    fun isInfoCard(): Boolean {
        return appCardType == AppCardType.INFO.type
    }

    var recallScore: kotlin.Double = 0.0

    var mixSort: kotlin.Int = 0

    var sortType: kotlin.Int = 1

    var sortIndex: kotlin.Int = 0

    var adRequestId: kotlin.String? = null

    var requestId: kotlin.String? = null

    var mediaName: kotlin.String? = null

    var mediaIconUrl: kotlin.String? = null

    var jumpUrl: kotlin.String? = null

    /**
     *  0:  无跳转
     *  1： web
     *  2: 跳转三方
     *  3: 机能应用
     */
    var linkType: kotlin.Int = 0

    var desc: kotlin.String? = null

    var favoriteNum: kotlin.Long = 0

    /**
     * Watermarked thumbnail when allowed, otherwise the plain thumbnail; see fromImageGroup.
     */
    var coverUri: android.net.Uri? = null

    /**
     * Width and height come from the cover's thumbnail, not the full image.
     */
    var coverWidth: kotlin.Int = 0

    var coverHeight: kotlin.Int = 0

    var picType: kotlin.Int = 0

    // raw data
    var imageGroup: PbImageGroup.ImageGroup? = null

    var imageObj: PbImageObj.ImageObj? = null

    var media: PbMedia.Media? = null

    var barInfo: BarInfo? = null

    var subscribe: kotlin.Int? = null

    var appCardType: kotlin.Int = AppCardType.NORMAL.type

    var spannableText: android.text.SpannableStringBuilder? = null

    var placeholderText: kotlin.String = ""

    var ornamentText: kotlin.String = ""

    var statusText: kotlin.String = ""

    var sourceText: kotlin.String = ""

    var referText: kotlin.String = ""

    /**
     * False both when imageObj is null and when the template info is absent.
     */
    fun hasXhsTemplate() = imageObj?.hasXhsTemplateInfo() == true

    /**
     * Empty rather than null when there is no cover, same for mediaId below.
     */
    val imageId: kotlin.String
        get() = imageObj?.imageId ?: ""

    val mediaId: kotlin.String
        get() = media?.id ?: ""

    /**
     * createBaseData runs at most once per instance, reading the fields as they are at that
     * moment.
     */
    private val baseDataLazy = lazy { createBaseData() }

    val baseData: com.heytap.pictorial.core.bean.BasePictorialData
        get() = baseDataLazy.value

    /**
     * Group and media data are parsed first so both the converted result and the fallback carry
     * them.
     */
    fun createBaseData(): BasePictorialData {
        val mediaData = media?.let {
            MediaData.parseItem(it)
        }
        val groupData = imageGroup?.let {
            // Parsed as an AUTOPLAY node stamped with the current time; a null parse leaves
            // groupData null and skips the extra fields below.
            GroupData.parseItem(it, ImageNodeType.AUTOPLAY, System.currentTimeMillis(), false)?.apply {
                // The parser is a plain function of the list
                jsonData?.focusArticleList = parseFocusArticleUnionsListFromPb(it.focusArticleUnionsList)
                jsonData?.subscribeInfo = SubscribeInfo.fromPb(it.subscribeInfo, this)
            }?.also { gd ->
                if (it.operationCard != null) {
                    // The operation card is parsed only when the group carries one.
                    gd.jsonData?.operationCardData = OperationCardData.parseItem(it.operationCard)
                }
            }
        }
        // Copied to a local so the smart cast holds on the mutable property; imageObj is instead
        // cast explicitly.
        val realImageGroup = imageGroup
        if (realImageGroup != null && imageObj != null) {
            // Conversion needs both the group and the cover image, and the route string is passed
            // exactly as given.
            val baseInfoData = ImageDataConverter2.convert(
                realImageGroup,
                imageObj as PbImageObj.ImageObj,
                "/magzine/imagesPageContent"
            )
            // A null conversion falls through to the empty fallback below.
            if (baseInfoData != null) {
                baseInfoData.group = groupData
                baseInfoData.media = mediaData
                return baseInfoData
            }
        }
        // Fallback with empty strings for both constructor arguments, still holding any parsed
        // group and media.
        return BasePictorialData("", "").apply {
            group = groupData
            media = mediaData
        }
    }

    override fun toString(): String {
        // Debug dump of the raw fields; baseData, bar info and the text fields are left out.
        return "AtlasItemInfo{" +
                "appCardType='" + appCardType + "'" +
                "mediaName='" + mediaName + '\'' +
                ", mediaIconUrl='" + mediaIconUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", linkType=" + linkType +
                ", desc='" + desc + '\'' +
                ", favoriteNum=" + favoriteNum +
                ", coverUri=" + coverUri +
                ", coverWidth=" + coverWidth +
                ", coverHeight=" + coverHeight +
                ", picType=" + picType +
                ", group=" + imageGroup +
                ", imageObj=" + imageObj +
                ", media=" + media +
                ", subscribe=" + subscribe +
                '}'
    }

    companion object Factory {
        fun fromImageGroup(pbImageGroup: PbImageGroup.ImageGroup): AtlasNormalItemInfo? {
            // Returns null when the group has no images; otherwise the first image is taken as the
            // cover.
            if (!pbImageGroup.imagesList.isNullOrEmpty()) {
                val cover = pbImageGroup.imagesList[0]
                val media = pbImageGroup.mediaInfo
                val info = AtlasNormalItemInfo()
                info.imageGroup = pbImageGroup
                info.imageObj = cover
                info.media = media
                info.coverWidth = cover.thumbWidth
                info.coverHeight = cover.thumbHeight
                info.appCardType = pbImageGroup.appCardType
                info.favoriteNum = cover.likeCnt
                val watermarkThumbUrl = cover.watermarkThumbUrl
                info.coverUri =
                    if ((cover.watermarkScenes == 1 || cover.watermarkScenes == 0) && watermarkThumbUrl != null && !watermarkThumbUrl.isEmpty()) {
                        Uri.parse(cover.watermarkThumbUrl)
                    } else {
                        Uri.parse(cover.thumbUrl)
                    }
                info.desc = cover.content

                // Priority is instant app link (3), app link (2), then web URL (1); with none,
                // linkType is 0 and jumpUrl stays null. For example, appLink and webUrl both set
                // give type 2 with the appLink.
                if (!cover.instantAppLink.isNullOrEmpty()) {
                    info.linkType = 3
                    info.jumpUrl = cover.instantAppLink
                } else if (!cover.appLink.isNullOrEmpty()) {
                    info.linkType = 2
                    info.jumpUrl = cover.appLink
                } else if (!cover.webUrl.isNullOrEmpty()) {
                    info.linkType = 1
                    info.jumpUrl = cover.webUrl
                } else {
                    info.linkType = 0
                }

                // The group's raw type is mapped to a pic type before storing.
                info.picType = PictorialDataUtils.toGroupType(pbImageGroup.type)
                info.mediaName = media.name
                info.mediaIconUrl = media.icon
                // Bar info is parsed only when present with a non-zero type; a null parse still
                // stores null, and the debug log runs only on success.
                if (pbImageGroup.barInfo != null && pbImageGroup.barInfo.type != 0) {
                    val barInfo = BarInfo.parseItem(pbImageGroup.barInfo, "atlasBarInfo")
                    if (barInfo != null) {
                        PictorialLog.logDebug(
                            "AtlasNormalItemInfo",
                            "barInfo: name=${barInfo.subscriptionInfo?.appName} pkg=${barInfo.subscriptionInfo?.appPkg} group title=${pbImageGroup.title}"
                        )
                    }
                    info.barInfo = barInfo
                }
                return info
            }
            return null
        }

        /**
         * Null when the wrapped group has no images; otherwise the request ids and mix flag come
         * from the page content and the score from the mix entry.
         */
        fun fromMixSortData(
            pbMixSortData: PbMixSortData.MixSortData,
            pbContentV2: PbImageSetPageContentV2.ImageSetPageContentV2
        ): AtlasNormalItemInfo? {
            val group = pbMixSortData.imageGroup
            return fromImageGroup(group)?.apply {
                adRequestId = pbContentV2.adRequestId
                requestId = pbContentV2.requestId
                mixSort = pbContentV2.isMixSort
                recallScore = pbMixSortData.recallScore
            }
        }
    }

}
