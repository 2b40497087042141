@file:JvmName("HorizontalVideo2")

package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Whether a picture is a video laid out wider than high (the video data says so itself); both call
 * forms that the slide and keyguard code use.
 */
@JvmName("isHorizontalVideo2Of")
fun isHorizontalVideo2(data: BasePictorialData): Boolean = data.isHorizontalVideo2()

fun BasePictorialData.isHorizontalVideo2(): Boolean = isHorizontalVideo()
