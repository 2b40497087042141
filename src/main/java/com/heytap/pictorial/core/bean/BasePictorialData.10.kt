package com.heytap.pictorial.core.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Shared model for one pictorial image. Cloneable and Parcelable let it be copied and passed
 * between components. It holds display data, jump targets for each clickable area and reporting
 * URLs.
 */
open class BasePictorialData : Cloneable, Parcelable {
    lateinit var imageType: ImageType

    //是否支持启用评论
    var enableComment: Boolean = false

    /**
     * 上行状态
     */
    lateinit var downType: ImageNodeType

    /**
     * 文案内容
     */
    var content: String? = null

    /**
     * 封面图
     */
    var coverImg: String? = null

    /**
     * 是否已经展示
     */
    var isShowed: Boolean = false

    /**
     * 展示时间
     */
    var showTime: Long = 0

    /**
     * 跳转的h5页面
     */
    var webUrl: String? = null

    /**
     * 跳转的app dp
     */
    var deepLink: String? = null

    /**
     * Each click area, whether the whole card, content, image area, title, media name or download
     * button, carries the same set of targets: web URL, deep link, instant app link, package name
     * link and the WeChat app link, id and fallback.
     */
    var instantAppLink: String? = null

    var packageNameLink: String? = null

    var weChatAppLink: String? = null

    var weChatAppId: String? = null

    var weChatFallbackLink: String? = null

    /**
     * 底部文案
     */
    var clickText: String? = null

    /**
     * 底部文案颜色
     */
    var textColor: String? = null

    /**
     * 版权信息
     */
    var copyrightDesc: String? = null

    /**
     * md5校验码
     */
    private var md5: String? = null

    /**
     * 图片展示频次
     */
    var showCount: Int = 0

    /**
     * 图片展示位置
     */
    var location: Int = 0

    /**
     * 图片标签
     */
    var label: MutableList<String>? = null

    /**
     * 图片浏览次数
     */
    private var viewCount: Int = 0

    /**
     * 分享次数统计
     */
    var shareCount: Int = 0

    /**
     * 删除图片次数
     */
    private var deleteCount: Int = 0

    /**
     * 下载状态
     */
    private var downloadState: String? = null

    var groupLikeCount = 0

    /**
     * 是否已同步到core
     */
    var sync2Core: Boolean = false

    var path: String? = null

    var fileUri: Uri? = null

    /**
     * 原图ID
     */
    private var originId: String? = null

    /**
     * 是否支持保存
     */
    var enableSave: Boolean = false

    /**
     * 是否支持喜欢/收藏/送心等功能
     */
    private var enableLike: Boolean = false

    /**
     * 对应大图模式下点击文字跳转的展示信息。
     */
    var transparent: String? = null

    /**
     * showedCount is separate from showCount above. Both are written to the Parcel and copied by
     * updateIfNeed.
     */
    var showedCount: Int = 0
    /**
     * These tracking URL lists are kept by event type, such as click, expose, like, favorite,
     * share and dislike.
     */
    var clickUrls: MutableList<String>? = null
    var exposeUrls: MutableList<String>? = null
    var likeUrls: MutableList<String>? = null
    var favoriteUrls: MutableList<String>? = null
    var shareUrls: MutableList<String>? = null
    var dislikeUrls: MutableList<String>? = null
    var clickEndUrls: MutableList<String>? = null
    var exposeEndUrls: MutableList<String>? = null

    //评论数据上报链接
    var commentUrl: String? = null
    var extraUrl: String? = null

    var enableShareShow: Boolean = false

    /**
     * 收藏时间
     */
    var favoriteTime: Long = 0L

    /**
     * 缩略图地址
     */
    var thumbUrl: String? = null

    /**
     * 不感兴趣的原因id集合
     */
    var uninterestReasonId: MutableList<String>? = null

    var uninterestReasonName: MutableList<String>? = null

    /**
     * 内容区的跳转webUrl：h5 url/拨号地址/短信地址
     */
    var contentWebUrl: String? = null

    /**
     * 内容区的跳转deepLink
     */
    var contentDeepLink: String? = null

    var contentInstantAppLink: String? = null

    var contentPackageNameLink: String? = null

    var contentWeChatAppLink: String? = null

