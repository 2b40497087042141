/*
 * Suspending extension that passes the query parameters unchanged to the view model's repo and
 * returns its content-pool wallpaper result.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper.ContentPoolWallpaper
import com.heytap.struct.webservice.opb.BaseResult

internal suspend fun SelectionDailyAtlasViewModel.fetchDailyResponse(params: QueryParam): BaseResult<ContentPoolWallpaper> {
    return repo.getContentPoolWallpaper(params)
}
