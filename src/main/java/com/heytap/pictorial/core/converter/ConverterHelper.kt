/*
 * Converts pictorial records between three forms: protobuf responses (PbImageGroup, PbImageObj,
 * PbOperationSiteList), in-app data objects based on BasePictorialData or VideoData, and database
 * rows (ImageEntity, VideoExtra). The initBaseInfo overloads handle the shared fields: one fills
 * data from a protobuf image, one fills it from an ImageEntity, and one copies data back into an
 * ImageEntity. The initVideoInfo overloads and getVideoExtra handle the video-only fields.
 * Tracking data is stored in VideoExtra.trackingInfo as JSON written by toJson and read back with
 * Gson, so both sides depend on the same TrackingData shape. Each initializer changes its receiver
 * and returns it, so calls can be chained, as in data.initBaseInfo(entity).initVideoInfo(extra).
 */
package com.heytap.pictorial.core.converter

import com.google.gson.Gson
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.toJson
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.Constants
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.feature.slide.bean.liked
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.core.db.entity.ImageEntity
import com.heytap.pictorial.core.db.entity.VideoExtra
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteList
import com.heytap.pictorial.data.model.protobuf.response.PbTracking
import java.io.File

/**
 * Log tag used only by the empty-URL warning in the protobuf video initializer.
 */
private const val TAG = "ConverterHelper"

/**
 * Keys each config by its groupId, so when two configs share a groupId the later one in list order
 * replaces the earlier one. An empty list gives an empty map. The protobuf config has no
 * content-pool fields, so every entry gets contentPoolCount 0 and contentPoolId null.
 */
internal fun getOperationConfigs(pbConfigs: MutableList<PbOperationSiteList.OperationConfig>): Map<String, OperationConfig> {
    val operationConfigMap = mutableMapOf<String, OperationConfig>()
    pbConfigs.forEach { pbConfig ->
        operationConfigMap[pbConfig.groupId] = OperationConfig(
            pbConfig.groupId,
            pbConfig.effectTime,
            pbConfig.expireTime,
            pbConfig.operationPos,
            pbConfig.orderNum,
            pbConfig.control,
            pbConfig.maxPerResourcePerson,
            contentPoolCount = 0,
            contentPoolId = null
        )
    }

    return operationConfigMap
}

/**
 * Flattens a VideoData into a VideoExtra row. When videoExtraInfo is null, each numeric field
 * falls back to a zero of its own type (0L, 0 or 0.0), and audio and video stay null. Once stored,
 * a missing info block therefore looks the same as real zero values.
 */
internal fun getVideoExtra(data: VideoData): VideoExtra {
    val videoExtraEntity = VideoExtra()
    videoExtraEntity.fileUrl = data.fileUrl
    videoExtraEntity.audio = data.videoExtraInfo?.audio
    videoExtraEntity.audioSampleNum = data.videoExtraInfo?.audioSampleNum ?: 0L
    videoExtraEntity.bitrate = data.videoExtraInfo?.bitrate ?: 0L
    videoExtraEntity.channel = data.videoExtraInfo?.channel ?: 0
    videoExtraEntity.duration = data.videoExtraInfo?.duration ?: 0.0
    videoExtraEntity.fps = data.videoExtraInfo?.fps ?: 0.0
    videoExtraEntity.frames = data.videoExtraInfo?.frames ?: 0L
    videoExtraEntity.height = data.videoExtraInfo?.height ?: 0
    videoExtraEntity.width = data.videoExtraInfo?.width ?: 0
    videoExtraEntity.smplRate = data.videoExtraInfo?.smplRate ?: 0
    // A null list leaves trackingInfo null. The VideoExtra overload of initVideoInfo parses this
    // string back with Gson as an array of TrackingData.
    videoExtraEntity.trackingInfo =
        data.trackingDataList?.let { it.toJson() }
    videoExtraEntity.video = data.videoExtraInfo?.video
    videoExtraEntity.shareVideoUrl = data.shareVideoUrl
    return videoExtraEntity
}

/**
 * Copies stored columns from an ImageEntity onto the data object. It does not set imageId or
 * groupId, so those keep whatever the receiver already held. The reverse overload below writes
 * both of them back but leaves out sync2Core, which this one does copy.
 */
