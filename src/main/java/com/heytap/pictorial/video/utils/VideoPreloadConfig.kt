/*
 * Gson-mapped preload settings for a group of scenes: default duration and count, plus time-range
 * items that are tried first.
 */
package com.heytap.pictorial.video.utils

import com.google.gson.annotations.SerializedName

data class VideoPreloadConfig(
    @SerializedName("preloadScene")
    val preloadScenes: List<String>?,
    @SerializedName("defaultPreloadDuration")
    val defaultPreloadDuration: Int,
    @SerializedName("defaultPreloadNum")
    val defaultPreloadNum: Int,
    @SerializedName("preloadConfig")
    val preloadConfigItems: List<VideoPreloadConfigItem>?
)
