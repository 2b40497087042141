package com.heytap.pictorial.core.bean

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds one pictorial image entry with its links, ad tracking URLs and download state. Almost
 * every property can only be set inside this class after construction. The exceptions are group,
 * aidlSeq and the two lock-screen text fields.
 */
open class BasePictorialData(
    imageId: String,
    groupId: String,
    businessType: BusinessType,
    group: GroupData?,
    media: MediaData?,
    imageType: ImageType,
    enableComment: Boolean,
    downType: ImageNodeType,
    content: String?,
    coverImg: String?,
    isShowed: Boolean,
    showTime: Long,
    webUrl: String?,
    deepLink: String?,
    instantAppLink: String?,
    packageNameLink: String?,
    weChatAppLink: String?,
    weChatAppId: String?,
    weChatNativeLink: String?,
    weChatFallbackLink: String?,
    clickText: String?,
    textColor: String?,
    copyrightDesc: String?,
    md5: String?,
    showCount: Int,
    location: Int,
    label: List<String>?,
    viewCount: Int,
    shareCount: Int,
    deleteCount: Int,
    downloadState: String?,
    downloadFinishedTime: Long,
    sync2Core: Boolean,
    groupLikeCount: Int,
    path: String?,
    fileUri: Uri?,
    shareImgPath: String?,
    originId: String?,
    enableSave: Boolean,
    enableLike: Boolean,
    transparent: String?,
    showedCount: Int,
    clickUrls: List<String>?,
    exposeUrls: List<String>?,
    likeUrls: List<String>?,
    favoriteUrls: List<String>?,
    shareUrls: List<String>?,
    dislikeUrls: List<String>?,
    clickEndUrls: List<String>?,
    exposeEndUrls: List<String>?,
    commentUrl: String?,
    extraUrl: String?,
    enableShareShow: Boolean,
    favoriteTime: Long,
    realTimeAd: Boolean,
    uninterestReasonId: List<String>?,
    uninterestReasonName: List<String>?,
    contentWebUrl: String?,
    contentDeepLink: String?,
    contentInstantAppLink: String?,
    contentPackageNameLink: String?,
    contentWeChatAppLink: String?,
    contentWeChatAppId: String?,
    contentWeChatFallbackLink: String?,
    contentWechatNativeLink: String?,
    imageAreaWebUrl: String?,
    imageAreaDeepLink: String?,
    imageAreaInstantAppLink: String?,
    imageAreaPackageNameLink: String?,
    imageAreaWeChatAppLink: String?,
    imageAreaWeChatAppId: String?,
    imageAreaWeChatFallbackLink: String?,
    imageAreaWeChatNativeLink: String?,
    titleWebUrl: String?,
    titleDeepLink: String?,
    titleInstantAppLink: String?,
    titlePackageNameLink: String?,
    titleWeChatAppLink: String?,
    titleWeChatAppId: String?,
    titleWeChatFallbackLink: String?,
    titleWechatNativeLink: String?,
    mediaNameWebUrl: String?,
    mediaNameDeepLink: String?,
    mediaNameInstantAppLink: String?,
    mediaNamePackageNameLink: String?,
    mediaWeChatAppLink: String?,
    mediaWeChatAppId: String?,
    mediaWeChatFallbackLink: String?,
    mediaWechatNativeLink: String?,
    downloadBtnWebUrl: String?,
    downloadBtnDeepLink: String?,
    downloadBtnInstantAppLink: String?,
    downloadBtnPackageNameLink: String?,
    downloadBtnWeChatAppLink: String?,
    downloadBtnWeChatAppId: String?,
    downloadBtnWeChatFallbackLink: String?,
    isCheckedServer: Boolean,
    requestLikeCountTime: Long,
    subjectId: String?,
    thumbWidth: Int,
    thumbHeight: Int,
    originThumbHeight: Int,
    originThumbWidth: Int,
    createTime: Long,
    updateTime: Long,
    adOrder: Int,
    jsonData: ImageExtraData?,
    clickDetailIntent: Intent?,
    referer: String?,
    downloadStatus: Int,
    isRealtimeData: Boolean,
    isInheritData: Boolean,
    isFromWallerpaper: Boolean,
    backupPath: String?,
    statusCheckInterval: Long,
    imageWidth: Int,
    imageHeight: Int,
    waterMarkedLockScreen: Int,
    isWallPaper: Boolean,
    imageGroupTabInfo: ImageGroupTabInfo?,
    watermarkScenes: Int,
    watermarkUrl: String?,
    watermarkThumbUrl: String?,
    brightPath: String?,
    downloadUrl: String?,
    thumbUrl: String?,
    brightDownloadUrl: String?,
    firstImagePathForTemplateImage: String?,
    detailLinkItems: List<LinkItem>?,
    contentLinkItems: List<LinkItem>?,
    imageAreaLinkItems: List<LinkItem>?,
    titleLinkItems: List<LinkItem>?,
    mediaNameLinkItems: List<LinkItem>?,
    downloadBtnLinkItems: List<LinkItem>?,
    orientaion: Int,
    cardType: Int,
    songListId: String?,
    musicCardJson: String?,
    exposeInterval: Int,
    clickInterval: Int,
    isAttachToWallpaper: Boolean,
    hasArticleContent: Int,
    resourceType: String?,
    pullScene: Int,
    subItemIds: List<String>?,
    parentId: String?,
    lightScreenText: String?,
    lightScreenContent: String?,
    lightScreenWebUrl: String?,
    lightScreenTextGroupId: String?,
    lightScreenTransparent: String?,
    lightScreenDisplayIndex: Int,
    isRealtimeMixSortData: Boolean,
    interactResponse: InteractImageResponse?,
    thumbPath: String?,
    relationGroupId: List<String>?,
    detailPageInfo: String?,
    downloadThumbUrl: String?,
    oldGroupId: String,
    newImageId: String,
    newGroupId: String,
    mediaId: String,
    galleryMedia: MediaData?
) : Cloneable, Parcelable {

    // Non-null, unlike most ids here, and fixed from the constructor because its setter is
    // private.
    var imageId: String = imageId
        private set

    var groupId: String = groupId
        private set

    //图片所属的业务Type
    var businessType: BusinessType = businessType
        private set

    // This is the only constructor-backed property that subclasses can override (open), and it has
    // a public setter. The ad gesture rules read it on each access.
    open var group: GroupData? = group

    var media: MediaData? = media
        private set

    var imageType: ImageType = imageType
        private set

    var enableComment: Boolean = enableComment
        private set

    var downType: ImageNodeType = downType
        private set

    var content: String? = content
        private set

    var coverImg: String? = coverImg
        private set

    var isShowed: Boolean = isShowed
        private set

    var showTime: Long = showTime
        private set

    var webUrl: String? = webUrl
        private set

    var deepLink: String? = deepLink
        private set

    var instantAppLink: String? = instantAppLink
        private set

    var packageNameLink: String? = packageNameLink
        private set

    var weChatAppLink: String? = weChatAppLink
        private set

    var weChatAppId: String? = weChatAppId
        private set

    var weChatNativeLink: String? = weChatNativeLink
        private set

    var weChatFallbackLink: String? = weChatFallbackLink
        private set

    var clickText: String? = clickText
        private set

    var textColor: String? = textColor
        private set

    var copyrightDesc: String? = copyrightDesc
        private set

    var md5: String? = md5
        private set

    var showCount: Int = showCount
        private set

    var location: Int = location
        private set

    var label: List<String>? = label
        private set

    var viewCount: Int = viewCount
        private set

    var shareCount: Int = shareCount
        private set

    var deleteCount: Int = deleteCount
        private set

    var downloadState: String? = downloadState
        private set

    var downloadFinishedTime: Long = downloadFinishedTime
        private set

    //是否已同步至core
    var sync2Core: Boolean = sync2Core
        private set

    var groupLikeCount: Int = groupLikeCount
        private set

    var path: String? = path
        private set

    var fileUri: Uri? = fileUri
        private set

    var shareImgPath: String? = shareImgPath
        private set

    var originId: String? = originId
        private set

    var enableSave: Boolean = enableSave
        private set

    var enableLike: Boolean = enableLike
        private set

    var transparent: String? = transparent
        private set

    var showedCount: Int = showedCount
        private set

    var clickUrls: List<String>? = clickUrls
        private set

    var exposeUrls: List<String>? = exposeUrls
        private set

    var likeUrls: List<String>? = likeUrls
        private set

    var favoriteUrls: List<String>? = favoriteUrls
        private set

    var shareUrls: List<String>? = shareUrls
        private set

    var dislikeUrls: List<String>? = dislikeUrls
        private set

    var clickEndUrls: List<String>? = clickEndUrls
        private set

    var exposeEndUrls: List<String>? = exposeEndUrls
        private set

    var commentUrl: String? = commentUrl
        private set

    var extraUrl: String? = extraUrl
        private set

    var enableShareShow: Boolean = enableShareShow
        private set

    var favoriteTime: Long = favoriteTime
        private set

    var realTimeAd: Boolean = realTimeAd
        private set

    //不感兴趣理由Id
    var uninterestReasonId: List<String>? = uninterestReasonId
        private set

    var uninterestReasonName: List<String>? = uninterestReasonName
        private set

    //以下是各区域的链接跳转地址
    var contentWebUrl: String? = contentWebUrl
        private set

    var contentDeepLink: String? = contentDeepLink
        private set

    var contentInstantAppLink: String? = contentInstantAppLink
        private set

    var contentPackageNameLink: String? = contentPackageNameLink
        private set

    var contentWeChatAppLink: String? = contentWeChatAppLink
        private set

    var contentWeChatAppId: String? = contentWeChatAppId
        private set

    var contentWeChatFallbackLink: String? = contentWeChatFallbackLink
        private set

    var contentWechatNativeLink: String? = contentWechatNativeLink
        private set

    var imageAreaWebUrl: String? = imageAreaWebUrl
        private set

    var imageAreaDeepLink: String? = imageAreaDeepLink
        private set

    var imageAreaInstantAppLink: String? = imageAreaInstantAppLink
        private set

    var imageAreaPackageNameLink: String? = imageAreaPackageNameLink
        private set

    var imageAreaWeChatAppLink: String? = imageAreaWeChatAppLink
        private set

    var imageAreaWeChatAppId: String? = imageAreaWeChatAppId
        private set

    var imageAreaWeChatFallbackLink: String? = imageAreaWeChatFallbackLink
        private set

    var imageAreaWeChatNativeLink: String? = imageAreaWeChatNativeLink
        private set

    var titleWebUrl: String? = titleWebUrl
        private set

    var titleDeepLink: String? = titleDeepLink
        private set

    var titleInstantAppLink: String? = titleInstantAppLink
        private set

    var titlePackageNameLink: String? = titlePackageNameLink
        private set

    var titleWeChatAppLink: String? = titleWeChatAppLink
        private set

    var titleWeChatAppId: String? = titleWeChatAppId
        private set

    var titleWeChatFallbackLink: String? = titleWeChatFallbackLink
        private set

    var titleWechatNativeLink: String? = titleWechatNativeLink
        private set

    var mediaNameWebUrl: String? = mediaNameWebUrl
        private set

    var mediaNameDeepLink: String? = mediaNameDeepLink
        private set

    var mediaNameInstantAppLink: String? = mediaNameInstantAppLink
        private set

    var mediaNamePackageNameLink: String? = mediaNamePackageNameLink
        private set

    var mediaWeChatAppLink: String? = mediaWeChatAppLink
        private set

    var mediaWeChatAppId: String? = mediaWeChatAppId
        private set

    var mediaWeChatFallbackLink: String? = mediaWeChatFallbackLink
        private set

    var mediaWechatNativeLink: String? = mediaWechatNativeLink
        private set

    var downloadBtnWebUrl: String? = downloadBtnWebUrl
        private set

    var downloadBtnDeepLink: String? = downloadBtnDeepLink
        private set

    var downloadBtnInstantAppLink: String? = downloadBtnInstantAppLink
        private set

    var downloadBtnPackageNameLink: String? = downloadBtnPackageNameLink
        private set

    var downloadBtnWeChatAppLink: String? = downloadBtnWeChatAppLink
        private set

    var downloadBtnWeChatAppId: String? = downloadBtnWeChatAppId
        private set

    var downloadBtnWeChatFallbackLink: String? = downloadBtnWeChatFallbackLink
        private set

    var isCheckedServer: Boolean = isCheckedServer
        private set

    var requestLikeCountTime: Long = requestLikeCountTime
        private set

    var subjectId: String? = subjectId
        private set

    var thumbWidth: Int = thumbWidth
        private set

    var thumbHeight: Int = thumbHeight
        private set

    var originThumbHeight: Int = originThumbHeight
        private set

    var originThumbWidth: Int = originThumbWidth
        private set

    var createTime: Long = createTime
        private set

    var updateTime: Long = updateTime
        private set

    var adOrder: Int = adOrder
        private set

    var jsonData: ImageExtraData? = jsonData
        private set

    //详情页 intent
    var clickDetailIntent: Intent? = clickDetailIntent
        private set

    var referer: String? = referer
        private set

    //下载状态
    var downloadStatus: Int = downloadStatus
        private set

    //是否是实时广告数据
    var isRealtimeData: Boolean = isRealtimeData
        private set

    //是否替换广告数据
    var isInheritData: Boolean = isInheritData
        private set

    var isFromWallerpaper: Boolean = isFromWallerpaper
        private set

    var backupPath: String? = backupPath
        private set

    var statusCheckInterval: Long = statusCheckInterval
        private set

    var imageWidth: Int = imageWidth
        private set

    var imageHeight: Int = imageHeight
        private set

    var waterMarkedLockScreen: Int = waterMarkedLockScreen
        private set

    var isWallPaper: Boolean = isWallPaper
        private set

    var imageGroupTabInfo: ImageGroupTabInfo? = imageGroupTabInfo
        private set

    var watermarkScenes: Int = watermarkScenes
        private set

    var watermarkUrl: String? = watermarkUrl
        private set

    var watermarkThumbUrl: String? = watermarkThumbUrl
        private set

    var brightPath: String? = brightPath
        private set

    var downloadUrl: String? = downloadUrl
        private set

    var thumbUrl: String? = thumbUrl
        private set

    var brightDownloadUrl: String? = brightDownloadUrl
        private set

    var firstImagePathForTemplateImage: String? = firstImagePathForTemplateImage
        private set

    //详情页点击链接
    var detailLinkItems: List<LinkItem>? = detailLinkItems
        private set

    //正文
    var contentLinkItems: List<LinkItem>? = contentLinkItems
        private set

    //焦点图
    var imageAreaLinkItems: List<LinkItem>? = imageAreaLinkItems
        private set

    //标题
    var titleLinkItems: List<LinkItem>? = titleLinkItems
        private set

    //媒体名称
    var mediaNameLinkItems: List<LinkItem>? = mediaNameLinkItems
        private set

    //下载按钮
    var downloadBtnLinkItems: List<LinkItem>? = downloadBtnLinkItems
        private set

    //0横图 1竖图, 如与实际的不符，默认以实际为准
    var orientaion: Int = orientaion
        private set

    // Private with no getter in this class, so subclasses and callers cannot read it.
    private var cardType: Int = cardType

    var songListId: String? = songListId
        private set

    var musicCardJson: String? = musicCardJson
        private set

    var exposeInterval: Int = exposeInterval
        private set

    var clickInterval: Int = clickInterval
        private set

    //壁纸与元件联动
    var isAttachToWallpaper: Boolean = isAttachToWallpaper
        private set

    var hasArticleContent: Int = hasArticleContent
        private set

    var resourceType: String? = resourceType
        private set

    //画报拉取数据的场景
    var pullScene: Int = pullScene
        private set

    var subItemIds: List<String>? = subItemIds
        private set

    var parentId: String? = parentId
        private set

    /****************息屏***************/

    //以下两个字段只能使用一个
    var lightScreenText: String? = lightScreenText //息屏文本内容使用lightScreenText

    var lightScreenContent: String? = lightScreenContent  //单独息屏文本内容使用lightScreenContent，不使用lightScreenText

    //点击后的动作
    var lightScreenWebUrl: String? = lightScreenWebUrl
        private set

    //息屏词汇合集

    var lightScreenTextGroupId: String? = lightScreenTextGroupId
        private set

    var lightScreenTransparent: String? = lightScreenTransparent
        private set

    //下载的文本在合集中的位置
    var lightScreenDisplayIndex: Int = lightScreenDisplayIndex
        private set

    //保证实时列表混排优化后的数据顺序
    var isRealtimeMixSortData: Boolean = isRealtimeMixSortData
        private set

    var interactResponse: InteractImageResponse? = interactResponse
        private set

    var thumbPath: String? = thumbPath
        private set

    var relationGroupId: List<String>? = relationGroupId
        private set

    var detailPageInfo: String? = detailPageInfo
        private set

    var downloadThumbUrl: String? = downloadThumbUrl
        private set

    var oldGroupId: String = oldGroupId
        private set

    var newImageId: String = newImageId
        private set

    var newGroupId: String = newGroupId
        private set

    var mediaId: String = mediaId
        private set

    // Its type is taken from the constructor parameter, MediaData?.
    var galleryMedia =galleryMedia
        private set

    companion object {
        /**
         * Shared by every instance in the process and never reset, so sequence numbers rise for
         * the process lifetime. AtomicInteger keeps them distinct when instances are built on
         * several threads at once.
         */
        private val nextSeq = AtomicInteger(0)
    }

    // Starts at -1000, which nextSeq never hands out because sequences start at 1. Unlike seq,
    // this is a public var and can be overwritten after construction.
    var aidlSeq: Int = -1000

    //实例创建时分配的递增序号
    private val seq: Int = nextSeq.addAndGet(1)

    // Returns the per-instance sequence fixed at construction. Later field changes do not alter
    // it, so two instances are told apart by it even when every field is equal.
    fun getSeq(): Int {
        return seq
    }
    // Starts empty for every instance and is not passed through the constructor.
    private var mDisLikeData: MutableList<DisLikeInfo> = ArrayList()

    // A new instance is created for each object and is not passed through the constructor.
    val slideDataPosition=SlideDataPositionV10()

    // Always returns a new list that is not null. Null input gives an empty list, and each element
    // is a copy(), so edits to the result never reach the caller's LinkItems. Element order is
    // kept.
    private fun copyFromLinkItemList(data: List<LinkItem>?): List<LinkItem> {
        val list: MutableList<LinkItem> = ArrayList()
        if (data != null) {
            for (linkItem in data) {
                list.add(linkItem.copy())
            }
        }
        return list
    }
    // False when group, its JSON data, adExtraInfo or adUpGestureRule is missing; otherwise it is
    // the rule's downLoadAdSwitch. This is read through group on every access, so it follows later
    // changes to the open group property.
    private val adUpGestureDownloadRule: Boolean
        get() {
            var rule = false
            val adUpGestureRule = group?.getJsonData()?.adExtraInfo?.adUpGestureRule
            if (adUpGestureRule != null) {
                rule = adUpGestureRule.downLoadAdSwitch
            }
            return rule
        }

    // Follows the same null handling as adUpGestureDownloadRule. A missing rule at any level gives
    // false; otherwise it is firstSlideAdSwitch.
    private val adUpGestureFirstSlideRule: Boolean
        get() {
            var rule = false
            val adUpGestureRule = group?.getJsonData()?.adExtraInfo?.adUpGestureRule
            if (adUpGestureRule != null) {
                rule = adUpGestureRule.firstSlideAdSwitch
            }
            return rule
        }

    // Follows the same null handling as adUpGestureDownloadRule. A missing rule at any level gives
    // false; otherwise it is jumpAdSwitch.
    private val adUpGestureJumpRule: Boolean
        get() {
            var rule = false
            val adUpGestureRule = group?.getJsonData()?.adExtraInfo?.adUpGestureRule
            if (adUpGestureRule != null) {
                rule = adUpGestureRule.jumpAdSwitch
            }
            return rule
        }
}