internal fun <Data : BasePictorialData> Data.initBaseInfo(entity: ImageEntity): Data {
    tableId = entity.tableId
    imageType = entity.imageType
    isShowed = entity.showed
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
    likeCount = entity.likeCount
    deleteCount = entity.deleteCount
    downloadState = entity.downloadState
    sync2Core = entity.sync2Core
    downloadFinishedTime = entity.downloadFinishedTime
    path = entity.path
    originId = entity.originId
    enableSave = entity.enableSave
    enableLike = entity.enableLike
    liked = entity.liked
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
    commentCount = entity.commentCount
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
    return this
}

/**
 * groupId comes from the group and every other field comes from the image. Some names differ
 * between the two sides: discussUrl becomes commentUrl, appLink becomes deepLink, dislikeCnt
 * becomes deleteCount, fileMd5 becomes md5 and extral becomes extraUrl. Local state such as
 * tableId, isShowed, showTime and favoriteTime is not touched.
 */
internal fun <Data : BasePictorialData> Data.initBaseInfo(
    pbGroup: PbImageGroup.ImageGroup,
    image: PbImageObj.ImageObj
): Data {
    groupId = pbGroup.groupId
    label = image.labelsList
    imageType = ImageType.valueOf(image.imageType)
    copyrightDesc = image.copyrightDesc
    content = image.content
    webUrl = image.webUrl
    commentUrl = image.discussUrl
    extraUrl = image.extral
    deepLink = image.appLink
    instantAppLink = image.instantAppLink
    clickText = image.clickText
    textColor = image.textColor
    md5 = image.fileMd5
    downloadUrl = image.downloadUrl
    location = image.location
    viewCount = image.viewCnt
    shareCount = image.shareCnt
    likeCount = image.likeCnt.toInt()
    deleteCount = image.dislikeCnt
    originId = image.originImageId
    enableSave = image.enableSave
    enableLike = image.enableLike
    enableShareShow = image.enableShare
    enableComment = image.enableComment
    transparent = image.transparent
    commentCount = image.commentCnt
    thumbUrl = image.thumbUrl
    thumbHeight = image.thumbHeight
    thumbWidth = image.thumbWidth
    // Ids are turned into strings and names are kept as they are, both in the order of
    // reasonsList, so index i in each list refers to the same reason.
    uninterestReasonId = image.reasonsList?.map { it.id.toString() }
    uninterestReasonName = image.reasonsList?.map { it.name }
    subjectId = image.albumInfo?.id
    // This block and the two after it each copy the web, app and instant-app links only when their
    // click-URL sub-message is non-null. Otherwise the receiver's earlier values stay.
    image.titleClickUrl?.let {
        titleWebUrl = it.webUrl
        titleDeepLink = it.appLink
        titleInstantAppLink = it.instantAppLink
    }

    image.contentClickUrl?.let {
        contentWebUrl = it.webUrl
        contentDeepLink = it.appLink
        contentInstantAppLink = it.instantAppLink
    }

    image.imageAreaClickUrl?.let {
        imageAreaWebUrl = it.webUrl
        imageAreaDeepLink = it.appLink
        imageAreaInstantAppLink = it.instantAppLink
    }

    // The local path is rebuilt from the group id, image id and download URL with the ".ppic"
    // suffix under the default external directory. downloadState is then set from whether a file
    // already exists at that path: "success" if it does, "notBeginning" if not.
    val fileName = CommonUtils.buildFileName(
        pbGroup.groupId, image.imageId, image.downloadUrl,
        ".ppic", ImageNodeType.INVALID, true
    )
    path = Constants.getDefaultExternalPath() + File.separator + fileName
    downloadState =
        if (CommonUtils.fileExists(path)) "success"
        else "notBeginning"

    // The statistic URL lists are only replaced when statisticUrls is non-null. Video tracking
    // entries from the same message are read separately in the protobuf initVideoInfo.
    image.statisticUrls?.let {
        clickUrls = it.clickUrlsList
        exposeUrls = it.exposeUrlsList
        likeUrls = it.likeUrlsList
        favoriteUrls = it.favoriteUrlsList
        shareUrls = it.shareUrlsList
        dislikeUrls = it.dislikeUrlsList
        clickEndUrls = it.clickEndUrlsList
        exposeEndUrls = it.exposeEndUrlsList
    }
    liked = image.isLiked
    return this
}

/**
 * Writes a data object back into an entity row and returns the same entity. Unlike the
 * entity-to-data overload, it copies imageId and groupId, and it does not copy sync2Core.
 */
