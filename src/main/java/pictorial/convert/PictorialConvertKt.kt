/*
 * Copies pictorial records field by field between the in-memory BasePictorialData model and the
 * Pictorial database entity, and between the VideoExtra entity and VideoExtraInfo. Each apply
 * function changes its receiver in place and returns it, so a caller can fill a new or existing
 * object and use the result in a chain. The two pictorial directions are not mirror images.
 * Writing to the entity also sets imageId, groupId, groupType and enableLightShow. Reading back
 * instead sets sync2Core and derives package-name, media-name and download-button fields from
 * other entity values. Both directions write click data to the debug log only when it is present
 * and not empty.
 */
package pictorial.convert

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.VideoExtra

/**
 * Overwrites every listed field of this entity with the value from data and returns the same
 * entity. Values are assigned as they are, so a null in data replaces whatever the entity held.
 * sync2Core is not written here, so the entity keeps its existing value for it.
 */
fun <Data : BasePictorialData> Pictorial.applyDataToPictorial(data: Data): Pictorial {
    // A missing tableId becomes 0. For example, data.tableId == null gives _id = 0, and
    // data.tableId == 42 gives _id = 42.
    _id = data.tableId ?: 0
    imageId = data.imageId
    groupId = data.groupId
    imageType = data.imageType
    downType = data.downType
    isShowed = data.isShowed
    showTime = data.showTime
    content = data.content
    webUrl = data.webUrl
    deepLink = data.deepLink
    instantAppLink = data.instantAppLink
    clickText = data.clickText
    textColor = data.textColor
    copyrightDesc = data.copyrightDesc
    downloadUrl = data.downloadUrl
    md5 = data.md5
    showCount = data.showCount
    location = data.location
    label = data.label
    viewCount = data.viewCount
    shareCount = data.shareCount
    deleteCount = data.deleteCount
    downloadState = data.downloadState
    downloadFinishedTime = data.downloadFinishedTime
    path = data.path
    thumbPath = data.thumbPath
    originId = data.originId
    enableSave = data.enableSave
    enableLike = data.enableLike
    transparent = data.transparent
    showedCount = data.showedCount
    clickUrls = data.clickUrls
    exposeUrls = data.exposeUrls
    likeUrls = data.likeUrls
    favoriteUrls = data.favoriteUrls
    shareUrls = data.shareUrls
    dislikeUrls = data.dislikeUrls
    clickEndUrls = data.clickEndUrls
    exposeEndUrls = data.exposeEndUrls
    commentUrl = data.commentUrl
    extraUrl = data.extraUrl
    enableShareShow = data.enableShareShow
    enableComment = data.enableComment
    favoriteTime = data.favoriteTime
    thumbUrl = data.thumbUrl
    uninterestReasonId = data.uninterestReasonId
    uninterestReasonName = data.uninterestReasonName
    contentWebUrl = data.contentWebUrl
    contentDeepLink = data.contentDeepLink
    contentInstantAppLink = data.contentInstantAppLink
    imageAreaWebUrl = data.imageAreaWebUrl
    imageAreaDeepLink = data.imageAreaDeepLink
    imageAreaInstantAppLink = data.imageAreaInstantAppLink
    titleWebUrl = data.titleWebUrl
    titleDeepLink = data.titleDeepLink
    titleInstantAppLink = data.titleInstantAppLink
    requestLikeCountTime = data.requestLikeCountTime
    subjectId = data.subjectId
    thumbWidth = data.thumbWidth
    thumbHeight = data.thumbHeight
    originThumbHeight = data.originThumbHeight
    originThumbWidth = data.originThumbWidth
    createTime = data.createTime
    updateTime = data.updateTime
    markDeleted = data.markDeleted
    jsonData = data.jsonData
    // enableLightShow is read from the attached group, not from a field of data itself. With no
    // group it falls back to false.
    enableLightShow = data.group?.enableLightShow ?: false
    watermarkScenes = data.watermarkScenes
    watermarkUrl = data.watermarkUrl
    watermarkThumbUrl = data.watermarkThumbUrl
    brightPath = data.brightPath
    detailLinkItems = data.detailLinkItems
    contentLinkItems = data.contentLinkItems
    imageAreaLinkItems = data.imageAreaLinkItems
    titleLinkItems = data.titleLinkItems
    cardType = data.cardType
    songListId = data.songListId
    musicCardJson = data.musicCardJson
    exposeInterval = data.exposeInterval
    clickInterval = data.clickInterval
    attachToWallpaper = data.isAttachToWallpaper
    groupType = data.groupType
    resourceType = data.resourceType
    pullScene = data.pullScene
    subItemIds = data.subItemIds
    parentId = data.parentId
    // jsonData here is the entity property just assigned above, so this check sees data.jsonData.
    // The block only logs and changes no field.
    val jsonDataTmp = jsonData
    val clickData = (jsonDataTmp?.clickData)
    // The empty branch covers both a missing ClickData and one that reports isEmptyData, so only
    // click data with content reaches the debug log.
    if (clickData == null || clickData.isEmptyData) {
        //Do nothing
    } else {
        PictorialLog.logDebug(
            "ConvertHelper",
            "initBaseInfo to db ClickData imageId: $imageId originId:$originId clickData: ${jsonDataTmp?.clickData}"
        )
    }
    // The light-screen fields come after the log. Their position makes no difference, because the
    // log reads only imageId, originId and jsonData.
    lightScreenText = data.lightScreenText
    lightScreenContent = data.lightScreenContent
    lightScreenWebUrl = data.lightScreenWebUrl
    lightScreenTextGroupId = data.lightScreenTextGroupId
    lightScreenTransparent = data.lightScreenTransparent
    lightScreenDisplayIndex = data.lightScreenDisplayIndex
    brightDownloadUrl = data.brightDownloadUrl
    firstImagePathForTemplateImage = data.firstImagePathForTemplateImage
    interactResponse = data.interactResponse
    relationGroupId = data.relationGroupId
    detailPageInfo = data.detailPageInfo
    downloadThumbUrl = data.downloadThumbUrl
    mediaId = data.mediaId
    oldGroupId = data.oldGroupId
    newImageId = data.newImageId
    newGroupId = data.newGroupId
    return this //Return self
}


