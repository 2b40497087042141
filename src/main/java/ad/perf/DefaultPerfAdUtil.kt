/*
 * Builds hand-made ad records for local testing. Each record is an ImageData bound to a GroupData
 * of type AD, filled from fixed values: landing page, tracking links, dislike reasons and ad
 * extras. getDefaultPerfAd reads the stored ad type from CommonMMKV and returns the reserve-game
 * record only when that value is 3; the shop-window builder is never reached from it. Both
 * builders follow one order: set the group fields, edit the landing URL, copy it into each click
 * area, build the link items, resolve the local image path and download state, then attach
 * ImageExtraData. isReserveGameDebug checks the same stored type together with the app's debug
 * flag.
 */
package ad.perf

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.AdDataExtraInfo
import com.heytap.pictorial.core.bean.AdGroupExtraInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ClickUrlInfo
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.PerformanceAdExtra
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import app.bridge2.AppInfoHolder

import java.io.File

/**
 * des 本地效果广告mock数据
 */
object DefaultPerfAdUtil {

    /**
     * Returns null for every stored type except 3, so callers must handle null. Each call builds a
     * new object, so the time window and the file check below are taken fresh on every call.
     */
    fun getDefaultPerfAd(): BasePictorialData? {
        when (CommonMMKV.keyPerfAdType) {
            3 -> return createDefaultReserveGame()
            else -> return null
        }
    }

