/*
 * Builds local pictorial data: a default ad from a JSON config stored in CommonMMKV, a two-item
 * game rank list group, and a third-party card group, plus a check that spots test groups.
 * createDefaultAdData parses the config, fills GroupData and BasePictorialData, adds link items,
 * and builds an ImagePromoteInfo whose contents depend on bottomType. It keeps the bottom-area
 * values in private object fields, which it resets on every call. The two group builders assemble
 * GroupData, MediaData and items from mostly fixed values, then run applyLightAppParams to read
 * the scene and version numbers back out of each light-app URL. applyTrackingUrls runs only after
 * an item's jsonData exists, because it writes through jsonData.
 */
package ad.perf

import android.net.Uri
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.ADUnitThirdPartyCardInfo
import com.heytap.pictorial.core.bean.AdCommonExtInfo
import com.heytap.pictorial.core.bean.AdDataExtraInfo
import com.heytap.pictorial.core.bean.AdGroupExtraInfo
import com.heytap.pictorial.core.bean.AdUnitExtInfo
import com.heytap.pictorial.core.bean.AppCardType
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ClickUrlInfo
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageClickData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InterestArea
import com.heytap.pictorial.core.bean.LightAppComData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.PerformanceAdExtra
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.RemindTimeInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.utils.LightAppSpkUtil
import com.heytap.pictorial.utils.PictorialPathUtils
import support.isPureDigits
import org.json.JSONObject
import java.io.File

/**
 * Holds no state except the private vars below, which only createDefaultAdData writes, resetting
 * or reassigning each of them during a single call before it reads them.
 */
object DefaultAdUtil {

    private const val TAG = "DefaultAdUtil"
    /**
     * Reserve sub-type read from the config. It stays 0 unless bottomType is 3, and it is copied
     * into promoteInfo.reserveSubType.
     */
    private var subReserType: Int = 0
    /**
     * Extra info for performance ads. Each call of createDefaultAdData sets it to a new
     * AdDataExtraInfo when isPerAd is true, and to null otherwise.
     */
    private var adExtraInfo: AdDataExtraInfo? = null
    /**
     * Reminder built only for bottomType 3 and null for every other type. It is passed as
     * notifyInfo of the ImagePromoteInfo.
     */
    private var remindNotifyInfo: RemindNotifyInfo? = null
    /**
     * App name from the bottomAppName key, read only for bottomType 1. It becomes the name in
     * DownloadInfo.
     */
    private var bottomAppName = ""
    /**
     * Package used in DownloadInfo and ClickUrlInfo. It is filled by bottomType 1, by bottomType 3
     * when subReserType is 0, and by bottomType 5.
     */
    private var appPackage = ""
    /**
     * Bottom-button deeplink, set only for bottomType 1. Inside createDefaultAdData a local val of
     * the same name shadows it, so the field is reached as this.deeplinkUrl or
     * DefaultAdUtil.deeplinkUrl.
     */
    private var deeplinkUrl = ""

    @JvmStatic
    fun isTestData(data: BasePictorialData): Boolean {
        // The let returns the startsWith result from the method only when the whole safe-call
        // chain is non-null.
        data.group?.groupId?.startsWith("test_")?.let { return it }
        return false
    }

