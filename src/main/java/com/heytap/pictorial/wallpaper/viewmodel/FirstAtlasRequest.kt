/*
 * Delegates directly to requestFirstAtlas with the same id and flag, returning its nullable atlas
 * data unchanged.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData

internal suspend fun WallPaperAtlasViewModel.createFirstRequest2(id: String, isFirstRequest: Boolean): WallPaperMainAtlasData? {
    return requestFirstAtlas(id, isFirstRequest)
}