    var contentWeChatAppId: String? = null

    var contentWeChatFallbackLink: String? = null

    /**
     * 图区的跳转webUrl：h5 url/拨号地址/短信地址
     */
    var imageAreaWebUrl: String? = null

    /**
     * 图区的跳转deepLink
     */
    var imageAreaDeepLink: String? = null

    var imageAreaInstantAppLink: String? = null

    var imageAreaPackageNameLink: String? = null

    var imageAreaWeChatAppLink: String? = null

    var imageAreaWeChatAppId: String? = null

    var imageAreaWeChatFallbackLink: String? = null

    /**
     * 顶部banner标题区域的跳转webUrl：h5 url/拨号地址/短信地址
     */
    var titleWebUrl: String? = null

    /**
     * 顶部banner标题区域的跳转deepLink
     */
    var titleDeepLink: String? = null

    var titleInstantAppLink: String? = null

    var titlePackageNameLink: String? = null

    var titleWeChatAppLink: String? = null

    var titleWeChatAppId: String? = null

    var titleWeChatFallbackLink: String? = null

    /**
     * 顶部媒体名称区域的跳转webUrl：h5 url/拨号地址/短信地址
     */
    var mediaNameWebUrl: String? = null

    /**
     * 顶部媒体名称区域的跳转deepLink
     */
    var mediaNameDeepLink: String? = null

    var mediaNameInstantAppLink: String? = null

    var mediaNamePackageNameLink: String? = null

    var mediaWeChatAppLink: String? = null

    var mediaWeChatAppId: String? = null

    var mediaWeChatFallbackLink: String? = null

    /**
     * 下载按钮的跳转webUrl：h5 url/拨号地址/短信地址
     */
    var downloadBtnWebUrl: String? = null

    /**
     * 下载按钮的跳转deepLink
     */
    var downloadBtnDeepLink: String? = null

    var downloadBtnInstantAppLink: String? = null

    var downloadBtnPackageNameLink: String? = null

    var downloadBtnWeChatAppLink: String? = null

    var downloadBtnWeChatAppId: String? = null

    var downloadBtnWeChatFallbackLink: String? = null

    var isCheckedServer: Boolean = false

    /**
     *  请求服务器热门点赞数的时间
     */
    var requestLikeCountTime: Long = 0L

    /**
     * 专题ID
     */
    var subjectId: String? = null

    /**
     * 缩略图的宽度
     */
    var thumbWidth: Int = 0

    /**
     * 缩略图的高度
     */
    var thumbHeight: Int = 0

    /**
     * 缩略图的最原始高度(瀑布流无论怎么滑动都不会改变的高度)
     */
    var originThumbHeight: Int = 0

    /**
     * 缩略图的最原始宽度(瀑布流无论怎么滑动都不会改变的宽度)
     */
    var originThumbWidth: Int = 0

    /**
     * 创建底层数据库的时间
     */
    var createTime: Long = 0L

    /**
     * 更新底层数据库的时间
     */
    var updateTime: Long = 0L


    /**
     * 广告的order
     */
    var adOrder: Int = 0

    /**
     * 状态检查间隔
     */
    var statusCheckInterval: Long = 0L

    var imageWidth: Int = 0

    var imageHeight: Int = 0

    var isWallPaper: Boolean = false

    var imageGroupTabInfo: ImageGroupTabInfo? = null

    /**
     * 水印场景
     */
    var watermarkScenes = 0

    /**
     * 加水印图的opath
     */
    var watermarkUrl: String? = null

    /**
     * 缩略图的opath
     */
    var watermarkThumbUrl: String? = null

    var brightPath: String? = null
    var downloadUrl: String? = null
    var brightDownloadUrl: String? = null
    var firstImagePathForTemplateImage: String? = null

    var detailLinkItems: MutableList<LinkItem>? = null

    var contentLinkItems: MutableList<LinkItem>? = null

    var imageAreaLinkItems: MutableList<LinkItem>? = null

    private var fixedInherit: Boolean = false

