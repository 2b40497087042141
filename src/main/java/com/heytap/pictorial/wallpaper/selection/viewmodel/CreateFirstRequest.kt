/*
 * Passes the id, which may be null, to requestFirstAtlas and returns its result unchanged.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

internal suspend fun SelectionDailyAtlasViewModel.createFirstRequest(
    id: String?
): WallPaperAtlasBean? {
    return requestFirstAtlas(id)
}
