/*
 * Converts pictorial records in both directions between the database entities (Pictorial,
 * VideoExtra) and the in-memory beans (BasePictorialData, VideoExtraInfo) by copying fields one by
 * one. getVideoExtraInfo builds a new VideoExtraInfo, while the other three functions change their
 * receiver and return it. Reading a row into a bean also derives the package-name links from
 * jsonData's clickData. For performance ads it also fills the media-name and download-button links
 * from the main links. Every function wraps its work in a TraceWeaver.i / TraceWeaver.o pair that
 * uses one id.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.common.LogUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.VideoExtra
import com.dalreren.perftest.trace.TraceWeaver

/**
 * Builds a new VideoExtraInfo from the entity. The arguments are passed by position, so their
 * order must match the VideoExtraInfo constructor. If two parameters of the same type are swapped,
 * the code still compiles but the values end up in the wrong fields.
 */
fun getVideoExtraInfo(extra: VideoExtra): VideoExtraInfo {
    TraceWeaver.i(172629)
    val videoExtraInfo = extra.run {
        VideoExtraInfo(
                audio,
                smplRate,
                channel,
                bitrate,
                video,
                width,
                height,
                frames,
                fps,
                duration,
                audioSampleNum,
                videoSampleNum
        )
    }
    TraceWeaver.o(172629)
    return videoExtraInfo
}

/**
 * Fills the receiver bean from a database row and returns that same instance, so a call can be
 * chained after constructing any BasePictorialData subtype. imageId and groupId are not assigned
 * here, so they keep whatever the receiver already holds, and the log lines below print that
 * existing imageId.
 */