    /**
     * Overwrites nearly every field with the values from other, and returns true only when it did
     * so. The copy runs when forceUpdate is set, or when both share the same imageId and this
     * object's updateTime is strictly greater than other's. Equal timestamps or a different
     * imageId with forceUpdate false leave this object untouched and return false.
     */
    fun updateIfNeed(other: BasePictorialData, forceUpdate: Boolean): Boolean {
        // The time test keeps the copy only when this side is newer. With updateTime 200 here and
        // 100 in other, the fields are replaced by other's; with 100 here and 200 in other,
        // nothing changes.
        if ((imageId == other.imageId && updateTime > other.updateTime) || forceUpdate) {
            group = other.group
            media = other.media
            // downType and imageType are lateinit. Reading them from an other whose values were
            // never set throws UninitializedPropertyAccessException, so the whole update fails
            // part way, with earlier fields already overwritten.
            downType = other.downType
            imageType = other.imageType
            coverImg = other.coverImg
            isShowed = other.isShowed
            showTime = other.showTime
            content = other.content
            webUrl = other.webUrl
            deepLink = other.deepLink
            instantAppLink = other.instantAppLink
            clickText = other.clickText
            textColor = other.textColor
            copyrightDesc = other.copyrightDesc
            downloadUrl = other.downloadUrl
            md5 = other.md5
            showCount = other.showCount
            location = other.location
            // Lists such as label and the tracking URL lists are assigned by reference, not
            // copied, so after this call both objects share the same MutableList and a change
            // through one shows in the other.
            label = other.label
            viewCount = other.viewCount
            shareCount = other.shareCount
            deleteCount = other.deleteCount
            downloadState = other.downloadState
            sync2Core = other.sync2Core
            path = other.path
            originId = other.originId
            enableSave = other.enableSave
            enableLike = other.enableLike
            transparent = other.transparent
            showedCount = other.showedCount
            clickUrls = other.clickUrls
            exposeUrls = other.exposeUrls
            likeUrls = other.likeUrls
            favoriteUrls = other.favoriteUrls
            shareUrls = other.shareUrls
            dislikeUrls = other.dislikeUrls
            clickEndUrls = other.clickEndUrls
            exposeEndUrls = other.exposeEndUrls
            commentUrl = other.commentUrl
            extraUrl = other.extraUrl
            enableShareShow = other.enableShareShow
            enableComment = other.enableComment
            favoriteTime = other.favoriteTime
            thumbUrl = other.thumbUrl
            uninterestReasonId = other.uninterestReasonId
            uninterestReasonName = other.uninterestReasonName
            contentWebUrl = other.contentWebUrl
            contentDeepLink = other.contentDeepLink
            contentInstantAppLink = other.contentInstantAppLink
            imageAreaWebUrl = other.imageAreaWebUrl
            imageAreaDeepLink = other.imageAreaDeepLink
            imageAreaInstantAppLink = other.imageAreaInstantAppLink
            titleWebUrl = other.titleWebUrl
            titleDeepLink = other.titleDeepLink
            titleInstantAppLink = other.titleInstantAppLink
            mediaNameWebUrl = other.mediaNameWebUrl
            mediaNameDeepLink = other.mediaNameDeepLink
            mediaNameInstantAppLink = other.mediaNameInstantAppLink
            downloadBtnWebUrl = other.downloadBtnWebUrl
            downloadBtnDeepLink = other.downloadBtnDeepLink
            downloadBtnInstantAppLink = other.downloadBtnInstantAppLink
            isCheckedServer = other.isCheckedServer
            requestLikeCountTime = other.requestLikeCountTime
            subjectId = other.subjectId
            thumbWidth = other.thumbWidth
            thumbHeight = other.thumbHeight
            originThumbHeight = other.originThumbHeight
            originThumbWidth = other.originThumbWidth
            createTime = other.createTime
            // updateTime is copied from other, so after a forced update the later timestamp
            // comparison is made against other's time.
            updateTime = other.updateTime
            adOrder = other.adOrder
            fileUri = other.fileUri
            statusCheckInterval = other.statusCheckInterval
            // aidlSeq is copied here, but writeToParcel writes seq instead, and
            // downloadFinishedTime, shareImgPath, realTimeAd, jsonData, newLabels, contentLabels,
            // referer, downloadStatus, index, isRealtimeData, isInheritData, appCardType and
            // isSupportRecognizePicture are parcelled but not taken over by this method.
            aidlSeq = other.aidlSeq
            groupLikeCount = other.groupLikeCount
            packageNameLink = other.packageNameLink
            contentPackageNameLink = other.contentPackageNameLink
            imageAreaPackageNameLink = other.imageAreaPackageNameLink
            titlePackageNameLink = other.titlePackageNameLink
            mediaNamePackageNameLink = other.mediaNamePackageNameLink
            downloadBtnPackageNameLink = other.downloadBtnPackageNameLink
            weChatAppLink = other.weChatAppLink
            contentWeChatAppLink = other.contentWeChatAppLink
            imageAreaWeChatAppLink = other.imageAreaWeChatAppLink
            titleWeChatAppLink = other.titleWeChatAppLink
            mediaWeChatAppLink = other.mediaWeChatAppLink
            downloadBtnWeChatAppLink = other.downloadBtnWeChatAppLink
            weChatAppId = other.weChatAppId
            contentWeChatAppId = other.contentWeChatAppId
            imageAreaWeChatAppId = other.imageAreaWeChatAppId
            titleWeChatAppId = other.titleWeChatAppId
            mediaWeChatAppId = other.mediaWeChatAppId
            downloadBtnWeChatAppId = other.downloadBtnWeChatAppId
            weChatFallbackLink = other.weChatFallbackLink
            contentWeChatFallbackLink = other.contentWeChatFallbackLink
            imageAreaWeChatFallbackLink = other.imageAreaWeChatFallbackLink
            titleWeChatFallbackLink = other.titleWeChatFallbackLink
            mediaWeChatFallbackLink = other.mediaWeChatFallbackLink
            downloadBtnWeChatFallbackLink = other.downloadBtnWeChatFallbackLink
            imageWidth = other.imageWidth
            imageHeight = other.imageHeight
            isWallPaper = other.isWallPaper
            imageGroupTabInfo = other.imageGroupTabInfo
            watermarkScenes = other.watermarkScenes
            watermarkUrl = other.watermarkUrl
            watermarkThumbUrl = other.watermarkThumbUrl
            brightPath = other.brightPath
            detailLinkItems = other.detailLinkItems
            contentLinkItems = other.contentLinkItems
            imageAreaLinkItems = other.imageAreaLinkItems
            titleLinkItems = other.titleLinkItems
            mediaNameLinkItems = other.mediaNameLinkItems
            downloadBtnLinkItems = other.downloadBtnLinkItems

            orientaion = other.orientaion
            cardType = other.cardType
            songListId = other.songListId
            musicCardJson = other.musicCardJson

            exposeInterval = other.exposeInterval
            clickInterval = other.clickInterval

            isAttachToWallpaper = other.isAttachToWallpaper
            hasArticleContent = other.hasArticleContent
            resourceType = other.resourceType
            pullScene = other.pullScene
            subItemIds = other.subItemIds
            parentId = other.parentId
            lightScreenText = other.lightScreenText
            lightScreenContent = other.lightScreenContent
            lightScreenWebUrl = other.lightScreenWebUrl
            lightScreenTextGroupId = other.lightScreenTextGroupId
            brightDownloadUrl = other.brightDownloadUrl
            firstImagePathForTemplateImage = other.firstImagePathForTemplateImage
            isRealtimeMixSortData = other.isRealtimeMixSortData
            // fixedInherit is private, yet it can be read from other because Kotlin private
            // visibility is per class, not per instance.
            fixedInherit = other.fixedInherit
            interactResponse = other.interactResponse

            thumbPath = other.thumbPath

            relationGroupId = other.relationGroupId

            detailPageInfo = other.detailPageInfo

            downloadThumbUrl = other.downloadThumbUrl

            oldGroupId = other.oldGroupId
            newImageId = other.newImageId
            newGroupId = other.newGroupId
            mediaId = other.mediaId
            galleryMedia = other.galleryMedia
            return true
        }
        return false
    }

