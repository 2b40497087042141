/*
 * Replaces the daily callback, even with null, then calls notifyDaily immediately.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.wallpaper.ISelectionDataCallback

suspend fun SelectionDailyAtlasViewModel.Companion.setDailyCallback(callback: ISelectionDataCallback?) {
    dailyCallback = callback
    notifyDaily()
}