    /**
     * 根据本地保存的默认广告配置(JSON)构造一条广告数据
     * */
    fun createDefaultAdData(isSlide: Boolean = true): BasePictorialData? {
        // isSlide picks which stored config is read: keyDefaultAdData for true, which is the
        // default, and keyDefaultAdDataForBrowser for false.
        val mmkv = CommonMMKV.instance
        val defaultBrandAdData = if (isSlide) {
            mmkv.keyDefaultAdData
        } else {
            mmkv.keyDefaultAdDataForBrowser
        }
        PictorialLog.logDebug(TAG, "defaultBrandAdData = $defaultBrandAdData")
        // With no stored config there is no default ad, and the caller gets null.
        if (defaultBrandAdData.isEmpty()) {
            return null
        }
        // The JSONObject constructor throws JSONException for text that is not a JSON object. It
        // is not caught here, so it reaches the caller.
        val json = JSONObject(defaultBrandAdData)

        // The top-level link and type keys are all read up front. The bottom-specific keys are
        // read later inside the when, and only by the branch that uses them.
        val groupId = JsonUtil2.getString(json, "groupId")
        val imageId = JsonUtil2.getString(json, "imageId")
        val instantUrl = JsonUtil2.getString(json, "instantUrl")
        val wechatUrl = JsonUtil2.getString(json, "wechatUrl")
        val wechatId = JsonUtil2.getString(json, "wechatId")
        val deeplinkUrl = JsonUtil2.getString(json, "deeplinkUrl")
        val pkgUrl = JsonUtil2.getString(json, "pkgUrl")
        val webUrl = JsonUtil2.getString(json, "webUrl")
        val bottomType = JsonUtil2.getInt(json, "bottomType")
        // isPerAd defaults to false, which makes a brand ad: adMode 1, a null adExtraInfo, and the
        // brand wording in content.
        val isPerAd = JsonUtil2.getBoolean(json, "isPerAd", false)
        val operationLabel = JsonUtil2.getString(json, "operationLabel")

        // Both ids are required. If either one is empty the method returns null, even though a
        // config was stored.
        if (groupId.isEmpty() || imageId.isEmpty()) {
            return null
        }

        // The group is always of type AD. Its extra data carries the operation label and the ad
        // info built below.
        val groupData = GroupData().apply {
            this.groupId = groupId
            this.groupType = GroupType.AD
            // The group is valid from creation time and has no end, because endTime is
            // Long.MAX_VALUE.
            this.startTime = System.currentTimeMillis()
            this.endTime = Long.MAX_VALUE
            this.jsonData = GroupExtraData().also {
                it.operationLabel = operationLabel
                // adMode is 2 for a performance ad and 1 otherwise.
                val adMode = if (isPerAd) 2 else 1
                // Fixed unit values. Unlike createThirdPartyCardData, the third-party card info
                // here carries neither a light-app URL nor an image URL.
                val adThirdPartyCardInfo = ADUnitThirdPartyCardInfo("1132", null, 2, null, null)
                val adUnitInfo = AdUnitExtInfo(5, null, null, null, adThirdPartyCardInfo, null, null)
                val commonExtInfo = AdCommonExtInfo()
                // The group's ad info combines the mode above with the unit info and an empty
                // AdCommonExtInfo.
                it.adExtraInfo = AdGroupExtraInfo(
                    2,
                    adMode,
                    0L,
                    adUnitInfo,
                    "",
                    adCommonExtInfo = commonExtInfo,
                )
            }
            this.title = "我是本地默认广告标题，我很长，能不能超过两行，实时测试，看一看"
        }

        val groupMedia = MediaData(
            mediaId = "314008275484999936",
            name = "默认媒体号"
        )

        // The item takes both ids from the config, and it is tied to groupData through the group
        // property as well as by groupId.
        val mData = BasePictorialData(imageId, groupId).apply {
            setAppCardType(AppCardType.NORMAL.type)
            businessType = BusinessType.AD
            createTime = System.currentTimeMillis()
            downType = ImageNodeType.AUTOPLAY
            group = groupData
            media = groupMedia
            copyrightDesc = "推广"
            // The content text names a performance or a brand ad, depending on isPerAd.
            content = "我是本地默认${if (isPerAd) "效果" else "品牌"}广告内容，我很长，能不能超过两行，实时测试，看一看，能不能超过两行，实时测试，看一看"
            downloadUrl =
                "https://ad-assets.example/s3/contract/mat_pic/202207/07/1000121288_1657187695493.jpg.short.webp"
            // path uses the pictorial-inlay-resID: prefix with the id from CoreHolder's
            // outer.inlayResId(), not a file under picDir. downloadUrl still holds a remote image.
            path = "pictorial-inlay-resID:${CoreHolder.instance.outer.inlayResId()}"
        }
        // Links are added in a fixed order: quick app, WECHAT, deeplink, package name, web view. A
        // WECHAT link needs both its url and its id. For a config with only deeplinkUrl and
        // webUrl, the list is [DEEPLINK, WEB_VIEW], and deepLink and webUrl are set on the item.
        val linkItems = mutableListOf<LinkItem>()
        if (instantUrl.isNotEmpty()) {
            linkItems.add(LinkItem(LinkType.QUICK_APP, instantUrl))
            mData.instantAppLink = instantUrl
        }
        if (wechatUrl.isNotEmpty() && wechatId.isNotEmpty()) {
            linkItems.add(LinkItem(LinkType.WECHAT, wechatUrl, wechatId))
        }
        if (deeplinkUrl.isNotEmpty()) {
            linkItems.add(LinkItem(LinkType.DEEPLINK, deeplinkUrl))
            mData.deepLink = deeplinkUrl
        }
        if (pkgUrl.isNotEmpty()) {
            linkItems.add(LinkItem(LinkType.PACKAGE_NAME, pkgUrl))
            mData.packageNameLink = pkgUrl
        }
        if (webUrl.isNotEmpty()) {
            linkItems.add(LinkItem(LinkType.WEB_VIEW, webUrl))
            mData.webUrl = webUrl
        }
        // The same list instance goes into all four link-item slots, so title, content, image-area
        // and detail clicks share one set of targets.
        mData.detailLinkItems = linkItems
        mData.contentLinkItems = linkItems
        mData.imageAreaLinkItems = linkItems
        mData.titleLinkItems = linkItems

        // The shared fields are reset before the when because only some branches set them. Without
        // the reset, values from an earlier call would reach DownloadInfo and ClickUrlInfo.
        subReserType = 0
        remindNotifyInfo = null
        bottomAppName = ""
        appPackage = ""
        this.deeplinkUrl = ""
        // bottomType selects how the bottom area is filled. Values other than 1, 2, 3, 5 and 8
        // match no branch and keep the reset values. bottomType is also passed unchanged into
        // ImagePromoteInfo.
        when (bottomType) {
            1 -> {
                // This writes the field, not the local deeplinkUrl read earlier from the top-level
                // key.
                this.deeplinkUrl = JsonUtil2.getString(json, "bottomDeeplinkUrl")
                appPackage = JsonUtil2.getString(json, "bottomAppPackage")
                bottomAppName = JsonUtil2.getString(json, "bottomAppName")
            }
            // Type 3 builds a reminder from the reser* keys, and its push group id becomes the
            // RemindTimeInfo id.
            3 -> {
                subReserType = JsonUtil2.getInt(json, "subReserType")
                val reserTitle = JsonUtil2.getString(json, "reserTitle")
                val reserContent = JsonUtil2.getString(json, "reserContent")
                val reserInstantUrl = JsonUtil2.getString(json, "reserInstantUrl")
                val reserDeeplinkUrl = JsonUtil2.getString(json, "reserDeeplinkUrl")
                val reserPkgUrl = JsonUtil2.getString(json, "reserPkgUrl")
                val reserWebUrl = JsonUtil2.getString(json, "reserWebUrl")
                val reserPushGroupId = JsonUtil2.getLong(json, "reserPushGroupId")
                // Only sub-type 0 reads a game package into appPackage. Other sub-types leave it
                // empty.
                if (subReserType == 0) {
                    appPackage = JsonUtil2.getString(json, "subReserGamePkg")
                }
                // The reminder window opens one minute after now and closes five minutes after
                // now. With currentTime 1,000,000 ms, beginTime is 1,060,000 and endTime is
                // 1,300,000. alertAheadTime is 0.
                val currentTime = System.currentTimeMillis()
                remindNotifyInfo = RemindNotifyInfo(
                    reserTitle,
                    reserContent,
                    "",
                    "http://ad-assets.example/s3/contract/mat_pic/202201/20/1000120762_1642668713626.png",
                    "",
                    "",
                    1,
                    RemindTimeInfo(
                        id = reserPushGroupId,
                        beginTime = currentTime + 60 * 1000,
                        endTime = currentTime + 5 * 60 * 1000,
                        alertAheadTime = 0,
                        deeplinkUrl = reserDeeplinkUrl,
                        pkgName = reserPkgUrl,
                        webUrl = reserWebUrl,
                        instantUrl = reserInstantUrl
                    )
                ).apply {
                    appId = 11120931
                    trackId = "21489815"
                }
            }
            // Types 2 and 8 share this branch. They build bottom-button links from the bottom*
            // keys, in the same order and with the same WECHAT rule as the main links.
            2, 8 -> {
                val bottomInstantUrl = JsonUtil2.getString(json, "bottomInstantUrl")
                val bottomWechatUrl = JsonUtil2.getString(json, "bottomWechatUrl")
                val bottomWechatId = JsonUtil2.getString(json, "bottomWechatId")
                val bottomDeeplinkUrl = JsonUtil2.getString(json, "bottomDeeplinkUrl")
                val bottomPkgUrl = JsonUtil2.getString(json, "bottomPkgUrl")
                val bottomWebUrl = JsonUtil2.getString(json, "bottomWebUrl")
                val bottomBtnLinkItems = mutableListOf<LinkItem>()
                if (bottomInstantUrl.isNotEmpty()) {
                    bottomBtnLinkItems.add(LinkItem(LinkType.QUICK_APP, bottomInstantUrl))
                }
                if (bottomWechatUrl.isNotEmpty() && bottomWechatId.isNotEmpty()) {
                    bottomBtnLinkItems.add(
                        LinkItem(
                            LinkType.WECHAT,
                            bottomWechatUrl,
                            bottomWechatId
                        )
                    )
                }
                if (bottomDeeplinkUrl.isNotEmpty()) {
                    bottomBtnLinkItems.add(
                        LinkItem(
                            LinkType.DEEPLINK,
                            bottomDeeplinkUrl
                        )
                    )
                }
                if (bottomPkgUrl.isNotEmpty()) {
                    bottomBtnLinkItems.add(
                        LinkItem(
                            LinkType.PACKAGE_NAME,
                            bottomPkgUrl
                        )
                    )
                }
                if (bottomWebUrl.isNotEmpty()) {
                    bottomBtnLinkItems.add(
                        LinkItem(
                            LinkType.WEB_VIEW,
                            bottomWebUrl
                        )
                    )
                }
                // Only this branch assigns downloadBtnLinkItems. An empty list is assigned when no
                // bottom key is set.
                mData.downloadBtnLinkItems = bottomBtnLinkItems
            }
            5 -> {
                // For type 5, the desktop package feeds appPackage, and a DesktopConfigBean is
                // attached further down.
                appPackage = JsonUtil2.getString(json, "deskAppPackage")
            }
        }

        // DownloadInfo takes appPackage and bottomAppName as they stand after the when. For type 2
        // or 8, both are empty strings.
        val promoteInfo = ImagePromoteInfo(
            bottomType,
            DownloadInfo(appPackage, bottomAppName).apply {
                appid = 1001
                trackContent = "我是默认广告trackContent"
                traceId = "我是默认广告traceId"
                trackId = "我是默认广告trackId"
                versionName = "1.0.0"
                privacyUrl = "https://www.baidu.com"
                permissionUrl = "https://www.baidu.com"
                appDescUrl = "https://www.baidu.com"
                developer = "百度"
            },
            notifyInfo = remindNotifyInfo
        )
        // ClickUrlInfo takes webUrl from the top-level key, but takes the deeplink from the field,
        // which is non-empty only for bottomType 1. A config with deeplinkUrl and bottomType 2
        // therefore leaves this slot empty.
        promoteInfo.clickUrlInfo = ClickUrlInfo(webUrl, DefaultAdUtil.deeplinkUrl, "", appPackage, "")
        promoteInfo.reserveSubType = subReserType
        // Only type 5 gets the fixed desktop widget values.
        if (bottomType == 5) {
            promoteInfo.desktopConfigBean = DesktopConfigBean(
                "支付宝",
                "com.eg.android.AlipayGphone",
                "com.alipay.mobile.security.widget.provider.AlipayMainWidgetProvider",
                "https://t.alipayobjects.com/images/T1HHFgXXVeXXXXXXXX.png",
                "便捷支付·生活服务"
            )
        }
        // A performance ad gets two dislike reasons and a PerformanceAdExtra. A brand ad gets
        // null. The field is overwritten either way.
        adExtraInfo = if (isPerAd) {
            val dislikeReasonBeans = mutableListOf(
                DislikeReasonBean(id = 0, name = "不看本广告"),
                DislikeReasonBean(id = 316, name = "标题党"),
            )
            val cyberMediaExposeData = PerformanceAdExtra(
                brandName = "test",
                iconUrl = "https://ad-material.example/ads-material-depot/image/8466ac4d96437632b1697b97a1cb1642.jpg"
            )
            AdDataExtraInfo("", cyberMediaExposeData, dislikeReasonBeans)
        } else {
            null
        }
        // jsonData must be set before applyTrackingUrls, which writes trackingDataList through
        // jsonData?. and would skip that list if jsonData were null.
        mData.jsonData = ImageExtraData(
            imagePromoteInfo = promoteInfo,
            adExtraData = adExtraInfo
        )
        applyTrackingUrls(mData)
        return mData
    }

