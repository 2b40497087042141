package com.heytap.pictorial.wallpaper.selection.viewmodel

suspend fun SelectionDailyAtlasViewModel.Companion.atlasStartLoading() {
    // Clears stale results so a reader cannot mistake old data for this load's output.
    atlasLoading = true
    atlasImageSetIds = null // the companion names it atlasImageSetIds
    atlasDataList = null // the companion names it atlasDataList
}
