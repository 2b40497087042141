/*
 * Picks the playback URL from a source that may carry an H.265 address after the first "&newUrl="
 * marker. The text before the marker is the H.264 address and the text after it is the H.265 one.
 * getH264VideoUrl takes the H.264 part whenever a marker is present. resolveH265Url takes the
 * H.265 part only when device and error-count checks pass.
 */
package com.heytap.pictorial.video.utils

import android.os.Build
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.video.VideoCompatConfig

// 是否能够播放 h265 视频，为了保障兼容性，此处优先播放 h264
object VideoH265PlayUtil {

    private const val TAG = "VideoH265PlayUtil"

    /**
     *  获取 h264 视频地址
     */
    fun getH264VideoUrl(originUrl: String): String {
        // 使用H264视频地址
        val caseH264Url = if (originUrl.isNotEmpty()
            && originUrl.contains("&newUrl=")
            && originUrl.length > "&newUrl=".length
        ) {
            originUrl.substring(0, originUrl.indexOf("&newUrl="))
        } else {
            originUrl
        }
        PictorialLog.logDebug(TAG, "getH264VideoUrl=$caseH264Url ,originUrl=$originUrl")
        return caseH264Url
    }

    /**
     * 返回需要播放的播放地址
     */
    fun resolveH265Url(originUrl: String): Pair<String, Boolean> {
        // 处理视频地址的h264, h265兼容策略
        val caseH265Url = if (originUrl.isNotEmpty()
            && originUrl.contains("&newUrl=")
            && originUrl.length > "&newUrl=".length
        ) {
            val indexOf = originUrl.indexOf("&newUrl=")
            val config = VideoCompatConfig.loopCount
            val h265ErrorCount = CommonMMKV.getKeyVideoH265ErrorCount()
            PictorialLog.logDebug(TAG, "h265ErrorCount = $h265ErrorCount")
            val h264Url = originUrl.substring(0, indexOf)
            if (VideoCompatConfig.isSwitchOn
                && VideoCompatConfig.isModelInWhiteList(Build.MODEL)
                && h265ErrorCount < config
            ) {
                // When the h265-to-h264 flag is set, the h264 part is played.
                if (CommonMMKV.isKeyH265ToH264()) {
                    // 使用H264视频地址
                    h264Url to false
                } else {
                    // Takes everything after the first marker, so "a&newUrl=" yields an empty
                    // string and falls back to "a".
                    val h265Url = originUrl.substring(indexOf + "&newUrl=".length, originUrl.length)
                    if (h265Url.isEmpty()) {
                        h264Url to false
                    } else {
                        h265Url to true
                    }
                }
            } else {
                h264Url to false
            }
        } else {
            originUrl to false
        }
        PictorialLog.logDebug(TAG, "realUrl=${caseH265Url.first} ,isUseH265Url=${caseH265Url.second} ,originUrl=$originUrl")
        return caseH265Url
    }
}
