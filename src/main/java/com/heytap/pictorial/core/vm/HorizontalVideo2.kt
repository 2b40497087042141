@file:JvmName("HorizontalVideo2")

package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData

/**
 * Whether a picture is a video laid out wider than high (the video data says so itself); in the call
 * form that the slide code uses beside the extension in VideoPlaybackPolicy.
 */
@JvmName("isHorizontalVideo2Of")
fun isHorizontalVideo2(data: BasePictorialData): Boolean = data is VideoData && data.isHorizontalVideo
