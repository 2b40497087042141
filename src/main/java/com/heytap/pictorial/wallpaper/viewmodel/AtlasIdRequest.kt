/*
 * Starts the atlas id request for a scene type on the IO dispatcher without waiting for it.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.createAtlasIdRequest(
    asyncMap: MutableMap<String, Deferred<Any?>>,
    model: WallPaperAtlasViewModel,
    sceneType: Int
) {
    val atlasIdAsync = async(Dispatchers.IO) { model.requestAtlasIds(sceneType) }
    // Callers await the result through this key; a repeated call replaces the earlier entry.
    asyncMap["atlasIdAsync"] = atlasIdAsync
}