fun <Data : BasePictorialData> Data.initBaseInfo(entity: Pictorial): Data = this.apply {
    TraceWeaver.i(172583)
    this@apply.tableId = entity._id
    this@apply.imageType = entity.imageType
    this@apply.downType = entity.downType
    this@apply.isShowed = entity.isShowed
    this@apply.showTime = entity.showTime
    this@apply.content = entity.content
    this@apply.webUrl = entity.webUrl
    this@apply.deepLink = entity.deepLink
    this@apply.instantAppLink = entity.instantAppLink
    this@apply.clickText = entity.clickText
    this@apply.textColor = entity.textColor
    this@apply.copyrightDesc = entity.copyrightDesc
    this@apply.downloadUrl = entity.downloadUrl
    this@apply.md5 = entity.md5
    this@apply.showCount = entity.showCount
    this@apply.location = entity.location
    this@apply.label = entity.label
    this@apply.viewCount = entity.viewCount
    this@apply.shareCount = entity.shareCount
    this@apply.deleteCount = entity.deleteCount
    this@apply.downloadState = entity.downloadState
    // sync2Core is read from the entity here, but Pictorial.initBaseInfo below does not write it
    // back.
    this@apply.sync2Core = entity.sync2Core
    this@apply.downloadFinishedTime = entity.downloadFinishedTime
    this@apply.path = entity.path
    this@apply.originId = entity.originId
    this@apply.enableSave = entity.enableSave
    this@apply.enableLike = entity.enableLike
    this@apply.transparent = entity.transparent
    this@apply.showedCount = entity.showedCount
    this@apply.clickUrls = entity.clickUrls
    this@apply.exposeUrls = entity.exposeUrls
    this@apply.likeUrls = entity.likeUrls
    this@apply.favoriteUrls = entity.favoriteUrls
    this@apply.shareUrls = entity.shareUrls
    this@apply.dislikeUrls = entity.dislikeUrls
    this@apply.clickEndUrls = entity.clickEndUrls
    this@apply.exposeEndUrls = entity.exposeEndUrls
    this@apply.commentUrl = entity.commentUrl
    this@apply.extraUrl = entity.extraUrl
    this@apply.enableShareShow = entity.enableShareShow
    this@apply.enableComment = entity.enableComment
    this@apply.favoriteTime = entity.favoriteTime
    this@apply.thumbUrl = entity.thumbUrl
    this@apply.uninterestReasonId = entity.uninterestReasonId
    this@apply.uninterestReasonName = entity.uninterestReasonName
    this@apply.contentWebUrl = entity.contentWebUrl
    this@apply.contentDeepLink = entity.contentDeepLink
    this@apply.contentInstantAppLink = entity.contentInstantAppLink
    this@apply.imageAreaWebUrl = entity.imageAreaWebUrl
    this@apply.imageAreaDeepLink = entity.imageAreaDeepLink
    this@apply.imageAreaInstantAppLink = entity.imageAreaInstantAppLink
    this@apply.titleWebUrl = entity.titleWebUrl
    this@apply.titleDeepLink = entity.titleDeepLink
    this@apply.titleInstantAppLink = entity.titleInstantAppLink
    this@apply.requestLikeCountTime = entity.requestLikeCountTime
    this@apply.subjectId = entity.subjectId
    this@apply.thumbWidth = entity.thumbWidth
    this@apply.thumbHeight = entity.thumbHeight
    this@apply.originThumbHeight = entity.originThumbHeight
    this@apply.originThumbWidth = entity.originThumbWidth
    this@apply.createTime = entity.createTime
    this@apply.updateTime = entity.updateTime
    this@apply.markDeleted = entity.markDeleted
    // jsonData must be assigned before the next four lines, because they read it back from the
    // receiver. If jsonData or its clickData is null, all four package-name links become null and
    // overwrite any earlier value.
    this@apply.jsonData = entity.jsonData
    this@apply.packageNameLink = this@apply.jsonData?.clickData?.packageNameLink
    this@apply.contentPackageNameLink = this@apply.jsonData?.clickData?.contentPackageNameLink
    this@apply.imageAreaPackageNameLink = this@apply.jsonData?.clickData?.imageAreaPackageNameLink
    this@apply.titlePackageNameLink = this@apply.jsonData?.clickData?.titlePackageNameLink
    this@apply.watermarkScenes = entity.watermarkScenes
    this@apply.watermarkUrl = entity.watermarkUrl
    this@apply.watermarkThumbUrl = entity.watermarkThumbUrl
    this@apply.brightPath = entity.brightPath
    this@apply.detailLinkItems = entity.detailLinkItems
    this@apply.contentLinkItems = entity.contentLinkItems
    this@apply.imageAreaLinkItems = entity.imageAreaLinkItems
    this@apply.titleLinkItems = entity.titleLinkItems
    this@apply.mediaNameLinkItems = entity.detailLinkItems
    this@apply.downloadBtnLinkItems = entity.detailLinkItems
    // The override does not check for empty values. For a performance ad, all eight media-name and
    // download-button link fields are replaced by the main links, so a null webUrl gives a null
    // mediaNameWebUrl. It depends on packageNameLink having been derived above. For other ads,
    // these fields stay as the receiver had them.
    if (this@apply.isPerformanceAd()) {
        //性能广告非下发参默认使用webUrl
        LogUtils.i("ConvertHelper", "[initBaseInfo] imageId:${this@apply.imageId}, isPerformanceAd")
        this@apply.mediaNameWebUrl = this@apply.webUrl
        this@apply.mediaNameDeepLink = this@apply.deepLink
        this@apply.mediaNameInstantAppLink = this@apply.instantAppLink
        this@apply.mediaNamePackageNameLink = this@apply.packageNameLink

        this@apply.downloadBtnWebUrl = this@apply.webUrl
        this@apply.downloadBtnDeepLink = this@apply.deepLink
        this@apply.downloadBtnInstantAppLink = this@apply.instantAppLink
        this@apply.downloadBtnPackageNameLink = this@apply.packageNameLink
    }
    this@apply.cardType = entity.cardType
    this@apply.songListId = entity.songListId
    this@apply.musicCardJson = entity.musicCardJson
    this@apply.exposeInterval = entity.exposeInterval
    this@apply.clickInterval = entity.clickInterval
    this@apply.isAttachToWallpaper = entity.isAttachToWallpaper
    // Logs only when clickData exists and reports itself non-empty. A null jsonData or clickData
    // makes the left side null, and null == false is false, so nothing is logged.
    if (this@apply.jsonData?.clickData?.isEmptyData == false) {
        LogUtils.b(
            "ConvertHelper",
            "initBaseInfo from db ClickData imageId: ${this@apply.imageId} originId:${this@apply.originId} clickData: ${this@apply.jsonData?.clickData}"
        )
    }
    TraceWeaver.o(172583)
}

/**
 * Copies all twelve media fields from the bean onto this entity by name, so the order of the lines
 * does not matter, unlike the positional constructor above. It returns the same entity, and the
 * trace exit in also runs after the copy but before the value is returned.
 */
fun VideoExtra.setVideoExtraInfo(videoExtraInfo: VideoExtraInfo): VideoExtra {
    TraceWeaver.i(172635)
    return apply {
        this.audio = videoExtraInfo.audio
        audioSampleNum = videoExtraInfo.audioSampleNum
        videoSampleNum = videoExtraInfo.videoSampleNum
        bitrate = videoExtraInfo.bitrate
        channel = videoExtraInfo.channel
        duration = videoExtraInfo.duration
        fps = videoExtraInfo.fps
        frames = videoExtraInfo.frames
        height = videoExtraInfo.height
        width = videoExtraInfo.width
        smplRate = videoExtraInfo.smplRate
        video = videoExtraInfo.video
    }.also {
        TraceWeaver.o(172635)
    }
}

