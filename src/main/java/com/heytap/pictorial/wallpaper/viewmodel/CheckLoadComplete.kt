/*
 * Fires the optional completion callback once the scene has no pending next requests.
 */
package com.heytap.pictorial.wallpaper.viewmodel

suspend fun WallPaperAtlasViewModel.checkLoadComplete(sceneType: Int, loadCompleteStatus: (() -> Unit)?) {
   if (getNextRequestList(sceneType = sceneType).isEmpty()) {
       loadCompleteStatus?.invoke()
   }
}
