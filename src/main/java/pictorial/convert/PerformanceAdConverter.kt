/*
 * Turns a protobuf performance ad (PbAdUnit.PerformanceAd) into one BasePictorialData item, either
 * VideoData, ImageData or LightAppData, under a one-item GroupData, ready for display and click
 * handling. buildPerformanceAdFromPb fills ids, content, click links, promotion info, dislike
 * reasons, channel and tracking data. createPerformanceAdData additionally checks the version and
 * browser flag, may derive an id from the resource URL, and sets group times, WeChat links,
 * light-app data, the local file path and download state. Both copy one set of click links into
 * every clickable area before calling LinkItemUtils.buildLinkItems per area, then fill jsonData
 * (an ImageExtraData) step by step.
 */
package pictorial.convert

import app.ralraren.VersionController
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.AdDataExtraInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageClickData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.PerformanceAdExtra
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.core.bean.applyData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbClickUrl
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.UriUtil2
import com.heytap.pictorial.utils.intToBoolean

import java.io.File

/**
 * Holds no state, so both conversions can be called from any caller without setup or call order.
 */
object PerformanceAdConverter {

    /**
     * 从 PbAdUnit.PerformanceAd 构建广告 BasePictorialData
     */
    fun buildPerformanceAdFromPb(pbInfo: PbAdUnit.PerformanceAd): BasePictorialData {
        // Ids come straight from the ad id, e.g. id "123" gives "pad_g_123" and "pad_i_123"; an id
        // of "-1" is used as is here, and the group gets no type, time window or create time.
        val groupId: String = "pad_g_" + pbInfo.getId()
        val imageId: String = "pad_i_" + pbInfo.getId()
        val groupData: GroupData = GroupData()
        groupData.groupId = groupId
        groupData.title = ""
        val data: BasePictorialData
        // Only resourceType 2 yields a video item; any other value, including 0, yields an image
        // item, and this method never builds a LightAppData.
        if (pbInfo.getResourceType() == 2) {
            data = VideoData(imageId, groupId, BusinessType.AD, groupData)
        } else {
            data = ImageData(imageId, groupId, BusinessType.AD, groupData)
        }
        data.content = pbInfo.title

        if (data is VideoData) {
            data.imageType = ImageType.VIDEO
            data.fileUrl = pbInfo.videoUrl
        } else {
            data.imageType = ImageType.NORMAL
        }


        // Without a click URL no area gets any link, and the image-area URLs are not set either.
        val clickUrl: PbClickUrl.ClickUrl? = pbInfo.clickUrl
        if (clickUrl != null) {
            var url = clickUrl.getWebUrl()
            val addStr: String = "&" + "__noHeadPic__=1"
            val replaceStr: String = addStr + "&"
            if (url != null && url.contains("&")) {
                val index: Int = url.indexOf("&")
                if (index == url.length-1) {
                    url += addStr
                } else {
                    url = url.replaceFirst("&", replaceStr)
                }
            } else if (url != null && !url.isBlank()) {
                url += addStr
            }

            PictorialLog.logDebug("ConvertHelper", "url = " + url)
            //目前点击跳转都是同一个url，这些url都和url一致
            data.webUrl = url
            data.deepLink = clickUrl.getAppLink()
            data.instantAppLink = clickUrl.getInstantAppLink()
            data.packageNameLink = clickUrl.getPackageNameLink()
            // Each clickable area (content, title, media name, download button) gets the same web,
            // deep, instant-app and package-name links, so changing one area's target means
            // breaking this copying.
            data.contentWebUrl = data.webUrl
            data.contentDeepLink = data.deepLink
            data.contentInstantAppLink = data.instantAppLink
            data.contentPackageNameLink = data.packageNameLink
            data.titleWebUrl = data.webUrl
            data.titleDeepLink = data.deepLink
            data.titleInstantAppLink = data.instantAppLink
            data.titlePackageNameLink = data.packageNameLink
            data.mediaNameWebUrl = data.webUrl
            data.mediaNameDeepLink = data.deepLink
            data.mediaNameInstantAppLink = data.instantAppLink
            data.mediaNamePackageNameLink = data.packageNameLink
            data.downloadBtnWebUrl = data.webUrl
            data.downloadBtnDeepLink = data.deepLink
            data.downloadBtnInstantAppLink = data.instantAppLink
            data.downloadBtnPackageNameLink = data.packageNameLink
            // Link items are built only after every area's link fields above have been assigned,
            // so each buildLinkItems call sees the final values on data.
            data.detailLinkItems = LinkItemUtils.buildLinkItems("DETAIL_STR", data)
            data.contentLinkItems = LinkItemUtils.buildLinkItems("CONTENT_STR", data)
            data.titleLinkItems = LinkItemUtils.buildLinkItems("TITLE_STR", data)
            data.mediaNameLinkItems = LinkItemUtils.buildLinkItems("MEDIA_NAME_STR", data)
            data.downloadBtnLinkItems = LinkItemUtils.buildLinkItems("DOWNLOAD_BTN_STR", data)

            // The image-area click URLs depend on imageAreaShowStatus read as a boolean via
            // intToBoolean, and are set only in this branch.
            AdImageAreaConverter.initImageAreaUrl(data,(pbInfo.imageAreaShowStatus).intToBoolean())
        }
        data.downloadUrl = pbInfo.resourceUrl
        // jsonData is overwritten with a fresh ImageExtraData, so any extra data set while
        // constructing the item is dropped before promotion info and click data are added.
        data.jsonData = ImageExtraData(null, null, null)
        val extraData: ImageExtraData? = data.jsonData
        extraData?.imagePromoteInfo = ImagePromoteInfo.parseItem(pbInfo)

        val extraData2: ImageExtraData? = data.jsonData
        extraData2?.clickData = ImageClickData()

        // A null tag list leaves blockingList null and the dislike list empty; an empty tag list
        // gives two empty lists instead.
        val blockingTagsList = pbInfo.blockingTagsList
        PictorialLog.logInfo("ConvertHelper", " blockingTagsList size  = ${if (blockingTagsList != null) blockingTagsList.size else null}")
        var blockingList: MutableList<DislikeReasonBean>? = null
        if (blockingTagsList != null) {
            blockingList = ArrayList(blockingTagsList.size)
            for (e in blockingTagsList) {
                blockingList.add(DislikeReasonBean(e.getId(), e.getName(), e.getUrl()))
            }
        }
        val performanceAdExtra = PerformanceAdExtra(
            pbInfo.brandName, pbInfo.iconUrl, pbInfo.preInstallCapability
        )
        val dislikeInfos: MutableList<DisLikeInfo?> = ArrayList<DisLikeInfo?>()
        blockingList?.forEach {
            // A null tag name becomes an empty string, and the tag id is set after construction
            // because the constructor does not take it.
            val info = DisLikeInfo(it.name ?: "", 0, "", 1, it.url)
            info.id = it.id
            dislikeInfos.add(info)
        }
        // No null is ever added above, so filterNotNull only changes the list type to non-null
        // elements.
        performanceAdExtra.dislikeInfos = dislikeInfos.filterNotNull()

        val extraData3: ImageExtraData? = data.jsonData
        extraData3?.adExtraData = AdDataExtraInfo(
            performanceAdExtra = performanceAdExtra,
            dislikeReasonList = blockingList
        )

        // Channel is written only when non-blank, and only if adExtraData exists, so a blank
        // channel leaves whatever AdDataExtraInfo holds by default.
        if (!pbInfo.channel.isNullOrBlank()) {
            PictorialLog.logDebug("ConvertHelper", "ad channel:" + pbInfo.channel)
            data.jsonData?.adExtraData?.channel = pbInfo.channel
        }

        // If jsonData were null the item is returned without tracking data.
        val extraData4 = data.jsonData ?: return data
        // Each tracking entry keeps its type, URL list and interval plus the retry flag and retry
        // expiry from trackSdkTransparent.
        val trackList = pbInfo.tracksList.map {
            TrackingData(
                it.getType(), it.getUrlsList(),
                it.getInterval(),
                it.trackSdkTransparent.needRetry,
                it.trackSdkTransparent.retryExpiredTime
            )
        }
        PictorialLog.logDebug(
            "ConvertHelper",
            "[getAdGroupFromNet][fromPbPerformanceAd] trackList size: ${trackList.size}"
        )
        trackList.forEach {
            PictorialLog.logInfo(
                "ConvertHelper",
                "[getAdGroupFromNet][fromPbPerformanceAd] type: ${it.type}, size: ${it.urls?.size}, needRetry: ${it.needRetry}"
            )
        }
        // The mapped list is copied into an ArrayList before it is stored as trackingDataList.
        extraData4.trackingDataList = ArrayList(trackList)

        return data
    }

