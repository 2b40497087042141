package com.heytap.pictorial.utils

import cloud.CommonFileInfo
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

object CommonFileHelper {

    /** The common-file record of an image: its mediaId, image url and downloaded path. */
    @JvmStatic
    fun buildCommonFile(imageInfo: LocalImageInfo3, type: Int): CommonFileInfo =
        CommonFileInfo(imageInfo.mediaId, imageInfo.imageUrl, imageInfo.extra, type)
}
