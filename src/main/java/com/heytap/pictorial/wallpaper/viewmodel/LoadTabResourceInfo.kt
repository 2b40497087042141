package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.wallpaper.bean.add.TabResourceInfo

/**
 * Throws NumberFormatException when imageSetId is not a valid Long.
 */
suspend fun WallPaperAtlasViewModel.loadTabResourceInfo(
    category: Long,
    imageSetType: Int,
    imageSetId: String
): TabResourceInfo {
    return fetchTabResourceInfo(
        category = category,
        type = imageSetType,
        imageSetId = imageSetId.toLong()
    )
}