    /**
     * Returns null when the controller does not report the first decoupling version and the caller
     * is not the browser; otherwise builds a full item, and fromInterface only prefixes content in
     * debuggable builds.
     */
    fun createPerformanceAdData(pbPerformanceAd: PbAdUnit.PerformanceAd, isBrowser: Boolean, fromInterface: String): BasePictorialData? {
        if (!VersionController.getInstance().isFirstDecouplingVersion && !isBrowser) {
            PictorialLog.logError(
                "ConvertHelper",
                "[getAdGroupFromNet][createPerformanceAdData] performance ad don't show on undecoupling version"
            )
            return null
        } else {
            var id = pbPerformanceAd.id
            PictorialLog.logInfo("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] id = $id")
            // An id of "-1" is replaced by the last six characters of the md5 of resourceUrl, so
            // the same resource always yields the same ids, e.g. a hash ending in "a1b2c3" gives
            // "pad_g_a1b2c3"; if the hash is six characters or shorter, "-1" is kept.
            if ("-1" == id) {
                val hash = CommonUtils.md5(pbPerformanceAd.resourceUrl)
                if (hash.length > 6) {
                    id = hash.substring(hash.length - 6)
                    PictorialLog.logInfo("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] new id = $id")
                }
            }

            val groupId: String = "pad_g_$id"
            val imageId: String = "pad_i_$id"
            // One timestamp is shared so the group's and the item's create times are equal.
            val currentTime: Long = System.currentTimeMillis()
            val groupData = GroupData()
            groupData.groupId = groupId
            groupData.title = ""
            groupData.groupType = GroupType.AD
            groupData.startTime = pbPerformanceAd.beginTime
            groupData.endTime = pbPerformanceAd.endTime

            // originGroupId, like originId further down, keeps the raw protobuf id, which stays
            // "-1" even when the generated ids differ.
            groupData.originGroupId = pbPerformanceAd.id
            groupData.createTime = currentTime

            val data: BasePictorialData
            // resourceType 2 gives VideoData; otherwise a missing light-app resource or an empty
            // lightAppExt gives ImageData, and only a resource with a non-empty lightAppExt gives
            // LightAppData.
            if (pbPerformanceAd.resourceType == 2) {
                data = VideoData(imageId, groupId, BusinessType.AD, groupData)
                // Video size info is attached only when both width and height are non-zero, e.g.
                // 1080 by 0 leaves videoExtraInfo unset.
                if (pbPerformanceAd.width != 0 && pbPerformanceAd.height != 0) {
                    val videoExtraInfo = VideoExtraInfo(
                        width = pbPerformanceAd.width,
                        height = pbPerformanceAd.height,
                        showArea = pbPerformanceAd.showArea,
                        cutArea = pbPerformanceAd.cutArea
                    )
                    (data as VideoData).videoExtraInfo = videoExtraInfo
                }
            } else if (pbPerformanceAd.lightAppResource == null ||
                pbPerformanceAd.lightAppResource.lightAppExt.isNullOrEmpty()
            ) {
                data = ImageData(imageId, groupId, BusinessType.AD, groupData)
            } else {
                data = LightAppData(
                    imageId,
                    groupId,
                    BusinessType.AD,
                    groupData,
                    pbPerformanceAd.lightAppResource.lightAppUrl,
                    pbPerformanceAd.lightAppResource.lightAppExt
                )
                // After applyData, the light-app URL's groupId and imageId query parameters are
                // set to the generated ids so the light app refers to this item; if either
                // replacement throws, the error is logged and the URL keeps its earlier value.
                data.applyData(pbPerformanceAd.lightAppResource)
                data.let {
                    pbPerformanceAd.lightAppResource?.lightAppUrl?.let { lightAppUrl ->
                        try {
                            it.lightAppUrl = UriUtil2.replaceQueryParam(
                                UriUtil2.replaceQueryParam(lightAppUrl, "groupId", groupId),
                                "imageId",
                                imageId
                            )
                        } catch (t: Throwable) {
                            PictorialLog.logVerbose(
                                "ConvertHelper",
                                "lightAppUrl,error = " + t.message
                            )
                        }
                    }
                }
                // The safe calls mean nothing is written when jsonData or lightAppComData is null
                // at this point.
                data.jsonData?.lightAppComData?.adSupportWholeClick =
                    (pbPerformanceAd.imageAreaShowStatus).intToBoolean()
                PictorialLog.logInfo("ConvertHelper", "lightAppUrl=" + data.lightAppUrl)
            }
            //构建基本信息
            data.content = pbPerformanceAd.title
            data.clickText = "点击查看"
            if (data is VideoData) {
                data.imageType = ImageType.VIDEO
                data.fileUrl = pbPerformanceAd.videoUrl
            } else if (data is LightAppData) {
                data.imageType = ImageType.LIGHTAPP
            } else {
                data.imageType = ImageType.NORMAL
            }
            data.createTime = currentTime
            data.copyrightDesc = "推广"
            var clickUrl = pbPerformanceAd.clickUrl
            if (clickUrl != null) {
                var url = clickUrl.getWebUrl()
                val str = "&" + "__noHeadPic__=1"
                val replaceStr = "$str&"
                // Same result as the rewrite in buildPerformanceAdFromPb with the tests inverted:
                // a null or empty URL stays as is, a URL without "&" gets the marker appended,
                // otherwise it is inserted at the first "&" or appended after a trailing one.
                if (url.isNullOrEmpty() || !url.contains("&")) {
                    if (!url.isNullOrEmpty() && !url.isBlank()) {
                        url += str
                    }
                } else {
                    val index = url.indexOf("&")
                    url = if (index == url.length - 1) {
                        url + str
                    } else {
                        url.replaceFirst("&", replaceStr)
                    }
                }

                PictorialLog.logDebug("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] url = $url")
                //目前点击跳转都是同一个url，这些url都和url一致
                data.webUrl = url
                data.deepLink = clickUrl.getAppLink()
                data.instantAppLink = clickUrl.getInstantAppLink()
                data.packageNameLink = clickUrl.getPackageNameLink()
                // WeChat links come from the same click URL, and the rewritten web URL doubles as
                // the WeChat fallback link.
                data.weChatAppLink = clickUrl.getWeChatAppLink()
                data.weChatAppId = clickUrl.getWeChatAppId()
                data.weChatNativeLink = clickUrl.getWeChatLandPageLink()
                data.weChatFallbackLink = url
                data.contentWebUrl = data.webUrl
                data.contentDeepLink = data.deepLink
                data.contentInstantAppLink = data.instantAppLink
                data.contentPackageNameLink = data.packageNameLink
                data.contentWeChatAppId = data.weChatAppId
                data.contentWeChatAppLink = data.weChatAppLink
                data.contentWeChatFallbackLink = data.weChatFallbackLink
                data.contentWechatNativeLink = data.weChatNativeLink
                data.titleWebUrl = data.webUrl
                data.titleDeepLink = data.deepLink
                data.titleInstantAppLink = data.instantAppLink
                data.titlePackageNameLink = data.packageNameLink
                data.titleWeChatAppId = data.weChatAppId
                data.titleWeChatAppLink = data.weChatAppLink
                data.titleWeChatFallbackLink = data.weChatFallbackLink
                data.titleWechatNativeLink = data.weChatNativeLink
                data.mediaNameWebUrl = data.webUrl
                data.mediaNameDeepLink = data.deepLink
                data.mediaNameInstantAppLink = data.instantAppLink
                data.mediaNamePackageNameLink = data.packageNameLink
                data.mediaWeChatAppId = data.weChatAppId
                data.mediaWeChatAppLink = data.weChatAppLink
                data.mediaWeChatFallbackLink = data.weChatFallbackLink
                data.mediaWechatNativeLink = data.weChatNativeLink
                data.downloadBtnWebUrl = data.webUrl
                data.downloadBtnDeepLink = data.deepLink
                data.downloadBtnInstantAppLink = data.instantAppLink
                data.downloadBtnPackageNameLink = data.packageNameLink
                data.downloadBtnWeChatAppId = data.weChatAppId
                data.downloadBtnWeChatAppLink = data.weChatAppLink
                data.downloadBtnWeChatFallbackLink = data.weChatFallbackLink
                data.detailLinkItems = LinkItemUtils.buildLinkItems("DETAIL_STR", data)
                data.contentLinkItems = LinkItemUtils.buildLinkItems("CONTENT_STR", data)
                data.titleLinkItems = LinkItemUtils.buildLinkItems("TITLE_STR", data)
                data.mediaNameLinkItems = LinkItemUtils.buildLinkItems("MEDIA_NAME_STR", data)
                data.downloadBtnLinkItems = LinkItemUtils.buildLinkItems("DOWNLOAD_BTN_STR", data)

                AdImageAreaConverter.initImageAreaUrl(data,(pbPerformanceAd.imageAreaShowStatus).intToBoolean())
            }
            //下载地址和本地文件路径
            data.downloadUrl = pbPerformanceAd.resourceUrl
            PictorialLog.logInfo("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] groupId: $groupId, downloadUrl: ${data.downloadUrl}")
            // The local file name is derived from the group id, image id and resource URL with the
            // ".ppic" suffix, so a reused id and URL map to the same file.
            val name = CommonUtils.buildFileName(
                groupId,
                imageId,
                pbPerformanceAd.resourceUrl,
                ".ppic",
                ImageNodeType.INVALID,
                true
            )
            data.path = PictorialPathUtils.picDir + File.separator + name
            // A file already present and non-empty at that path marks the item "success" without
            // downloading here; otherwise the state is "notBeginning".
            data.downloadState = if (CommonUtils
                    .isFileEmpty(data.path)
            ) "notBeginning" else "success"

            val blockingTagsList = pbPerformanceAd.blockingTagsList
            var blockingList: MutableList<DislikeReasonBean>? = null
            if (blockingTagsList != null) {
                blockingList = ArrayList(blockingTagsList.size)
                for (e in blockingTagsList) {
                    blockingList.add(DislikeReasonBean(e.id, e.name, e.url))
                }
            }

            PictorialLog.logDebug("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] blockingTagsList = $blockingList")

            // An existing jsonData is kept rather than replaced, so values already written through
            // it, such as the light-app whole-click flag, survive.
            if (data.jsonData == null) {
                data.jsonData = ImageExtraData(null, null, null)
            }
            data.jsonData?.apply {
                // Promotion info reuses the download button's link items built above, so it must
                // run after those are assigned.
                val promoteInfo = ImagePromoteInfo.parseItem(pbPerformanceAd).apply {
                    linkItems = data.downloadBtnLinkItems
                }
                val promoteType = promoteInfo?.promoteType
                val downloadInfo = promoteInfo?.downloadInfo
                val content = data.content

                PictorialLog.logInfo("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] groupId: $groupId, promoteType =$promoteType , downloadInfo = $downloadInfo , content = ${content}")
                this.imagePromoteInfo = promoteInfo
            }

            data.jsonData?.apply {
                // Each tracking entry keeps its type, URL list, interval and the retry settings
                // from trackSdkTransparent; the result is copied into a new ArrayList.
                val trackList = pbPerformanceAd.tracksList.map {
                    TrackingData(
                        it.getType(), it.getUrlsList(), it.getInterval(),
                        it.trackSdkTransparent.needRetry,
                        it.trackSdkTransparent.retryExpiredTime
                    )
                }
                PictorialLog.logDebug("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] trackList size: ${trackList.size}")
                trackList.forEach {
                    PictorialLog.logInfo("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] type: ${it.type}, size: ${it.urls?.size}, needRetry: ${it.needRetry}")
                }
                this.trackingDataList = ArrayList(trackList)
            }

            data.jsonData?.apply {
                // Here the performance extra comes from PerformanceAdExtra.fromPb, while the
                // dislike reasons are the list built above, which is null when the ad has no tag
                // list.
                this.adExtraData = AdDataExtraInfo(
                    performanceAdExtra = PerformanceAdExtra.fromPb(pbPerformanceAd),
                    dislikeReasonList = blockingList
                )
            }
            // Channel is written only when non-blank and only if adExtraData is present.
            if (!pbPerformanceAd.channel.isNullOrBlank()) {
                PictorialLog.logDebug("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] ad channel:" + pbPerformanceAd.channel)
                data.jsonData?.adExtraData?.channel = pbPerformanceAd.channel
            }
            data.originId = pbPerformanceAd.id
            // The content prefix needs a non-empty fromInterface, a debuggable app and the
            // isShowCallInterface flag, e.g. "feed" and "Title" give "feed:Title".
            if (fromInterface.isNotEmpty() && PackageUtils.isDebuggable(BaseApplication.getInstance()) && CommonMMKV.isShowCallInterface) {
                data.content = fromInterface+":"+data.content
            }
            return data
        }
    }
}
