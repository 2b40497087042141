/*
 * Holds the image, group, URLs and result flag that are passed back to a JS callback.
 */
package com.heytap.pictorial.wallpaper.bean

data class WallpaperForJsCallBackBean(
        var imageId: String? = null,
        var groupId: String? = null,
        var thumbUrl: String? = null,
        var downloadUrl: String? = null,
        var result: Boolean? = false
)
