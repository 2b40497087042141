/*
 * Replaces the atlas callback, even with null, then calls notifyAtlas immediately.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.wallpaper.ISelectionDataCallback

suspend fun SelectionDailyAtlasViewModel.Companion.setAtlasCallback(callback: ISelectionDataCallback?) {
    atlasCallback = callback
    notifyAtlas()
}
