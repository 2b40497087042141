/*
 * Records the result of an atlas load in companion state and clears the loading flag. It then
 * calls notifyAtlas.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

suspend fun SelectionDailyAtlasViewModel.Companion.atlasFinishLoading(
    ids: String?,
    datas: List<WallPaperAtlasBean>?,
    firstPageIds: List<String>?,
    code: Int,
    msg: String?
) {
    atlasLoading = false
    atlasImageSetIds = ids // the companion names them atlasImageSetIds and atlasDataList
    atlasDataList = datas
    atlasFirstPageIds = firstPageIds
    atlasCode = code
    atlasMsg = msg
    // Called last, so notifyAtlas sees all six fields already updated.
    notifyAtlas()
}
