/*
 * Holds media metadata for a video: file, share and first-frame URLs, the audio and video fields
 * such as smplRate, channel, bitrate, width, height, frames, fps and duration, sample counts, a
 * tracking string and two optional area values. equals and hashCode both cover all eighteen fields
 * in declaration order, so two instances are equal only when every field matches.
 */
package com.heytap.pictorial.core.db.entity

class VideoExtra {
    var fileUrl: String? = null
    var shareVideoUrl: String? = null
    var audio: String? = null
    var smplRate = 0
    var channel = 0
    var bitrate: Long = 0
    var video: String? = null
    var width = 0
    var height = 0
    var frames: Long = 0
    var fps = 0.0
    var duration: Double = 0.toDouble()
    var audioSampleNum: Long = 0
    var videoSampleNum: Long = 0
    /**
     * 动态渲染模板打点埋点字段
     */
    var trackingInfo: String? = null

    var showArea: Int? = null

    var cutArea: Int? = null

    var videoFirstFrameUrl: String? = null

    /**
     * Checks identity first, then the type, then each field in declaration order, stopping at the
     * first mismatch; nullable fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoExtra) return false

        if (fileUrl != other.fileUrl) return false
        if (shareVideoUrl != other.shareVideoUrl) return false
        if (audio != other.audio) return false
        if (smplRate != other.smplRate) return false
        if (channel != other.channel) return false
        if (bitrate != other.bitrate) return false
        if (video != other.video) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (frames != other.frames) return false
        // fps and duration are compared as exact Double values, so 29.97 and a computed
        // 29.970000001 make the objects unequal.
        if (fps != other.fps) return false
        if (duration != other.duration) return false
        if (audioSampleNum != other.audioSampleNum) return false
        if (videoSampleNum != other.videoSampleNum) return false
        if (trackingInfo != other.trackingInfo) return false
        if (showArea != other.showArea) return false
        if (cutArea != other.cutArea) return false
        if (videoFirstFrameUrl != other.videoFirstFrameUrl) return false

        return true
    }

    /**
     * Folds the fields in the order equals checks them, multiplying by 31 at each step; Int fields
     * add their value directly, Long and Double fields add their hashCode, and null strings add 0.
     */
    override fun hashCode(): Int {
        var result = fileUrl?.hashCode() ?: 0
        result = 31 * result + (shareVideoUrl?.hashCode() ?: 0)
        result = 31 * result + (audio?.hashCode() ?: 0)
        result = 31 * result + smplRate
        result = 31 * result + channel
        result = 31 * result + bitrate.hashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + frames.hashCode()
        result = 31 * result + fps.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + audioSampleNum.hashCode()
        result = 31 * result + videoSampleNum.hashCode()
        result = 31 * result + (trackingInfo?.hashCode() ?: 0)
        // A null showArea and a showArea of 0 both add 0, so they hash alike even though equals
        // tells them apart; cutArea on the next line behaves the same way.
        result = 31 * result + (showArea ?: 0)
        result = 31 * result + (cutArea ?: 0)
        result = 31 * result + (videoFirstFrameUrl?.hashCode() ?: 0)
        return result
    }


}
