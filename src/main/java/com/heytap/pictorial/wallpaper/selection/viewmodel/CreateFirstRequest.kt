package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

/**
 * Passes id straight to requestFirstAtlas, nulls included, and returns its result unchanged.
 */
internal suspend fun SelectionDailyAtlasViewModel.createFirstRequest(
    id: String?
): WallPaperAtlasBean? {
    // Was requestFirstAtlas; the view model names the wallpapers fetch loadAtlasWallpaperData
    // (it takes a non-null id, so a null id gives null).
    return id?.let { loadAtlasWallpaperData(it) }
}
