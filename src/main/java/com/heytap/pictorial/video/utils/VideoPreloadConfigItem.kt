/*
 * Gson-mapped override that applies while the current time matches the cron expression in
 * timeRange.
 */
package com.heytap.pictorial.video.utils

import com.google.gson.annotations.SerializedName

data class VideoPreloadConfigItem(
    @SerializedName("timeRange")
    val timeRange: String,
    @SerializedName("preloadDuration")
    val preloadDuration: Int,
    @SerializedName("preloadNum")
    val preloadNum: Int
)