/**
 * Overwrites this data object from entity and returns it. imageId, groupId, groupType and
 * enableLightShow are never assigned here, so they keep the receiver's current values. sync2Core,
 * which the opposite mapping skips, is copied in this direction.
 */
fun <Data : BasePictorialData> Data.applyPictorialToData(entity: Pictorial): Data {
    tableId = entity._id
    imageType = entity.imageType
    downType = entity.downType
    isShowed = entity.isShowed
    showTime = entity.showTime
    content = entity.content
    webUrl = entity.webUrl
    deepLink = entity.deepLink
    instantAppLink = entity.instantAppLink
    clickText = entity.clickText
    textColor = entity.textColor
    copyrightDesc = entity.copyrightDesc
    downloadUrl = entity.downloadUrl
    md5 = entity.md5
    showCount = entity.showCount
    location = entity.location
    label = entity.label
    viewCount = entity.viewCount
    shareCount = entity.shareCount
    deleteCount = entity.deleteCount
    downloadState = entity.downloadState
    sync2Core = entity.sync2Core
    downloadFinishedTime = entity.downloadFinishedTime
    path = entity.path
    thumbPath = entity.thumbPath
    originId = entity.originId
    enableSave = entity.enableSave
    enableLike = entity.enableLike
    transparent = entity.transparent
    showedCount = entity.showedCount
    clickUrls = entity.clickUrls
    exposeUrls = entity.exposeUrls
    likeUrls = entity.likeUrls
    favoriteUrls = entity.favoriteUrls
    shareUrls = entity.shareUrls
    dislikeUrls = entity.dislikeUrls
    clickEndUrls = entity.clickEndUrls
    exposeEndUrls = entity.exposeEndUrls
    commentUrl = entity.commentUrl
    extraUrl = entity.extraUrl
    enableShareShow = entity.enableShareShow
    enableComment = entity.enableComment
    favoriteTime = entity.favoriteTime
    thumbUrl = entity.thumbUrl
    uninterestReasonId = entity.uninterestReasonId
    uninterestReasonName = entity.uninterestReasonName
    contentWebUrl = entity.contentWebUrl
    contentDeepLink = entity.contentDeepLink
    contentInstantAppLink = entity.contentInstantAppLink
    imageAreaWebUrl = entity.imageAreaWebUrl
    imageAreaDeepLink = entity.imageAreaDeepLink
    imageAreaInstantAppLink = entity.imageAreaInstantAppLink
    titleWebUrl = entity.titleWebUrl
    titleDeepLink = entity.titleDeepLink
    titleInstantAppLink = entity.titleInstantAppLink
    requestLikeCountTime = entity.requestLikeCountTime
    subjectId = entity.subjectId
    thumbWidth = entity.thumbWidth
    thumbHeight = entity.thumbHeight
    originThumbHeight = entity.originThumbHeight
    originThumbWidth = entity.originThumbWidth
    createTime = entity.createTime
    updateTime = entity.updateTime
    markDeleted = entity.markDeleted
    jsonData = entity.jsonData
    // The four package-name links come from the click data inside the jsonData just copied. If
    // jsonData or its clickData is null, each link becomes null. These must be set before the
    // performance-ad block below, because that block copies packageNameLink.
    packageNameLink = jsonData?.clickData?.packageNameLink
    contentPackageNameLink = jsonData?.clickData?.contentPackageNameLink
    imageAreaPackageNameLink = jsonData?.clickData?.imageAreaPackageNameLink
    titlePackageNameLink = jsonData?.clickData?.titlePackageNameLink
    watermarkScenes = entity.watermarkScenes
    watermarkUrl = entity.watermarkUrl
    watermarkThumbUrl = entity.watermarkThumbUrl
    brightPath = entity.brightPath
    detailLinkItems = entity.detailLinkItems
    contentLinkItems = entity.contentLinkItems
    imageAreaLinkItems = entity.imageAreaLinkItems
    titleLinkItems = entity.titleLinkItems
    // Both the media-name and the download-button link lists reuse the entity's detailLinkItems
    // rather than values of their own.
    mediaNameLinkItems = entity.detailLinkItems
    downloadBtnLinkItems = entity.detailLinkItems
    // isPerformanceAd() runs after the fields above are assigned, so it sees the values taken from
    // the entity. When it returns true, the media-name and download-button targets mirror the main
    // web, deep, instant-app and package links. Otherwise those eight fields keep whatever the
    // receiver already held.
    if (isPerformanceAd()) {
        PictorialLog.logInfo("ConvertHelper", "[initBaseInfo] imageId:${imageId}, isPerformanceAd")
        mediaNameWebUrl = webUrl
        mediaNameDeepLink = deepLink
        mediaNameInstantAppLink = instantAppLink
        mediaNamePackageNameLink = packageNameLink
        downloadBtnWebUrl = webUrl
        downloadBtnDeepLink = deepLink
        downloadBtnInstantAppLink = instantAppLink
        downloadBtnPackageNameLink = packageNameLink
    }
    cardType = entity.cardType
    songListId = entity.songListId
    musicCardJson = entity.musicCardJson
    exposeInterval = entity.exposeInterval
    clickInterval = entity.clickInterval
    isAttachToWallpaper = entity.isAttachToWallpaper
    resourceType = entity.resourceType
    pullScene = entity.pullScene
    subItemIds = entity.subItemIds
    parentId = entity.parentId
    // This uses the same presence test as the entity-side mapping: it logs only when click data
    // exists and is not flagged empty, and assigns nothing.
    val clickData = jsonData?.clickData
    val isEmptyData = clickData == null || clickData.isEmptyData
    if (!isEmptyData) {
        PictorialLog.logDebug(
            "ConvertHelper",
            "initBaseInfo from db ClickData imageId: $imageId originId:$originId clickData: ${jsonData?.clickData}"
        )
    }
    lightScreenText = entity.lightScreenText
    lightScreenContent = entity.lightScreenContent
    lightScreenWebUrl = entity.lightScreenWebUrl
    lightScreenTextGroupId = entity.lightScreenTextGroupId
    lightScreenTransparent = entity.lightScreenTransparent
    lightScreenDisplayIndex = entity.lightScreenDisplayIndex
    brightDownloadUrl = entity.brightDownloadUrl
    firstImagePathForTemplateImage = entity.firstImagePathForTemplateImage
    interactResponse = entity.interactResponse
    relationGroupId = entity.relationGroupId
    detailPageInfo = entity.detailPageInfo
    downloadThumbUrl = entity.downloadThumbUrl
    // These four ids are converted with toString(), so the data side holds their text form. The
    // opposite mapping assigns them without any conversion.
    mediaId = entity.mediaId.toString()
    oldGroupId = entity.oldGroupId.toString()
    newImageId = entity.newImageId.toString()
    newGroupId = entity.newGroupId.toString()
    return this
}