    /**
     * 构造本地测试用预约类型游戏效果广告数据
     */
    fun createDefaultReserveGame(): BasePictorialData {
        PictorialLog.logDebug("DefaultPerfAdUtil", "[createDefaultReserveGame]")
        // The group id pad_g_123456 and image id pad_i_1314520 are the same literals in both
        // builders, so the two records cannot be told apart by id.
        val groupData = GroupData()
        groupData.groupId = "pad_g_123456"
        groupData.title = ""
        groupData.groupType = GroupType.AD
        // A start one second before now and an end of Long.MAX_VALUE put the current clock inside
        // the group's window from the moment it is built, with no end.
        groupData.startTime = System.currentTimeMillis() - 1000
        groupData.endTime = Long.MAX_VALUE
        groupData.originGroupId = "7654321"
        // ImageData receives groupData at construction and repeats its group id as a separate
        // argument, so both literals must change together.
        val imageData = ImageData("pad_i_1314520", "pad_g_123456", BusinessType.AD, groupData)
        imageData.content = "我是本地默认效果广告"
        imageData.clickText = "立即预约"
        imageData.imageType = ImageType.NORMAL
        imageData.copyrightDesc = "推广"

        // 测试验证用lp
        var verifyLp =
            "https://assets.example/cdn/marketing/lp/26431/html/landingpagebcf00732caf04f4f86dd1981a8b18731.html?pkg=com.example.shoppkg=com.example.shop&posSrc=2000&freq=1_5_2_10&parposid=18620_18687_416745_416749&specialProperty=&tid=1-XcL09qvd6HbVju75FjKH02y2EamrFfgz428v1n433wnuRUmV1pWvyIgaXVq71OY0ssdVHyQt8cEDZQ2roz3zGPPvBDsSH88BuwwzBT8zpue%2FE9aQwEQBKFk0C41E0E9%2F&transparent=400083002_1100018431_200009061_300094141&req_id=ad7fbd2258b53e1ba6627179a7ff3ec9&nposid=416749&abtest=1_1_1-0_0_0-0&biz=2&pageType=4&dev=1&ext=0%2C6%2C0%2C1000000%2C1000000%2C3%2C%2C0%2C1600d343cd36ec58a645d29c7eee72c5%2C26%2C416745%2C8178-10%2C%2C-1%2C0%2C0%2C%2Cmixt2%2C3&lbid=0-01&im=ti5S9XzuQkju6w3Y4yluxA%3D%3D&ch=&adsrc=1&tkref=&parChnId=259&openAdId=&btnFlag=0&firefly_exp_info=%7B%22leave_alert%22%3A1%2C+%22red_packet%22%3A0%7D&pageId=26431&dlTk=ODYyMDlhMmE0YTFmZTRiYSMxNjcwMjM5MTg5NDgwIzMwMiNjb20uZGlhbnBpbmcudjEjS29iZS8yNEA2ZThiODBiZWY5Y2YwZGZhYzI3ZmQ5MTkwMTMwNjZkNQ==&expIds=17434_1614_3001_1487_1_-319_-8900_115_5628_-2722_-269_148_86_43_504_400_2_379_71_177_172_546_-369_3_60_35_207_101_283_48_294_81_283_2_69_20_3_1392_-896_1411_16_237_-1_477&showStrategyAlgIds=8178-10&tkcon=eyJ0cmFja0lkIjoiNWExYzQ3Mzk1ZDk1YWRiMzQ0ZjkyY2E3NDRiY2QzMjgiLCJkZXZpY2VJZCI6IjAwMTAxMTA4NjYwNTA0MSIsImFwcElkIjoiMjMyMSIsInZlcnNpb25JZCI6IjkwNjAwIiwiZW50ZXJJZCI6IjYiLCJwYWdlSWQiOiIyMDAwMDIiLCJhZElkIjoiNDAwMDgzMDAyIiwidCI6IjE2NzAyMzkxODk0ODAiLCJ2IjoidjEifQ%3D%3D"

        // 给落地页追加 __noHeadPic__=1 参数
        if (verifyLp.contains("&")) {
            // Finds the first '&' by a linear scan. The index could stay -1 only if no '&'
            // existed, which the enclosing contains check rules out.
            var index = -1
            for (i in verifyLp.indices) {
                if (verifyLp[i].toString() == "&") {
                    index = i
                    break
                }
            }
            // When the first '&' is anywhere but index 1429, the parameter is spliced in right
            // after it and the rest of the query follows. Only at exactly 1429 is it appended at
            // the end instead. In the literal above, the first '&' follows the pkg value, far
            // before 1429. So replaceFirst runs, giving "...shop&__noHeadPic__=1&posSrc=2000...".
            if (index != 1429) {
                verifyLp = verifyLp.replaceFirst("&", "&__noHeadPic__=1&")
            } else {
                verifyLp = verifyLp + "&__noHeadPic__=1"
            }
        } else if (verifyLp.isNotBlank()) {
            // Reached only for a non-blank URL that has no '&'. The parameter is appended with a
            // leading '&' as it stands; a blank URL is left unchanged.
            verifyLp = verifyLp + "&__noHeadPic__=1"
        }
        PictorialLog.logDebug("ConvertHelper", "[getAdGroupFromNet][createPerformanceAdData] url = $verifyLp")

        // webUrl must be set before the area fields below, which take its value at assignment.
        // Reassigning webUrl later does not change them.
        imageData.webUrl = verifyLp

        // Each click area (content, title, media name, download button) copies the image's own
        // webUrl, deepLink, instantAppLink and packageNameLink. Only webUrl is assigned in this
        // method, so the other three carry whatever ImageData already holds.
        imageData.contentWebUrl = imageData.webUrl
        imageData.contentDeepLink = imageData.deepLink
        imageData.contentInstantAppLink = imageData.instantAppLink
        imageData.contentPackageNameLink = imageData.packageNameLink
        imageData.titleWebUrl = imageData.webUrl // 主标题区域
        imageData.titleDeepLink = imageData.deepLink
        imageData.titleInstantAppLink = imageData.instantAppLink
        imageData.titlePackageNameLink = imageData.packageNameLink
        imageData.mediaNameWebUrl = imageData.webUrl // 媒体名部分
        imageData.mediaNameDeepLink = imageData.deepLink
        imageData.mediaNameInstantAppLink = imageData.instantAppLink
        imageData.mediaNamePackageNameLink = imageData.packageNameLink
        imageData.downloadBtnWebUrl = imageData.webUrl // 下载/安装按钮部分
        imageData.downloadBtnDeepLink = imageData.deepLink
        imageData.downloadBtnInstantAppLink = imageData.instantAppLink
        imageData.downloadBtnPackageNameLink = imageData.packageNameLink
        // Link items come after all area fields are assigned, because each call is handed the
        // whole imageData. Moving these lines up would pass imageData before those fields are set.
        imageData.detailLinkItems = LinkItemUtils.buildLinkItems("DETAIL_STR", imageData)
        imageData.contentLinkItems = LinkItemUtils.buildLinkItems("CONTENT_STR", imageData)
        imageData.titleLinkItems = LinkItemUtils.buildLinkItems("TITLE_STR", imageData)
        imageData.mediaNameLinkItems = LinkItemUtils.buildLinkItems("MEDIA_NAME_STR", imageData)
        imageData.downloadBtnLinkItems = LinkItemUtils.buildLinkItems("DOWNLOAD_BTN_STR", imageData)

        // 预下载资源
        imageData.downloadUrl =
            "https://assets.example/ads-material-depot/image/8466ac4d96437632b1697b97a1cb1642.jpg"
        // The name is built from the group id, the image id and the same URL as downloadUrl, with
        // a .ppic suffix. These literals are repeated here, so they must change together with
        // downloadUrl and the ids.
        val fileName = CommonUtils.buildFileName(
            "pad_g_123456", "pad_i_1314520",
            "https://assets.example/ads-material-depot/image/8466ac4d96437632b1697b97a1cb1642.jpg",
            ".ppic", ImageNodeType.INVALID, true
        )
        // The path is the shared picture directory plus that name. Whether a non-empty file exists
        // there decides downloadState below.
        imageData.path = (PictorialPathUtils.picDir
                + File.separator + fileName)
        // The state is "success" only when a non-empty file already exists at path; otherwise it
        // stays "notBeginning". For example, the first build with no file gives notBeginning, and
        // once a non-empty file exists there, the next build gives success.
        var downloadState = "notBeginning" // 初始设定为 未开始下载状态
        if (!CommonUtils.isFileEmpty(imageData.path)) { // 本地有该图片文件
            downloadState = "success" // 更新下载状态
        }
        imageData.downloadState = (downloadState)

        // 测试验证用不喜欢
        val reasons = mutableListOf(
            DislikeReasonBean(
                0,
                "不看本广告"
            ),
            DislikeReasonBean(
                316,
                "标题党"
            )
        )
        // jsonData starts from three nulls and is filled piece by piece. Copying it into a local
        // val lets the compiler smart-cast it inside the block, while later statements reach the
        // property through ?. calls.
        imageData.jsonData = ImageExtraData(null, null, null)
        val jsonData = imageData.jsonData
        if (jsonData != null) {
            val promoteInfo = ImagePromoteInfo()
            promoteInfo.promoteType = 3
            // The promote id repeats originGroupId and the originId set at the end, so all three
            // must stay equal if one changes.
            promoteInfo.id = "7654321"
            // 测试验证应用商店下载用的数据
            val downloadInfo = DownloadInfo(
                "com.example.games",
                "s0e4",
                "1-XcL09qvd6HbVju75FjKH02y2EamrFfgz428v1n433wnuRUmV1pWvyIgaXVq71OY0ssdVHyQt8cEDZQ2roz3zGPPvBDsSH88BuwwzBT8zpue/E9aQwEQBKFk0C41E0E9/"
            )
            downloadInfo.appSize = 86074288
            downloadInfo.trackContent =
                "eyJkZXZpY2VJZCI6Ijk4NzIwNTk1MjQ0ODM2NDgwMCIsImFwcElkIjoiLTQwNCIsInZlcnNpb25JZCI6IjAiLCJlbnRlcklkIjoiY29tLmhleXRhcC5waWN0b3JpYWwiLCJwYWdlSWQiOiIyMDQifQ=="
            downloadInfo.appid = 12025073
            downloadInfo.privacyUrl = "https://www.baidu.com"
            downloadInfo.permissionUrl = "https://www.bing.com"
            downloadInfo.developer = "demo_default"
            downloadInfo.versionName = "6.6.6.6"
            downloadInfo.buttonText = "求求预约我吧"
            promoteInfo.downloadInfo = downloadInfo
            // The click info reuses verifyLp after the __noHeadPic__ edit. Its package name
            // matches downloadInfo's, so both point at the same app entry.
            promoteInfo.clickUrlInfo = ClickUrlInfo(
                verifyLp,
                "",
                "",
                "com.example.games",
                ""
            )
            jsonData.imagePromoteInfo = promoteInfo
        }

        // 测试验证用监测链接
        imageData.jsonData?.trackingDataList = mutableListOf(
            TrackingData(1, mutableListOf("http://proxy.example/我是效果曝光监测")),
            TrackingData(
                2,
                mutableListOf("http://proxy.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=我是效果点击监测&cp=\$cp\$&cr=\$cr\$")
            )
        )
        // The first argument matches the second DownloadInfo value, and the second is the same URL
        // as downloadUrl, so this extra refers to the same image and entry as above.
        val performanceAdExtra = PerformanceAdExtra(
            "s0e4",
            "https://assets.example/ads-material-depot/image/8466ac4d96437632b1697b97a1cb1642.jpg"
        )
        // adExtraData is replaced as a whole, and the dislike list (ids 0 and 316) is attached
        // with it. channel is set afterwards on the new object; setting it before this line would
        // be lost with the old one.
        imageData.jsonData?.adExtraData =
            AdDataExtraInfo(performanceAdExtra = performanceAdExtra, dislikeReasonList = reasons)
        imageData.jsonData?.adExtraData?.channel = ""

        // 更新originId
        imageData.originId = "7654321"
        // originId is set last, matching originGroupId and the promote id. The record is returned
        // as BasePictorialData, with its group reachable through the reference given at
        // construction.
        return imageData
    }

