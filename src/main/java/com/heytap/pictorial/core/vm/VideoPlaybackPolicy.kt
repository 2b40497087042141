package com.heytap.pictorial.core.vm

import app.ralraren.VersionController
import app.config3.FeatureOption
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData

fun BasePictorialData.isHorizontalVideo(): Boolean {
    // After the smart cast this reads VideoData's isHorizontalVideo property; a call
    // isHorizontalVideo() would resolve to this extension and recurse.
    return this is VideoData && isHorizontalVideo
}

fun BasePictorialData.isMV(): Boolean {
    // Zero or negative duration never counts as MV; a duration equal to the threshold does.
    return !isInteractionVideo() && this is VideoData
            && getDuration() > 0
            && getDuration() <= MicroVideoDataManager.getMicroVideoData().threshold
}

fun BasePictorialData.isHorizontalVideoShowBlack(): Boolean {
    return this is VideoData && VersionController.instance.isFirstDecouplingVersion && !FeatureOption.isFoldDisplay()
            && isHorizontalVideo()
}

fun BasePictorialData.shouldAlwayMute(): Boolean {
    val group = group
    if (group?.jsonData?.themeType == 12) {
        // themeType为12的图组始终静音
        return true
    }

    // Dynamic resources are always muted; other content is muted only for themeType 12.
    return imageType == ImageType.DYNAMIC_RES
}

/**
 * 是否一出现就播放
 */
fun BasePictorialData.shouldAutoplay(): Boolean {
    return imageType == ImageType.DYNAMIC_RES
}

/**
 * 播放完是否循环
 */
fun BasePictorialData.shouldLoop(): Boolean {
    // 动态要循环播放，而视频不循环
    return imageType == ImageType.DYNAMIC_RES
}

/**
 * Crops only portrait, non-interactive videos on non-fold decoupled builds that have a non-zero
 * show area and a cut area.
 */
fun BasePictorialData.shouldCrop(): Boolean {
    if (this !is VideoData
        || !VersionController.instance.isFirstDecouplingVersion
        || FeatureOption.isFoldDisplay()
        || !isVideo
        || isHorizontalVideo()
        || interactionData != null
    ) {
        return false
    }
    if (videoExtraInfo?.showArea == null) {
        return false
    }
    if (videoExtraInfo?.showArea == 0) {
        // 显示区域为0时不裁切
        return false
    }
    // 设置了显示区域且返回了裁切区时进行裁切
    return videoExtraInfo?.cutArea != null
}

fun BasePictorialData.shouldNotStopByUser(): Boolean {
    return imageType == ImageType.DYNAMIC_RES
}

/** The extension under the name its callers import (VideoData's own isHorizontalVideo shadows it there). */
fun BasePictorialData.isHorizontalVideo2(): Boolean = isHorizontalVideo()

/** shouldAlwayMute under the name its callers import. */
fun BasePictorialData.shouldAlwaysMute(): Boolean = shouldAlwayMute()
