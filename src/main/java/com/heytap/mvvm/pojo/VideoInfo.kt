/*
 * Holds technical metadata for one video. The overridden equals, hashCode and toString use only
 * imageId, so two instances with different sizes or durations still compare equal and collapse
 * together in hash sets.
 */
package com.heytap.mvvm.pojo

data class VideoInfo(
        /**视频的唯一标识，不能为空*/
        var imageId: String) {

    var duration: Int = 0

    var fps: Double = 0.00

    var bitrate: Long = 0L

    var frames: Long = 0L

    var width: Int = 0

    var height: Int = 0

    var audio: String? = null

    var audioSampleNum: Long = 0L

    var channel: Int = 0

    var smplRate: Int = 0

    var video: String? = null

    var videoSampleNum: Long = 0L

    var _id = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VideoInfo) return false

        if (imageId != other.imageId) return false

        return true
    }

    override fun hashCode(): Int {
        return imageId.hashCode()
    }

    override fun toString(): String {
        return "VideoInfo(imageId=$imageId)"
    }
}