    // 构造橱窗广告数据
    fun createDefaultShopWindowAd(): BasePictorialData {
        // Follows the reserve-game build order, but adds a group-level trace id, image-area links,
        // a longer click-tracking URL, a brand logo and extended images. It attaches no promote or
        // download info.
        PictorialLog.logDebug("DefaultPerfAdUtil", "[getDefaultShopWindowAd]")
        val groupData = GroupData()
        groupData.groupId = "pad_g_123456"
        groupData.title = ""
        groupData.groupType = GroupType.AD
        groupData.startTime = System.currentTimeMillis() - 1000
        groupData.endTime = Long.MAX_VALUE
        groupData.originGroupId = "401079532"
        // The group extra is assembled and attached to groupData before the ImageData is
        // constructed, so the group handed to ImageData already carries traceId.
        val groupExtraData = GroupExtraData()
        val adExtraInfo = AdGroupExtraInfo()
        adExtraInfo.traceId = "1-J/DVq/NC443n8Pu+1hW1aiYFOMjj8r4CbiECsKb0yK5E"
        groupExtraData.adExtraInfo = adExtraInfo
        groupData.jsonData = groupExtraData
        val imageData =
            ImageData("pad_i_1314520", "pad_g_123456", BusinessType.AD, groupData)
        imageData.content = "本地默认效果广告橱窗广告"
        imageData.clickText = "立即预约"
        imageData.imageType = ImageType.NORMAL
        imageData.copyrightDesc = "推广"

        // 测试验证用lp
        var verifyLp =
            "https://assets.example/cdn/marketing/lp/26431/html/landingpagebcf00732caf04f4f86dd1981a8b18731.html?pkg=com.example.shoppkg=com.example.shop&posSrc=2000&freq=1_5_2_10&parposid=18620_18687_416745_416749&specialProperty=&tid=1-XcL09qvd6HbVju75FjKH02y2EamrFfgz428v1n433wnuRUmV1pWvyIgaXVq71OY0ssdVHyQt8cEDZQ2roz3zGPPvBDsSH88BuwwzBT8zpue%2FE9aQwEQBKFk0C41E0E9%2F&transparent=400083002_1100018431_200009061_300094141&req_id=ad7fbd2258b53e1ba6627179a7ff3ec9&nposid=416749&abtest=1_1_1-0_0_0-0&biz=2&pageType=4&dev=1&ext=0%2C6%2C0%2C1000000%2C1000000%2C3%2C%2C0%2C1600d343cd36ec58a645d29c7eee72c5%2C26%2C416745%2C8178-10%2C%2C-1%2C0%2C0%2C%2Cmixt2%2C3&lbid=0-01&im=ti5S9XzuQkju6w3Y4yluxA%3D%3D&ch=&adsrc=1&tkref=&parChnId=259&openAdId=&btnFlag=0&firefly_exp_info=%7B%22leave_alert%22%3A1%2C+%22red_packet%22%3A0%7D&pageId=26431&dlTk=ODYyMDlhMmE0YTFmZTRiYSMxNjcwMjM5MTg5NDgwIzMwMiNjb20uZGlhbnBpbmcudjEjS29iZS8yNEA2ZThiODBiZWY5Y2YwZGZhYzI3ZmQ5MTkwMTMwNjZkNQ==&expIds=17434_1614_3001_1487_1_-319_-8900_115_5628_-2722_-269_148_86_43_504_400_2_379_71_177_172_546_-369_3_60_35_207_101_283_48_294_81_283_2_69_20_3_1392_-896_1411_16_237_-1_477&showStrategyAlgIds=8178-10&tkcon=eyJ0cmFja0lkIjoiNWExYzQ3Mzk1ZDk1YWRiMzQ0ZjkyY2E3NDRiY2QzMjgiLCJkZXZpY2VJZCI6IjAwMTAxMTA4NjYwNTA0MSIsImFwcElkIjoiMjMyMSIsInZlcnNpb25JZCI6IjkwNjAwIiwiZW50ZXJJZCI6IjYiLCJwYWdlSWQiOiIyMDAwMDIiLCJhZElkIjoiNDAwMDgzMDAyIiwidCI6IjE2NzAyMzkxODk0ODAiLCJ2IjoidjEifQ%3D%3D"

        // 给落地页追加 __noHeadPic__=1 参数
        if (verifyLp.contains("&")) {
            // Follows the same first-'&' rule as the reserve-game builder. The literal is
            // identical, so the result is identical too: __noHeadPic__=1 becomes the second query
            // parameter.
            var index = -1
            for (i in verifyLp.indices) {
                if (verifyLp[i].toString() == "&") {
                    index = i
                    break
                }
            }
            if (index != 1429) {
                verifyLp = verifyLp.replaceFirst("&", "&__noHeadPic__=1&")
            } else {
                verifyLp = verifyLp + "&__noHeadPic__=1"
            }
        } else if (verifyLp.isNotBlank()) {
            verifyLp = verifyLp + "&__noHeadPic__=1"
        }
        PictorialLog.logDebug("DefaultPerfAdUtil", "[getAdGroupFromNet][getDefaultShopWindowAd] url = $verifyLp")

        imageData.webUrl = verifyLp
        // Only this builder fills the image-area fields. Like the other areas, they copy webUrl
        // after it has been assigned.
        imageData.imageAreaWebUrl = imageData.webUrl // 全屏跳转
        imageData.imageAreaDeepLink = imageData.deepLink
        imageData.imageAreaInstantAppLink = imageData.instantAppLink
        imageData.imageAreaPackageNameLink = imageData.packageNameLink
        imageData.contentWebUrl = imageData.webUrl
        imageData.contentDeepLink = imageData.deepLink
        imageData.contentInstantAppLink = imageData.instantAppLink
        imageData.contentPackageNameLink = imageData.packageNameLink
        imageData.titleWebUrl = imageData.webUrl // 主标题区域
        imageData.titleDeepLink = imageData.deepLink
        imageData.titleInstantAppLink = imageData.instantAppLink
        imageData.titlePackageNameLink = imageData.packageNameLink
        imageData.mediaNameWebUrl = imageData.webUrl // 媒体名部分
        imageData.mediaNameDeepLink = imageData.deepLink
        imageData.mediaNameInstantAppLink = imageData.instantAppLink
        imageData.mediaNamePackageNameLink = imageData.packageNameLink
        imageData.downloadBtnWebUrl = imageData.webUrl // 下载/安装按钮部分
        imageData.downloadBtnDeepLink = imageData.deepLink
        imageData.downloadBtnInstantAppLink = imageData.instantAppLink
        imageData.downloadBtnPackageNameLink = imageData.packageNameLink
        // Link items are built only for detail, content, title, media name and download button,
        // after every area field above is filled. No image-area items are built here.
        imageData.detailLinkItems = LinkItemUtils.buildLinkItems("DETAIL_STR", imageData)
        imageData.contentLinkItems = LinkItemUtils.buildLinkItems("CONTENT_STR", imageData)
        imageData.titleLinkItems = LinkItemUtils.buildLinkItems("TITLE_STR", imageData)
        imageData.mediaNameLinkItems = LinkItemUtils.buildLinkItems("MEDIA_NAME_STR", imageData)
        imageData.downloadBtnLinkItems = LinkItemUtils.buildLinkItems("DOWNLOAD_BTN_STR", imageData)

        // 预下载后的效果广告图片路径
        imageData.downloadUrl =
            "https://assets.example/ads-material-depot/image/8466ac4d96437632b1697b97a1cb1642.jpg"
        // The ids and URL are the same as in the reserve-game builder, so both records resolve to
        // one file path and report the same download state.
        val fileName = CommonUtils.buildFileName(
            "pad_g_123456", "pad_i_1314520",
            "https://assets.example/ads-material-depot/image/8466ac4d96437632b1697b97a1cb1642.jpg",
            ".ppic", ImageNodeType.INVALID, true
        )
        imageData.path = (PictorialPathUtils.picDir
                + File.separator + fileName)
        var downloadState = "notBeginning" // 初始设定为 未开始下载状态
        if (!CommonUtils.isFileEmpty(imageData.path)) { // 本地有该图片文件
            downloadState = "success" // 更新下载状态
        }
        imageData.downloadState = (downloadState)

        // 测试验证用不喜欢
        val reasons = mutableListOf(
            DislikeReasonBean(
                0,
                "不看本广告"
            ),
            DislikeReasonBean(
                316,
                "标题党"
            )
        )

        // 测试验证用监测链接和AdExtraInfo：
        imageData.jsonData = ImageExtraData(null, null, null)
        // The type-1 and type-2 entries each hold one URL. In the type-2 URL, $cp$, $cr$, $ci$,
        // $tag$, $ele$ and __PMP_SHOW_INDEX__ stay literal text; the backslashes only stop Kotlin
        // string templating.
        imageData.jsonData?.trackingDataList = mutableListOf(
            TrackingData(1, mutableListOf("http://proxy.example/我是效果曝光监测")),
            TrackingData(
                2,
                mutableListOf("http://data.example/bd/click?v=1&cp=\$cp\$&cr=\$cr\$&ci=\$ci\$&index=__PMP_SHOW_INDEX__&tag=\$tag\$&eventElement=\$ele\$&d=FuMsEJPZU5IWEm8tW5zwYVITkzoIX%2B2Q5i3g3IjSX4UuZeRb3OdjVs8eeQmjSLGNI8b%2F59FvSQI%2BTsCVfoXcLKShmEH%2B4eCfVHQDXwS0pS2zI43fpIkFyjlVx5I8YKb5v3pwAgyx2yZAX%2BOPdHnEuJ%2BqG4HEUHdA3yV4ljy3G9WaQZS8NeLDLEuiDgGWw9hz%2F9dbQsK1dfSrzuErK%2BEfIdrwTCxT7iJ3oVJIs6%2B5oqtGP%2BlHRHfKG6SusBrW1zkpCJMQ1W1WHxgfvmh7Q7GvrHCZeW6y9fEOXQgToMyTa3eEap4zS2OLx4qaply5CcJOs%2BLkYqqo0D%2F3G6lc8v1nGAEZxD5wp14l8vBPp4%2Fiels68D85I0PuzdcuaBACQFmGP%2BafLVBQ7ohBB4I4LzRstaBqB07hf8N2yS2%2FixLsp5GiGNHU7JCxLyJCQL62qBh%2FFf9%2Bs67egcKsMwBrHVkAEPcgO5JDray%2FHP5txS6Hj6yqeQ96YlcT4iwy3xf%2BdDha4FuPpstLMNepxtRDhHf4FEGooRpnk1Xm2m3yveg%2FlYRgqu8tKb%2FWchtzJQmXTYdgYCfPXvNwNkk3IAhy8%2BBcxwju%2FL5T62VaMy0fwDsnTEVCwHOi9pSUdUSpTqEwynR%2FnnCvQnfcNzU144Bz1n%2FdWs%2BxpZEJVz1swPPL5G358e5EAuPpAW%2FJAtTPdgYTeDugTk0UEkXmKNfG2%2BYrctOGZso4HrSjUxfW9MXy3Vm4EHHbjHAE5JsSvRHvhM6mGxiIaOABtAejM6gEGsYG0Ndlrk7ObkTDxMoSqk6i4ujdWWxvehG3dLBrC1%2BnSJS8h9N3do6wnMZeHyLfP3Jyf0DrGmtc256g2ljD5U1vgCuHZqipcdj3M2w8AuxWMjOx%2Fxx5joRZgf5dYcFvTBq%2Bz%2BhtsuVOpDC6M9xcBeaFhSBKXVJf1Z%2B0%2Bl8yV4z7f28lVe51%2B4kUQpaK2QobypyUFr7QKpfhDqMIzXDlaaXV09PJuRa5%2BfwhfRK%2FoNnhueV0u5MiFc9iSNwLd%2Fn%2Fow7Ftf5qKHBtbYDDlZo8%2B6SEwLX%2BLvYXdZnzGnabWlVHPMLkPtEp1GEa5%2F6n0F7VdYw4o9GGS9DaG2nwpFKoFBSoQOgzcC%2BksWnEGaKRMmUCcsAuMmSadkzb3%2FhXsj27gicoIVhnBMBfIge0Bp8%2FYIz152VPojCSyWOlRpDfHybFl3ra%2FyJmWhMfsDWVQLhSNBbc2DdUeS7OR6YHuOD86vC%2FTIcuDCPZeSU5W5AP5S44HGkMwzZcY78C8uSpGd%2Bxw7aohqDzaxZzPU1iZsMhytgjFSFjktKcozB4XCQdb3TShWN7rBHLnkFfvqP6qT0Otx7pS8nTpYUukzz%2F3VqRrRK4dVEdiOWqnpkYMONyw06xdf40t0X1alq58pmQTN2Zla0b7pBc1yacE6xUICi74IYUJ%2Bmx3g8iOMkoDt2HFxZPEakQd5mM3p8F9PcLwYY52xmV%2FbOq%2BeGkl1hIMQKOj9E3k7lNhj%2BroUO86JF8jla7i5XCNPNkftQ3q6amlhQX7%2BQJ3LjH5EhsUuG22lI79Gji%2FxzroPvTCoaCClWpbq0Jm8d0%2BkW2F8aUVdXVt0NhkRIQf%2F8%2Bx%2FoJqopJKdS6Lrr6Jiw717kdOQffCaxW0SQzk5fIAVuR8sSXRhub3%2BAJDvtuBHpHnGrmDv986K0G4dz%2BLDjMkc%2BUHpGZoZ6W5%2Fu4Mam0Tl%2Fn4RjGhagBIZNW6IygAPB1AcYwFNcEqCM6fwr3qgNkAubuqbPiMZDqEAdV9qYcnz89rszy9fCduLfns%2BY9sCRYV5ZeaglSwdY0AdCXzhvBsKmMwetTzrF9j4CQq9caCYvR9R4nGTZ8%2BFhtUnDPqlh9eJfI%2F%2FTuxD6Q13poY4HCaQMym8aQFFKv0xci%2BILpD07LqzZyEniwTy3dpDXJgOmYD%2FFUrJ5mRczYXHg4J%2BJ%2F8fQdNjApOzmDgUjioRYp2TJNUhHukASGycc76cXfM6OgvxPIp6WknBWmm6FXrkLcttwt%2FeZSrgCwCVkg4pCjhNr%2BL8TviNiH2hLxSGXw6h32d6vcOHwba2WXL%2BeXkALjVse6VDvQrvAouRFCKtyEmNRnT1Do46R7F2ICHbYGB06rLQ8aAnT5ae3bM7iW6Bose%2FZDIdCC%2BGus%2B1rr1%2FhAnxhZKe2nYr%2FUSFW0cCHskkCLeNomfqxOS1FPgqHGWcinnZ8%3D")
            )
        )

        // 测试验证原生橱窗广告
        val performanceAdExtra = PerformanceAdExtra(
            "s0e4",
            "https://assets.example/ads-material-depot/image/8466ac4d96437632b1697b97a1cb1642.jpg",
            brandLogo = "https://assets.example/ads-material-depot/image/c488ef1d1bb5d60a5581486c675425ed.jpg",
            extendedImageUrls = listOf(
                "https://assets.example/ads-material-depot/image/bec8d482c847a5307b8e9f7c554d8c2c.jpg",
                "https://assets.example/ads-material-depot/image/84eacf414765e612ef521edc1d0586c1.jpg",
                "https://assets.example/ads-material-depot/image/017dbdcecc1b0e53f3e79d8bce10a732.jpg"
            )
        )

        // As in the other builder, adExtraData is replaced whole with the extended performance
        // extra and the same two dislike reasons. channel must be set after this line.
        imageData.jsonData?.adExtraData =
            AdDataExtraInfo(performanceAdExtra = performanceAdExtra, dislikeReasonList = reasons)
        imageData.jsonData?.adExtraData?.channel = ""

        // 更新originId
        imageData.originId = "401079532"
        // originId matches originGroupId, 401079532, so the image and group origin ids stay
        // paired.
        return imageData
    }

    /**
     * 判断当前是否在调试预约游戏广告
     */
    fun isReserveGameDebug(): Boolean {
        // The stored type is read once, so every comparison below sees the same value.
        val para = CommonMMKV.keyPerfAdType
        // True only when AppInfoHolder reports a debug build and the stored type is 3. That is the
        // same value that makes getDefaultPerfAd return the reserve-game record.
        return AppInfoHolder.isDebug() && para == 3
                && para != -999
    }
}
