/*
 * Starts requestAtlasId for a scene type as a Deferred and stores it in the shared map.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.createAtlasIdRequest(
    asyncMap: MutableMap<String, Deferred<Any?>>,
    model: SelectionDailyAtlasViewModel,
    sceneType: Int
) {
    // UNDISPATCHED runs the request immediately on the caller's thread until it first suspends.
    val atlasIdAsync = async(start = CoroutineStart.UNDISPATCHED) {
        model.requestAtlasId(sceneType)
    }
    // The key is fixed, so a repeat call replaces the earlier entry.
    asyncMap["atlasIdAsync"] = atlasIdAsync
}