/**
 * Builds a new VideoExtraInfo from this entity using positional arguments, so the order here must
 * match the constructor's parameter order. Swapping two arguments of the same type would still
 * compile and would silently mix up their values.
 */
fun VideoExtra.toVideoExtraInfo() = VideoExtraInfo(
    this.audio,
    this.smplRate,
    this.channel,
    this.bitrate,
    this.video,
    this.width,
    this.height,
    this.frames,
    this.fps,
    this.duration,
    this.audioSampleNum,
    this.videoSampleNum,
    this.showArea,
    this.cutArea,
    this.videoFirstFrameUrl
)

/**
 * Reverse of toVideoExtraInfo: it assigns the same fifteen fields by name, so their order does not
 * matter, and returns this entity for chaining. Calling toVideoExtraInfo on the result gives back
 * the same values that were passed in.
 */
fun VideoExtra.applyVideoExtraInfo(videoExtraInfo: VideoExtraInfo): VideoExtra {
    this.audio = videoExtraInfo.audio
    this.audioSampleNum = videoExtraInfo.audioSampleNum
    this.videoSampleNum = videoExtraInfo.videoSampleNum
    this.bitrate = videoExtraInfo.bitrate
    this.channel = videoExtraInfo.channel
    this.duration = videoExtraInfo.duration
    this.fps = videoExtraInfo.fps
    this.frames = videoExtraInfo.frames
    this.height = videoExtraInfo.height
    this.width = videoExtraInfo.width
    this.smplRate = videoExtraInfo.smplRate
    this.video = videoExtraInfo.video
    this.showArea = videoExtraInfo.showArea
    this.cutArea = videoExtraInfo.cutArea
    this.videoFirstFrameUrl = videoExtraInfo.videoFirstFrameUrl
    return this
}