/**
 * Writes a bean onto this entity and returns the same entity, the reverse of Data.initBaseInfo
 * above. The package-name links and the media-name and download-button links are not written. When
 * the row is read back, the package-name links are recomputed from jsonData, so jsonData is the
 * only thing that carries them.
 */
fun <Data : BasePictorialData> Pictorial.initBaseInfo(data: Data): Pictorial = apply {
    TraceWeaver.i(172607)
    // A null tableId is stored as 0. For example, a bean whose tableId is null gets _id 0, while a
    // tableId of 15 stays 15.
    this._id = data.tableId ?: 0
    this.imageId = data.imageId
    this.groupId = data.groupId
    this.imageType = data.imageType
    this.downType = data.downType
    this.isShowed = data.isShowed
    this.showTime = data.showTime
    this.content = data.content
    this.webUrl = data.webUrl
    this.deepLink = data.deepLink
    this.instantAppLink = data.instantAppLink
    this.clickText = data.clickText
    this.textColor = data.textColor
    this.copyrightDesc = data.copyrightDesc
    this.downloadUrl = data.downloadUrl
    this.md5 = data.md5
    this.showCount = data.showCount
    this.location = data.location
    this.label = data.label
    this.viewCount = data.viewCount
    this.shareCount = data.shareCount
    this.deleteCount = data.deleteCount
    this.downloadState = data.downloadState
    this.downloadFinishedTime = data.downloadFinishedTime
    this.path = data.path
    this.originId = data.originId
    this.enableSave = data.enableSave
    this.enableLike = data.enableLike
    this.transparent = data.transparent
    this.showedCount = data.showedCount
    this.clickUrls = data.clickUrls
    this.exposeUrls = data.exposeUrls
    this.likeUrls = data.likeUrls
    this.favoriteUrls = data.favoriteUrls
    this.shareUrls = data.shareUrls
    this.dislikeUrls = data.dislikeUrls
    this.clickEndUrls = data.clickEndUrls
    this.exposeEndUrls = data.exposeEndUrls
    this.commentUrl = data.commentUrl
    this.extraUrl = data.extraUrl
    this.enableShareShow = data.enableShareShow
    this.enableComment = data.enableComment
    this.favoriteTime = data.favoriteTime
    this.thumbUrl = data.thumbUrl
    this.uninterestReasonId = data.uninterestReasonId
    this.uninterestReasonName = data.uninterestReasonName
    this.contentWebUrl = data.contentWebUrl
    this.contentDeepLink = data.contentDeepLink
    this.contentInstantAppLink = data.contentInstantAppLink
    this.imageAreaWebUrl = data.imageAreaWebUrl
    this.imageAreaDeepLink = data.imageAreaDeepLink
    this.imageAreaInstantAppLink = data.imageAreaInstantAppLink
    this.titleWebUrl = data.titleWebUrl
    this.titleDeepLink = data.titleDeepLink
    this.titleInstantAppLink = data.titleInstantAppLink
    this.requestLikeCountTime = data.requestLikeCountTime
    this.subjectId = data.subjectId
    this.thumbWidth = data.thumbWidth
    this.thumbHeight = data.thumbHeight
    this.originThumbHeight = data.originThumbHeight
    this.originThumbWidth = data.originThumbWidth
    this.createTime = data.createTime
    this.updateTime = data.updateTime
    this.markDeleted = data.markDeleted
    this.jsonData = data.jsonData
    // enableLightShow comes from the bean's group rather than the bean itself. A null group or a
    // null flag both give false, and only an explicit true gives true.
    this.enableLightShow = data.group?.enableLightShow == true
    this.watermarkScenes = data.watermarkScenes
    this.watermarkUrl = data.watermarkUrl
    this.watermarkThumbUrl = data.watermarkThumbUrl
    this.brightPath = data.brightPath
    this.detailLinkItems = data.detailLinkItems
    this.contentLinkItems = data.contentLinkItems
    this.imageAreaLinkItems = data.imageAreaLinkItems
    this.titleLinkItems = data.titleLinkItems
    this.cardType = data.cardType
    this.songListId = data.songListId
    this.musicCardJson = data.musicCardJson
    this.exposeInterval = data.exposeInterval
    this.clickInterval = data.clickInterval
    // The bean's isAttachToWallpaper maps to the entity property attachToWallpaper, the same value
    // that the read direction takes from entity.isAttachToWallpaper.
    this.attachToWallpaper = data.isAttachToWallpaper
    // Uses the same logging rule as the read direction; only non-empty clickData is logged, tagged
    // as going to the database.
    if (this@apply.jsonData?.clickData?.isEmptyData == false) {
        LogUtils.b(
            "ConvertHelper",
            "initBaseInfo to db ClickData imageId: ${this@apply.imageId} originId:${this@apply.originId} clickData: ${this@apply.jsonData?.clickData}"
        )
    }
    TraceWeaver.o(172607)
}
