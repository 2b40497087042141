/*
 * Marks daily loading as active and clears any previously stored pool.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

suspend fun SelectionDailyAtlasViewModel.Companion.dailyStartLoading() {
    dailyLoading = true
    dailyPool = null
}