    /**
     * The write order is the wire format. Whatever reads this Parcel back must read the same types
     * in exactly this order. Inserting, removing or reordering a single write shifts every later
     * field and corrupts the rest of the object, so new fields belong at the end, matched on the
     * reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        dest.writeString(groupId)
        // Enum-like fields are written as their int type code, not by name, so the reader has to
        // map the code back and the codes must stay stable.
        dest.writeInt(businessType.type)
        // writeParcelable records the class name before the content, so null is allowed here and
        // the reader needs a class loader able to find that class.
        dest.writeParcelable(group, flags)
        dest.writeParcelable(media, flags)
        // imageType and downType are lateinit, so writing an object on which either was never set
        // throws before the Parcel is complete.
        dest.writeInt(imageType.type)
        // Booleans go out as a single byte, 1 for true and 0 for false, so the reader must use
        // readByte and compare with zero, not readInt.
        dest.writeByte((if (enableComment) 1 else 0).toByte())
        dest.writeInt(downType.type)
        dest.writeString(content)
        dest.writeString(coverImg)
        dest.writeByte((if (isShowed) 1 else 0).toByte())
        dest.writeLong(showTime)
        dest.writeString(webUrl)
        dest.writeString(deepLink)
        dest.writeString(instantAppLink)
        dest.writeString(clickText)
        dest.writeString(textColor)
        dest.writeString(copyrightDesc)
        dest.writeString(downloadUrl)
        dest.writeString(md5)
        dest.writeInt(showCount)
        dest.writeInt(location)
        // writeStringList accepts null and writes a length of -1 for it, so a null list and an
        // empty list stay distinguishable on the reading side.
        dest.writeStringList(label)
        dest.writeInt(viewCount)
        dest.writeInt(groupLikeCount)
        dest.writeInt(shareCount)
        dest.writeInt(deleteCount)
        dest.writeString(downloadState)
        dest.writeLong(downloadFinishedTime)
        dest.writeByte((if (sync2Core) 1 else 0).toByte())
        dest.writeString(path)
        // fileUri is written with writeParcelable, so a null Uri is allowed.
        dest.writeParcelable(fileUri, flags)
        dest.writeString(shareImgPath)
        dest.writeString(originId)
        dest.writeByte((if (enableSave) 1 else 0).toByte())
        dest.writeByte((if (enableLike) 1 else 0).toByte())
        dest.writeString(transparent)
        dest.writeInt(showedCount)
        dest.writeStringList(clickUrls)
        dest.writeStringList(exposeUrls)
        dest.writeStringList(likeUrls)
        dest.writeStringList(favoriteUrls)
        dest.writeStringList(shareUrls)
        dest.writeStringList(dislikeUrls)
        dest.writeStringList(clickEndUrls)
        dest.writeStringList(exposeEndUrls)
        dest.writeString(commentUrl)
        dest.writeString(extraUrl)
        dest.writeByte((if (enableShareShow) 1 else 0).toByte())
        dest.writeLong(favoriteTime)
        dest.writeString(thumbUrl)
        dest.writeByte((if (realTimeAd) 1 else 0).toByte())
        dest.writeStringList(uninterestReasonId)
        dest.writeStringList(uninterestReasonName)
        dest.writeString(contentWebUrl)
        dest.writeString(contentDeepLink)
        dest.writeString(contentInstantAppLink)
        dest.writeString(imageAreaWebUrl)
        dest.writeString(imageAreaDeepLink)
        dest.writeString(imageAreaInstantAppLink)
        dest.writeString(titleWebUrl)
        dest.writeString(titleDeepLink)
        dest.writeString(titleInstantAppLink)
        dest.writeString(mediaNameWebUrl)
        dest.writeString(mediaNameDeepLink)
        dest.writeString(mediaNameInstantAppLink)
        dest.writeString(downloadBtnWebUrl)
        dest.writeString(downloadBtnDeepLink)
        dest.writeString(downloadBtnInstantAppLink)
        dest.writeByte((if (isCheckedServer) 1 else 0).toByte())
        dest.writeLong(requestLikeCountTime)
        dest.writeString(subjectId)
        dest.writeInt(thumbWidth)
        dest.writeInt(thumbHeight)
        dest.writeInt(originThumbHeight)
        dest.writeInt(originThumbWidth)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        dest.writeInt(adOrder)
        dest.writeParcelable(jsonData, flags)
        dest.writeString(newLabels)
        dest.writeString(contentLabels)
        dest.writeString(referer)
        dest.writeInt(downloadStatus)
        dest.writeInt(index)
        dest.writeByte((if (isRealtimeData) 1 else 0).toByte())
        dest.writeByte((if (isInheritData) 1 else 0).toByte())
        dest.writeLong(statusCheckInterval)
        dest.writeInt(seq)
        dest.writeString(packageNameLink)
        dest.writeString(contentPackageNameLink)
        dest.writeString(imageAreaPackageNameLink)
        dest.writeString(titlePackageNameLink)
        dest.writeString(mediaNamePackageNameLink)
        dest.writeString(downloadBtnPackageNameLink)
        dest.writeString(weChatAppLink)
        dest.writeString(contentWeChatAppLink)
        dest.writeString(imageAreaWeChatAppLink)
        dest.writeString(titleWeChatAppLink)
        dest.writeString(mediaWeChatAppLink)
        dest.writeString(downloadBtnWeChatAppLink)
        dest.writeString(weChatAppId)
        dest.writeString(contentWeChatAppId)
        dest.writeString(imageAreaWeChatAppId)
        dest.writeString(titleWeChatAppId)
        dest.writeString(mediaWeChatAppId)
        dest.writeString(downloadBtnWeChatAppId)
        dest.writeString(weChatFallbackLink)
        dest.writeString(contentWeChatFallbackLink)
        dest.writeString(imageAreaWeChatFallbackLink)
        dest.writeString(titleWeChatFallbackLink)
        dest.writeString(mediaWeChatFallbackLink)
        dest.writeString(downloadBtnWeChatFallbackLink)
        dest.writeInt(imageWidth)
        dest.writeInt(imageHeight)
        dest.writeInt(appCardType)
        dest.writeByte((if (isWallPaper) 1 else 0).toByte())
        dest.writeParcelable(imageGroupTabInfo, flags)
        dest.writeInt(watermarkScenes)
        dest.writeString(watermarkUrl)
        dest.writeString(watermarkThumbUrl)
        dest.writeString(brightPath)
        // writeTypedList also writes -1 for a null list. Each LinkItem is written without its
        // class name, so the reader must use the same LinkItem creator.
        dest.writeTypedList(detailLinkItems)
        dest.writeTypedList(contentLinkItems)
        dest.writeTypedList(imageAreaLinkItems)
        dest.writeTypedList(titleLinkItems)
        dest.writeTypedList(mediaNameLinkItems)
        dest.writeTypedList(downloadBtnLinkItems)
        dest.writeInt(orientaion)
        // Unlike the other booleans, this flag is written as a full int, 1 or 0, so it must be
        // read back with readInt, not readByte.
        dest.writeInt(if (isSupportRecognizePicture) 1 else 0)
        dest.writeInt(cardType)
        dest.writeString(songListId)
        dest.writeString(musicCardJson)
        dest.writeInt(exposeInterval)
        dest.writeInt(clickInterval)
        dest.writeByte((if (isAttachToWallpaper) 1 else 0).toByte())
        // hasArticleContent is written as an int rather than a byte.
        dest.writeInt(hasArticleContent)
        dest.writeString(resourceType)
        dest.writeInt(pullScene)
        dest.writeStringList(subItemIds)
        dest.writeString(parentId)
        dest.writeString(lightScreenText)
        dest.writeString(lightScreenContent)
        dest.writeString(lightScreenWebUrl)
        dest.writeString(lightScreenTextGroupId)
        dest.writeString(brightDownloadUrl)
        dest.writeString(firstImagePathForTemplateImage)
        dest.writeByte((if (isRealtimeMixSortData) 1 else 0).toByte())
        dest.writeByte((if (fixedInherit) 1 else 0).toByte())
        dest.writeParcelable(interactResponse, flags)
        dest.writeString(thumbPath)
        dest.writeStringList(relationGroupId)
        dest.writeString(detailPageInfo)
        dest.writeString(downloadThumbUrl)
        dest.writeString(oldGroupId)
        dest.writeString(newImageId)
        dest.writeString(newGroupId)
        dest.writeString(mediaId)
        // galleryMedia is the last field written, so any new field is appended after it, with a
        // matching read at the end of the reader.
        dest.writeParcelable(galleryMedia, flags)
    }


}
