/*
 * Carries the audio and video properties of one video, its display and cut areas and the URL of
 * its first frame, and builds them from the protobuf video info message. @Parcelize generates the
 * Parcelable code from the constructor properties.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbVideoInfo
import kotlinx.android.parcel.Parcelize

/**
 * Only the primary constructor properties are written to the parcel, and every one has a default,
 * so an empty instance can still be built.
 */
@Parcelize
data class VideoExtraInfo(
    var audio: String? = null,//压缩格式
    var smplRate:Int = 0,//采样率
    var channel:Int = 0 ,//通道数
    var bitrate:Long = 0,//比特率
    var video:String? = null,//视频压缩格式
    var width:Int = 0 ,//宽高
    var height:Int = 0,//宽高
    var frames:Long =0,//帧数
    var fps:Double =0.0,//帧率
    var duration:Double =0.0,//时长
    var audioSampleNum: Long = 0L,
    var videoSampleNum: Long = 0L,
    var showArea: Int? = null,
    var cutArea: Int? = null,
    var videoFirstFrameUrl: String? = null
) : Parcelable {

    companion object {
        /**
         * Arguments are passed by position in the constructor's order, so reordering constructor
         * parameters of the same type, such as width and height, would swap values with no compile
         * error.
         */
        fun parseFromPb(pbVideoInfo: PbVideoInfo.VideoInfo, imageId: String? = null): VideoExtraInfo {
            // Logs only when the caller passes an imageId; the default null skips the log.
            if(imageId != null) PictorialLog.i("VideoExtraInfo", "[parseFromPb] imageId: $imageId, videoFirstFrameUrl: ${pbVideoInfo.videoFirstFrameUrl}")
            return VideoExtraInfo(
                pbVideoInfo.audio,
                pbVideoInfo.smplRate,
                pbVideoInfo.channel,
                pbVideoInfo.bitrate,
                pbVideoInfo.video,
                pbVideoInfo.width,
                pbVideoInfo.height,
                pbVideoInfo.frames,
                pbVideoInfo.fps,
                pbVideoInfo.duration,
                pbVideoInfo.audioSampleNum,
                pbVideoInfo.videoSampleNum,
                pbVideoInfo.showArea,
                pbVideoInfo.cutArea,
                pbVideoInfo.videoFirstFrameUrl
            )
        }
    }
}
