package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.wallpaper.bean.add.TabResourceInfo

/**
 * Throws NumberFormatException when imageSetId is not a valid Long.
 */
suspend fun WallPaperAtlasViewModel.loadTabResourceInfo(
    category: Long,
    imageSetType: Int,
    imageSetId: String
): TabResourceInfo? {
    // Was fetchTabResourceInfo; the view model's fetch is getTabWallPaperInfoAsync (the
    // category is its tab id), which gives null when the request fails.
    return getTabWallPaperInfoAsync(
        tabId = category,
        type = imageSetType,
        resourceId = imageSetId.toLong()
    )
}