    /**
     * 创建本地游戏聚合榜单组，包含一张静态图和一个轻应用卡片
     * */
    fun createGameRankList(businessType: BusinessType, from: String): ImageGroup {
        // Fixed group id, which the items and links below embed. Because it lacks the test_
        // prefix, isTestData returns false for this group.
        val groupId = "local_game_rank_list"
        PictorialLog.logDebug(TAG, "[createGameRankList] from: $from")
        val currentTime = System.currentTimeMillis()
        val groupData = GroupData().apply {
            this.groupId = groupId
            // _count is 2, matching the static image and the light-app item returned together.
            this._count = 2
            source = "oppo_recommend"
            title = "客户端本地造游戏聚合榜单"
            groupType = GroupType.NORMAL
            originGroupId = "t296sxm"
            enableOfflineShow = 1
            // timeSec repeats startTime and endTime joined by underscores, with null as a third
            // part.
            timeSec = "1686822133_1696066933_null"
            startTime = 1686822133
            endTime = 1696066933
            downType = ImageNodeType.AUTOPLAY
            enableLightShow = true
            createTime = currentTime
            mediaId = "320607677376954624"
            secondCover = false
            articleContentStartTime = 1692338400
            // The group extra data is created here so that the light-app item can later store its
            // operation card in jsonData.operationCardData.
            this.jsonData = GroupExtraData().apply {
                transparent =
                    "{\"buuid\":11110000,\"rid\":\"COPERATION\",\"requestTime\":1693449707416,\"api\":\"/v6/list/\",\"source\":\"oppo_recommend\"}"
                display = 0
                exposure = -1
                interestArea = InterestArea(111L, "热门精选")
                imageMask = true
                reportMonitorStatus = 0
                showType = 0
                articleContentStartTime = 1692338400
                forceUpdate = true
            }
        }

        val groupMedia = MediaData().apply {
            mediaId = "320607677376954624"
            desc = "内容号简介展示于手机客户端中，用户可见，10-200个字"
            icon =
                "https://content-test.example/202012/25/15/a92fe22ee99b86da20a307a4ae1ec59d.png?x-oss-process=image/circle,r_256/format,webp"
            name = "葫芦娃"
            originId = "8000030"
            subscribeCnt = 52
            devId = "2000059320"
            type = 0
            source = "91430103MA4L43C349"
            // The icon's local file name comes from buildFileName with the media id and icon URL,
            // placed under picDir. A null icon passes an empty URL.
            filePath = CommonUtils.shared.buildFileName(
                "media",
                "320607677376954624",
                icon ?: "",
                ".ppic",
                ImageNodeType.INVALID,
                true
            ).let {
                "${PictorialPathUtils.picDir}${File.separator}$it"
            }
            followTime = 0
            checkedServer = false
        }
        val imageData1 = ImageData().apply {
            this.imageId = "1012359399689371904"
            this.groupId = groupId
            // The path is built from the group id, the image id and the same URL as downloadUrl,
            // and placed under picDir.
            this.path = CommonUtils.shared.buildFileName(
                groupId,
                imageId,
                "https://content-test.example/2023/09/01/53e7dffff1b182d08a3886ff7dce588f.jpg?x-oss-process=image/resize,m_fill,h_2400,w_1080/quality,Q_50/format,webp&scene=brightScreen1003&requestTs=1694074303",
                ".ppic",
                ImageNodeType.INVALID,
                true,
                false
            ).let {
                "${PictorialPathUtils.picDir}${File.separator}$it"
            }
            // ${'$'} puts a literal dollar sign into the URL, and $imageId inserts this item's id.
            val link =
                "https://content-test.example/userfiles/cms/magzine/detail.html?__noHeadPic__=0&__docSource__=91430103MA4L43C349&devId=2000059320&groupId=${'$'}1063070494410047744&imageId=" +
                    "$imageId&__adcf__=0_5,1_1&__userSource__=oppo_recommend&detailConf=0-3;3,0&template=1_3&versionType=6&articleType=4"
            val items = listOf(LinkItem(LinkType.WEB_VIEW, link))
            this.titleLinkItems = items
            this.contentLinkItems = items
            this.detailLinkItems = items
            this.imageAreaLinkItems = items
            // downloadState is success unless CommonUtils.shared.isFileEmpty(path) returns true,
            // in which case it is notBeginning.
            this.downloadState =
                if (CommonUtils.shared.isFileEmpty(path)) "notBeginning" else "success"
            this.imageType = ImageType.NORMAL
            this.content = "客户端本地静态图"
            this.originId = "dgc20bc"
            this.transparent =
                "{\"transparent\":\"COPERATION#C9999_d5bb749826004bf58a04e97557f0336b\",\"downTime\":\"2023-08-31 20:43:13\",\"mediaSource\":\"91430103MA4L43C349\",\"specialSource\":\"0\",\"durationOfSong\":0.0,\"videoDuration\":0}"
            // jsonData is created here so that the label and clickData assignments below, which go
            // through jsonData?., take effect.
            this.jsonData = ImageExtraData()
            this.downloadUrl =
                "https://content-test.example/2023/09/01/53e7dffff1b182d08a3886ff7dce588f.jpg?x-oss-process=image/resize,m_fill,h_2400,w_1080/quality,Q_50/format,webp&scene=brightScreen1003&requestTs=1694074303"
            this.thumbUrl =
                "https://content-test.example/2023/06/15/1dac202f2a59a03c02fa077cfbe7140c.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1693449707"
            this.setSaveUrl(
                "https://content-test.example/2023/09/01/1d14daee59ecffce532b4ebe85048c67.jpg?x-oss-process=image/resize,m_fill,h_2400,w_1080/quality,Q_50/format,webp&scene=brightScreen1003&requestTs=1694419720?x-oss-process=image/resize,m_fill,h_2400,w_1080/format,webp")
            this.thumbHeight = 423
            this.thumbWidth = 318
            this.setSaveUrl(
                "https://content-test.example/2023/06/15/1dac202f2a59a03c02fa077cfbe7140c.jpg?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
            this.uninterestReasonId = listOf("11", "12")
            this.uninterestReasonName = listOf("不喜欢普通图", "不喜欢萌宠")
            this.commentUrl = "test1url"
            this.enableSave = true
            this.enableLike = true
            this.enableComment = false

            val newLabel =
                "[{\"id\":\"21\",\"name\":\"锁屏杂志画面元素标签\",\"child\":[{\"id\":\"21007\",\"name\":\"萌宠\"}]},{\"id\":\"23\",\"name\":\"锁屏杂志图片风格标签\",\"child\":[{\"id\":\"23035\",\"name\":\"普通图\"}]},{\"id\":\"22\",\"name\":\"锁屏杂志落地页标签\",\"child\":[{\"id\":\"22034\",\"name\":\"财经\"}]}]"
            val contentNewLabel =
                "[]"
            jsonData?.newLabels = newLabel
            jsonData?.contentLabels = contentNewLabel

            // parseItem runs after the link items and labels are set on this item. The debug log
            // fires only when the result reports non-empty data.
            jsonData?.clickData = ImageClickData.parseItem(this)
            if (jsonData?.clickData?.isEmptyData == false) {
                PictorialLog.logDebug(
                    "ConvertHelper",
                    "applyOperationInfo clickData: ${jsonData?.clickData}"
                )
            }

            group = groupData
            media = groupMedia
            createTime = currentTime
            downType = ImageNodeType.AUTOPLAY
        }
        // The light-app item reuses groupData and groupMedia, so both items point at the same
        // GroupData and MediaData instances.
        val lightApp = LightAppData().apply {
            imageId = "1063070498050703616"
            this.groupId = groupId
            this.group = groupData
            val link =
                "https://content-test.example/userfiles/cms/magzine/detail.html?__noHeadPic__=0&__docSource__=91430103MA4L43C349&devId=2000059320&groupId=${'$'}1063070494410047744&imageId=" +
                    "$imageId&__adcf__=0_5,1_1&__userSource__=oppo_recommend&detailConf=0-3;3,0&template=1_3&versionType=6&articleType=4"
            val items = listOf(LinkItem(LinkType.WEB_VIEW, link))
            this.titleLinkItems = items
            this.contentLinkItems = items
            this.detailLinkItems = items
            this.imageAreaLinkItems = items
            this.downloadState =
                if (CommonUtils.shared.isFileEmpty(path)) "notBeginning" else "success"
            this.imageType = ImageType.LIGHTAPP
            this.textColor = ""
            this.originId = "mzxd8rv"
            this.transparent =
                "{\"transparent\":\"COPERATION#C9999_d5bb749826004bf58a04e97557f0336b\",\"downTime\":\"2023-08-31 10:41:47\",\"mediaSource\":\"91430103MA4L43C349\",\"specialSource\":\"0\",\"durationOfSong\":0.0,\"videoDuration\":0}"
            uninterestReasonId = listOf("2", "10")
            uninterestReasonName = listOf("图片不好看", "不喜欢家居类型")
            // lightAppComData must exist before applyLightAppParams, which writes into it through
            // a safe call and does nothing if it is null.
            jsonData = ImageExtraData().apply {
                lightAppComData = LightAppComData().also {
                    it.lightAppScene = 4
                    it.dynamicResourceHandlerType = 0
                    it.showAnimationType = 0
                    it.backgroundHandlerType = 0
                    it.showTextContentType = 1
                    it.showMediaContentType = 1
                    it.showOperationType = 1
                    it.bgImgUrl =
                        "https://content-test.example/2023/09/01/c1f557ad6f9c24a1a9beea7cc299141a.png"
                    it.bgColor = "0x331100"
                }
            }
            // Unlike the static image, this item's path uses the inlay resource prefix rather than
            // a file under picDir.
            path = "pictorial-inlay-resID:${CoreHolder.instance.outer.inlayResId()}"
            setSaveUrl(
                "https://content-test.example/2022/12/20/238cddf1fbf7a69e3191c93cb716be03.jpeg?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
            lightAppExt =
                "{\"templateId\":\"3\",\"info\":{\"backgroundImageUrl\":\"https://content-test.example/2022/08/09/7eca5f7f34e1182e1c4595e218a5c30b.jpg\",\"dynamicCssUrl\":\"https://content-test.example/2022/08/02/5cd812e84fc652b98176c80311a2933d.css\",\"stickImageUrls\":[{\"stickImageUrl\":\"https://content-test.example/2022/06/13/f2d0201a486582e952955457663e74d5.jpg\",\"dynamicEffect\":{\"id\":0,\"class\":\"\"},\"interactive\":0,\"point\":{\"x\":362.8125,\"y\":427},\"size\":{\"width\":714.375,\"height\":1270},\"widthHeightRatio\":0.5625,\"maxSize\":{\"width\":714.375,\"height\":1270}}]},\"lightAppScene\":\"4\"}"
            // The query holds lightAppScene=4 and __RPK_VER__=1686, which applyLightAppParams
            // reads back. groupId and imageId are interpolated from this item.
            lightAppUrl = "hap://widget/com.heytap.mould.pictorialslide/HotZones?groupId=$groupId&imageId=$imageId&lightAppScene=4&__RPK_VER__=1686&dynamicData=%7B%22gameRankInfo%22%3A%7B%22resourceId%22%3A%22$groupId%22%2C%22clickMoreUrl%22%3A%22https%3A%2F%2Fcontent-test.example%2Fuserfiles%2Fcms%2Fmagzine%2Fdetail.html%3F__noHeadPic__%3D0%26__docSource__%3D91430103MA4L43C349%26devId%3D2000059320%26groupId%3D1063070494410047744%26imageId%3D$imageId%26__adcf__%3D0_5%2C1_1%26__userSource__%3Doppo_recommend%26detailConf%3D0-3%3B3%2C0%26template%3D1_3%26versionType%3D6%26articleType%3D4%22%2C%22color%22%3A%7B%22bgColor%22%3A%220x331100%22%2C%22gradientColor%22%3A%220x331100%22%2C%22streamerStrokeColor%22%3A%220xF7A47C%22%2C%22maxColor%22%3A%220xDBBEB0%22%2C%22cardStrokeColor%22%3A%220xF7A47C%22%7D%2C%22bgImgUrl%22%3A%22https%3A%2F%2Fcontent-test.example%2F2023%2F09%2F01%2Fc1f557ad6f9c24a1a9beea7cc299141a.png%22%2C%22shortText%22%3A%224444444444444444444444444%22%2C%22name%22%3A%22%E8%BF%99%E4%B8%AA%E6%98%AF%E6%B8%B8%E6%88%8F%E6%A6%9C%E5%8D%953%22%2C%22gameList%22%3A%5B%7B%22size%22%3A199164383%2C%22sizeDesc%22%3A%22190+MB%22%2C%22appId%22%3A413268%2C%22pkgName%22%3A%22com.zengame.zrttddz.nearme.gamecenter%22%2C%22name%22%3A%22%E5%A4%A9%E5%A4%A9%E6%96%97%E5%9C%B0%E4%B8%BB%EF%BC%88%E7%9C%9F%E4%BA%BA%E7%89%88%EF%BC%89%22%2C%22dlCount%22%3A506437363%2C%22shortDesc%22%3A%22%E8%B6%85%E9%AB%98%E4%BA%BA%E6%B0%94%E6%9C%80%E7%81%AB%E7%9A%84%E6%96%97%E5%9C%B0%E4%B8%BB%E6%B8%B8%E6%88%8F%22%2C%22iconUrl%22%3A%22https%3A%2F%2Fapp-icons.example%2Fimg%2F202111%2F19%2F4a9ed4faf9c3ee3607f73d415e85e2cc.png%22%2C%22category%22%3A%22%E6%A3%8B%E7%89%8C%E6%B8%B8%E6%88%8F%22%2C%22type%22%3A2%7D%2C%7B%22size%22%3A175690910%2C%22sizeDesc%22%3A%22168+MB%22%2C%22appId%22%3A577650%2C%22pkgName%22%3A%22com.tuyoo.doudizhu.maintu.nearme.gamecenter%22%2C%22name%22%3A%22%E6%AC%A2%E4%B9%90%E9%80%94%E6%B8%B8%E6%96%97%E5%9C%B0%E4%B8%BB%EF%BC%88%E7%9C%9F%E4%BA%BA%E7%89%88%EF%BC%89%22%2C%22dlCount%22%3A27030894%2C%22shortDesc%22%3A%22%E6%B5%B7%E9%87%8F%E9%87%91%E5%B8%81%E7%95%85%E5%BF%AB%E7%8E%A9%22%2C%22iconUrl%22%3A%22https%3A%2F%2Fapp-icons.example%2Fimg%2F202301%2F13%2F0601be22cfb6e32a734ce906855ca3ac.png%22%2C%22category%22%3A%22%E6%A3%8B%E7%89%8C%E6%B8%B8%E6%88%8F%22%2C%22type%22%3A2%7D%5D%2C%22id%22%3A76%7D%7D"
            lightAppZipUrl =
                "https://content-test.example/2023/08/24/5527458031144c9e9076fd1ae599ad0e.zip"
            // The group's operation card is given lightAppUrl once it holds its final value.
            groupData.jsonData?.operationCardData =
                OperationCardData(2, lightAppUrl = lightAppUrl)
            // Parsing this URL sets lightAppComData.lightAppScene to 4 and rpkMinVersionCode to
            // 1686.
            applyLightAppParams(this)
            // The local zip is the image id plus _spk.zip under picDir, for example
            // 1063070498050703616_spk.zip.
            this.lightAppFileLocal = "${PictorialPathUtils.picDir}${File.separator}${
                imageId + "_spk.zip"
            }"
            // The unzip directory comes from lightAppUrl and groupId, so lightAppUrl must already
            // hold its final value.
            this.lightAppUzipFile =
                LightAppData.getLightAppUnZipDir(lightAppUrl, groupId, "DefaultAdUtil")
            PictorialLog.logDebug("DefaultAdUtil", "lightAppUzipFile:${this.lightAppUzipFile}")
            // fileDownloadState is success unless isFileEmpty reports the local zip as empty, in
            // which case it is notBeginning.
            this.fileDownloadState =
                if (CommonUtils.shared.isFileEmpty(lightAppFileLocal)) "notBeginning" else "success"
            PictorialLog.logInfo(
                "DefaultAdUtil",
                "applyData,lightAppComData = ${jsonData?.lightAppComData},lightAppUrl=${lightAppUrl},groupid=${groupId},imageid=${imageId}, \n fileDownloadState: $fileDownloadState, \n lightAppFileLocal: $lightAppFileLocal"
            )

            // The spk is analysed only when needDynamicHandlerSpk is true, and then with a
            // LightAppSpkListener that just logs the outcome.
            if (this.needDynamicHandlerSpk) {
                LightAppSpkUtil.analyzeData(this, true, LightAppSpkListener())
            }
            // 是否展示收藏按钮
            this.enableSave = true
            // 是否展示赞功能
            this.enableLike = true
            // 是否支持评论
            this.enableComment = false
            val newLabel =
                "[{\"id\":\"21\",\"name\":\"锁屏杂志画面元素标签\",\"child\":[{\"id\":\"21007\",\"name\":\"萌宠\"}]},{\"id\":\"23\",\"name\":\"锁屏杂志图片风格标签\",\"child\":[{\"id\":\"23035\",\"name\":\"普通图\"}]},{\"id\":\"22\",\"name\":\"锁屏杂志落地页标签\",\"child\":[{\"id\":\"22034\",\"name\":\"财经\"}]}]"
            val contentNewLabel =
                "[]"
            jsonData?.newLabels = newLabel
            jsonData?.contentLabels = contentNewLabel

            // clickData is parsed after the link items and labels are set on this item.
            jsonData?.clickData = ImageClickData.parseItem(this)
            if (jsonData?.clickData?.isEmptyData == false) {
                PictorialLog.logDebug("ConvertHelper", "applyOperationInfo clickData: ${jsonData?.clickData}")
            }

            media = groupMedia
            createTime = currentTime
            downType = ImageNodeType.AUTOPLAY
        }

        // The static image comes before the light-app item in the list.
        return ImageGroup(businessType, listOf(imageData1, lightApp), groupData, groupMedia)
    }

    /**
     * 创建第三方卡包卡片测试数据
     * */
    fun createThirdPartyCardData(businessType: BusinessType, from: String): ImageGroup {
        // The test_ prefix makes isTestData return true for this group.
        val groupId = "test_local_third_party_card"
        PictorialLog.logDebug(TAG, "[createThirdPartyCardData] from: $from")
        val mmkv = CommonMMKV.instance
        val cardImageUrl: String
        val cardLightAppUrl: String
        val cardGroupTitle: String
        val cardContent: String
        val adLinkDeeplink: String
        val adLinkUrl: String
        // In forced mode, the six values come from the stored list by position: image URL,
        // light-app URL, title, content, deeplink and web link. The list must hold at least six
        // entries.
        if (mmkv.isForceShowThirdCardAd()) {
            val infoList = mmkv.getThirdCardAdInfoList()
            cardImageUrl = infoList[0]
            cardLightAppUrl = infoList[1]
            cardGroupTitle = infoList[2]
            cardContent = infoList[3]
            adLinkDeeplink = infoList[4]
            adLinkUrl = infoList[5]
        } else {
            // Without forced mode, fixed values are used and both ad links are empty strings.
            cardImageUrl = "pictorial-inlay-resID:" + CoreHolder.instance.outer.inlayResId()
            cardLightAppUrl = "hap://app/com.nearme.dranemex.cardtemp.tiktokcny/cards/tiktokcny"
            cardGroupTitle = "测试测试测试"
            cardContent = "https://www.baidu.com"
            adLinkUrl = ""
            adLinkDeeplink = ""
        }
        val currentTime = System.currentTimeMillis()
        val groupData = GroupData().apply {
            this.groupId = groupId
            this._count = 2
            source = "oppo_recommend"
            title = cardGroupTitle
            // Unlike createGameRankList, this group is of type AD and carries ad info.
            groupType = GroupType.AD
            originGroupId = "t296geq"
            enableOfflineShow = 1
            timeSec = "1686822133_1696066933_null"
            startTime = 1686822133
            endTime = 1696066933
            downType = ImageNodeType.AUTOPLAY
            enableLightShow = true
            createTime = currentTime
            mediaId = "320607677376954624"
            secondCover = false
            articleContentStartTime = 1692338400
            this.jsonData = GroupExtraData().apply {
                transparent =
                    "{\"buuid\":11110000,\"rid\":\"COPERATION\",\"requestTime\":1693449707416,\"api\":\"/v6/list/\",\"source\":\"oppo_recommend\"}"
                display = 0
                exposure = -1
                interestArea = InterestArea(111L, "热门精选")
                imageMask = true
                reportMonitorStatus = 0
                showType = 0
                articleContentStartTime = 1692338400
                forceUpdate = true
                // Unlike createDefaultAdData, the third-party card info here carries
                // cardLightAppUrl and cardImageUrl, and the ad mode is always 1.
                this.adExtraInfo = AdGroupExtraInfo(
                    2,
                    1,
                    0L,
                    AdUnitExtInfo(
                        5,
                        null,
                        null,
                        null,
                        ADUnitThirdPartyCardInfo("1132", cardLightAppUrl, 2, cardImageUrl, null),
                        null,
                        null
                    ),
                    ""
                )
            }
        }

        val groupMedia = MediaData().apply {
            mediaId = "320607677376954624"
            desc = "内容号简介展示于手机客户端中，用户可见，10-200个字"
            icon =
                "https://content-test.example/202012/25/15/a92fe22ee99b86da20a307a4ae1ec59d.png?x-oss-process=image/circle,r_256/format,webp"
            name = "葫芦娃"
            originId = "8000031"
            subscribeCnt = 52
            devId = "2000059321"
            type = 0
            source = "91430103MA4L43C344"
            filePath = CommonUtils.shared.buildFileName(
                "media",
                "320607677376954624",
                icon ?: "",
                ".ppic",
                ImageNodeType.INVALID,
                true
            ).let {
                "${PictorialPathUtils.picDir}${File.separator}$it"
            }
            followTime = 0
            checkedServer = false
        }
        val lightApp = LightAppData().apply {
            this.imageId = "1063070498050703619"
            this.groupId = groupId
            this.content = cardContent
            // The operation card receives cardLightAppUrl, the value lightAppUrl is given below.
            groupData.jsonData?.operationCardData =
                OperationCardData(2, lightAppUrl = cardLightAppUrl)
            this.group = groupData
            // Both link items are always added, even when adLinkDeeplink or adLinkUrl is empty, as
            // it is in the non-forced case.
            val items = listOf(
                LinkItem(LinkType.DEEPLINK, adLinkDeeplink),
                LinkItem(LinkType.WEB_VIEW, adLinkUrl)
            )
            this.titleLinkItems = items
            this.contentLinkItems = items
            this.detailLinkItems = items
            this.imageAreaLinkItems = items
            this.imageType = ImageType.LIGHTAPP
            this.textColor = ""
            this.originId = "mzxd8rb"
            this.transparent =
                "{\"transparent\":\"COPERATION#C9999_d5bb749826004bf58a04e97557f0336b\",\"downTime\":\"2023-08-31 10:41:47\",\"mediaSource\":\"91430103MA4L43C349\",\"specialSource\":\"0\",\"durationOfSong\":0.0,\"videoDuration\":0}"
            uninterestReasonId = listOf("2", "10")
            uninterestReasonName = listOf("图片不好看", "不喜欢家居类型")
            jsonData = ImageExtraData().apply {
                lightAppComData = LightAppComData().also {
                    it.lightAppScene = 4
                    it.dynamicResourceHandlerType = 0
                    it.showAnimationType = 0
                    it.backgroundHandlerType = 0
                    it.showTextContentType = 1
                    it.showMediaContentType = 1
                    it.showOperationType = 1
                    it.bgImgUrl =
                        "https://content-test.example/2023/09/01/c1f557ad6f9c24a1a9beea7cc299141a.png"
                    it.bgColor = "0x331100"
                }
            }
            // The card's file name is built from cardImageUrl. In the non-forced case, that is the
            // inlay resource string rather than a web URL.
            val cardPath = CommonUtils.shared.buildFileName(
                groupId,
                imageId,
                cardImageUrl,
                ".ppic",
                ImageNodeType.INVALID,
                true
            )
            path = "${PictorialPathUtils.picDir}${File.separator}$cardPath"
            // downloadState and fileDownloadState are fixed to success here. The files are not
            // checked as they are in createGameRankList.
            downloadState = "success"
            setSaveUrl(
                "https://content-test.example/2022/12/20/238cddf1fbf7a69e3191c93cb716be03.jpeg?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
            lightAppExt =
                "{\"templateId\":\"3\",\"info\":{\"backgroundImageUrl\":\"https://content-test.example/2022/08/09/7eca5f7f34e1182e1c4595e218a5c30b.jpg\",\"dynamicCssUrl\":\"https://content-test.example/2022/08/02/5cd812e84fc652b98176c80311a2933d.css\",\"stickImageUrls\":[{\"stickImageUrl\":\"https://content-test.example/2022/06/13/f2d0201a486582e952955457663e74d5.jpg\",\"dynamicEffect\":{\"id\":0,\"class\":\"\"},\"interactive\":0,\"point\":{\"x\":362.8125,\"y\":427},\"size\":{\"width\":714.375,\"height\":1270},\"widthHeightRatio\":0.5625,\"maxSize\":{\"width\":714.375,\"height\":1270}}]},\"lightAppScene\":\"4\"}"
            // lightAppUrl is set before applyLightAppParams and getLightAppUnZipDir, which both
            // read it. The default hap URL has no query, so the scene drops from the 4 set above
            // to 0, and the version stays 0.
            lightAppUrl = cardLightAppUrl
            lightAppZipUrl =
                "https://content-test.example/2023/08/24/5527458031144c9e9076fd1ae599ad0e.zip"
            applyLightAppParams(this)
            this.lightAppFileLocal = "${PictorialPathUtils.picDir}${File.separator}${
                imageId + "_spk.zip"
            }"
            this.lightAppUzipFile =
                LightAppData.getLightAppUnZipDir(lightAppUrl, groupId, "DefaultAdUtil")
            PictorialLog.logDebug("DefaultAdUtil", "lightAppUzipFile:${this.lightAppUzipFile}")
            this.fileDownloadState = "success"
            PictorialLog.logInfo(
                "DefaultAdUtil",
                "applyData,lightAppComData = ${jsonData?.lightAppComData},lightAppUrl=${lightAppUrl},groupid=${groupId},imageid=${imageId}, \n fileDownloadState: $fileDownloadState, \n lightAppFileLocal: $lightAppFileLocal"
            )
            // The spk is analysed every time here, with no callback, unlike the conditional call
            // in createGameRankList.
            LightAppSpkUtil.analyzeData(this, true, null)
            // 是否展示收藏按钮
            this.enableSave = true
            // 是否展示赞功能
            this.enableLike = true
            // 是否支持评论
            this.enableComment = false
            val newLabel =
                "[{\"id\":\"21\",\"name\":\"锁屏杂志画面元素标签\",\"child\":[{\"id\":\"21007\",\"name\":\"萌宠\"}]},{\"id\":\"23\",\"name\":\"锁屏杂志图片风格标签\",\"child\":[{\"id\":\"23035\",\"name\":\"普通图\"}]},{\"id\":\"22\",\"name\":\"锁屏杂志落地页标签\",\"child\":[{\"id\":\"22034\",\"name\":\"财经\"}]}]"
            val contentNewLabel =
                "[]"
            jsonData?.newLabels = newLabel
            jsonData?.contentLabels = contentNewLabel

            jsonData?.clickData = ImageClickData.parseItem(this)
            // Tracking URLs are applied after jsonData is built and clickData is parsed.
            applyTrackingUrls(this)
            if (jsonData?.clickData?.isEmptyData == false) {
                PictorialLog.logDebug(
                    "ConvertHelper",
                    "applyOperationInfo clickData: ${jsonData?.clickData}"
                )
            }

            media = groupMedia
            createTime = currentTime
            downType = ImageNodeType.AUTOPLAY
        }
        // The group holds only the light-app item.
        return ImageGroup(businessType, listOf(lightApp), groupData, groupMedia)
    }

    /**
     * 从轻应用链接的查询参数中解析场景值和最低rpk版本号
     * */
    private fun applyLightAppParams(data: LightAppData) {
        // Both values start at 0 and are written into lightAppComData at the end even if parsing
        // fails. A URL without these parameters therefore sets them to 0.
        var lightAppScene = 0
        var rpkMinVersionCode = 0
        try {
            val uri = Uri.parse(data.lightAppUrl)
            uri.getQueryParameter("lightAppScene")?.apply {
                // A value is taken only when isPureDigits accepts it, so lightAppScene=abc keeps
                // 0.
                if (isPureDigits()) {
                    lightAppScene = this.toInt()
                }
            }
            uri.getQueryParameter("__RPK_VER__")?.apply {
                // A digit string too large for an Int, such as 99999999999, makes toInt throw. The
                // catch below then keeps the scene already parsed and leaves rpkMinVersionCode at
                // 0.
                if (isPureDigits()) {
                    rpkMinVersionCode = this.toInt()
                }
            }
        } catch (error: Throwable) {
            // Any Throwable from parsing is logged at verbose level and swallowed.
            PictorialLog.logVerbose(TAG, "[applyData],error message = ${error.message}")
        }
        // Nothing is written when jsonData or lightAppComData is null.
        data.jsonData?.lightAppComData?.apply {
            this.lightAppScene = lightAppScene
            this.rpkMinVersionCode = rpkMinVersionCode
        }
    }

    /**
     * 设置测试用的监测、点击和曝光链接
     * */
    private fun applyTrackingUrls(data: BasePictorialData) {
        // Replaces the whole tracking list with four entries of types 601, 602, 2 and 1. Nothing
        // is written when jsonData is null. The \$ escapes keep $cp$ and $cr$ as literal text
        // instead of string templates.
        data.jsonData?.trackingDataList = mutableListOf(
            TrackingData(
                type = 601,
                urls = mutableListOf("http://tracking-test.example/我是预约类型曝光监测")
            ),
            TrackingData(
                type = 602,
                urls = mutableListOf("http://tracking-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=我是取消预约类型监测&cp=\$cp\$&cr=\$cr\$")
            ),
            TrackingData(
                type = 2,
                urls = mutableListOf(
                    "http://tracking-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=IamPerfTracking&cp=\$cp\$&cr=\$cr\$",
                    "http://tracking-test.example/IamPerfTracking&cp=\$cp\$&cr=\$cr\$",
                )
            ),
            TrackingData(
                type = 1,
                urls = mutableListOf(
                    "http://tracking-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=IamBrandExpose",
                    "http://tracking-test.example/IamPerfExpose",
                )
            )
        )
        // clickUrls and exposeUrls are set on the item itself, whether or not jsonData exists.
        // Each replaces any earlier list with two fixed URLs.
        data.clickUrls = listOf(
            "http://tracking-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=IamBrandClick&cp=\$cp\$&cr=\$cr\$",
            "http://tracking-test.example/IamBrandClick&cp=\$cp\$&cr=\$cr\$",
        )
        data.exposeUrls = listOf(
            "http://tracking-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=IamBrandExpose",
            "http://tracking-test.example/IamBrandExpose",
        )
    }
}