internal fun <Data : BasePictorialData> ImageEntity.initBaseInfo(data: Data): ImageEntity {
    // A data object whose tableId is null writes 0 here.
    tableId = data.tableId ?: 0
    imageId = data.imageId
    groupId = data.groupId
    imageType = data.imageType
    showed = data.isShowed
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
    likeCount = data.likeCount
    deleteCount = data.deleteCount
    downloadState = data.downloadState
    downloadFinishedTime = data.downloadFinishedTime
    path = data.path
    originId = data.originId
    enableSave = data.enableSave
    enableLike = data.enableLike
    liked = data.isLiked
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
    commentCount = data.commentCount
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
    return this
}

/**
 * Restores video fields from a stored VideoExtra. When videoExtraInfo is null, a new
 * VideoExtraInfo is attached to the receiver before it is filled, so the values land on the
 * receiver and not on a detached object.
 */
internal fun <T : VideoData> T.initVideoInfo(extra: VideoExtra): T {
    fileUrl = extra.fileUrl
    val info = videoExtraInfo ?: VideoExtraInfo().also { videoExtraInfo = it }
    info.audio = extra.audio
    info.audioSampleNum = extra.audioSampleNum
    info.bitrate = extra.bitrate
    info.channel = extra.channel
    info.duration = extra.duration
    info.fps = extra.fps
    info.frames = extra.frames
    info.height = extra.height
    info.width = extra.width
    info.smplRate = extra.smplRate
    // Any Gson failure, or a null trackingInfo, gives null, and that null replaces any existing
    // list. The result is written to jsonData's trackingDataList, whereas getVideoExtra reads
    // trackingDataList on the VideoData itself. When jsonData is null, the parsed list is dropped.
    jsonData?.trackingDataList = runCatching {
        extra.trackingInfo?.let {
            Gson().fromJson(
                it,
                Array<TrackingData>::class.java
            ).toList()
        }
    }.getOrNull()?.toMutableList<TrackingData?>()
    info.video = extra.video
    shareVideoUrl = extra.shareVideoUrl
    return this
}

/**
 * Sets imageType to VIDEO, which overrides the value the protobuf initBaseInfo takes from
 * image.imageType. This only holds if this call runs after that one; in the reverse order,
 * initBaseInfo would overwrite VIDEO again.
 */
internal fun <T : VideoData> T.initVideoInfo(
    pbGroup: PbImageGroup.ImageGroup,
    image: PbImageObj.ImageObj
): T {
    imageType = ImageType.VIDEO
    fileUrl = image.dynamicResource?.fileUrl
    // A missing or empty video URL is only logged. The object is still filled and returned.
    if (fileUrl.isNullOrEmpty()) {
        Logger2.log(TAG, "[initVideoInfo] imageId: ${image.imageId} url: ${image.dynamicResource?.fileUrl}")
    }
    shareVideoUrl = image.shareUrl
    // When videoInfo is null, both the video metadata and the tracking list keep their previous
    // values, because the tracking assignment sits inside this block.
    image.videoInfo?.let { videoInfo ->
        val info = videoExtraInfo ?: VideoExtraInfo().also { videoExtraInfo = it }
        info.audio = videoInfo.audio
        info.audioSampleNum = videoInfo.audioSampleNum
        info.bitrate = videoInfo.bitrate
        info.channel = videoInfo.channel
        info.duration = videoInfo.duration
        info.fps = videoInfo.fps
        info.frames = videoInfo.frames
        info.height = videoInfo.height
        info.width = videoInfo.width
        info.smplRate = videoInfo.smplRate
        info.video = videoInfo.video

        // Each protobuf tracking entry becomes one TrackingData carrying its type and URL list, in
        // the original order. A null statisticUrls or trackingsList gives null, which replaces any
        // earlier list when jsonData is non-null.
        jsonData?.trackingDataList =
            image.statisticUrls?.trackingsList?.map { trackItem: PbTracking.Tracking ->
                TrackingData(trackItem.type).apply {
                    urls = trackItem.urlsList
                }
            }?.toMutableList<TrackingData?>()
    }

    return this
}

/**
 * Takes a VideoExtra stored as JSON text. A null string, a Gson exception or a null parse result
 * all return the receiver unchanged.
 */
internal fun <T : VideoData> T.initVideoInfo(extra: String?): T {
    extra ?: return this
    val videoExtraEntity = runCatching {
        Gson().fromJson(extra, VideoExtra::class.java)
    }.getOrNull()

    videoExtraEntity ?: return this
    // Hands off to the VideoExtra overload, so the column-to-field mapping stays in one place.
    initVideoInfo(videoExtraEntity)

    return this
}
