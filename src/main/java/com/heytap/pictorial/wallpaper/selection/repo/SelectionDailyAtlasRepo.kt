/*
 * Wraps the MagazineApi service in suspend calls that fetch image set details, hot image set ids,
 * image page content and content-pool wallpapers. Most methods hand the query straight to the
 * service and return its BaseResult unchanged. getContentPool first adds paging parameters to the
 * query, then goes through getContentPoolWallpaper, which turns a null response into an exception.
 */
package com.heytap.pictorial.wallpaper.selection.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.struct.webservice.opb.BaseResult
import magazine.api.MagazineApi
import okhttp3.RequestBody as x_2

internal class SelectionDailyAtlasRepo {
    private val tag = "SelectionDailyAtlasRepo"

    /**
     * The service is built from the main URL on the first call of any method and then reused for
     * every later call on this instance.
     */
    private val selectionService: MagazineApi by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    suspend fun getImageSetDetail(queryParam: QueryParam): BaseResult<PbImageSetDetailRt.ImageSetDetailRt> {
        return selectionService.getImageSetDetail(queryParam)
    }

    suspend fun getImageSetIds(
        queryParam: QueryParam,
        body: x_2
    ): BaseResult<PbImageSetIds.ImageSetIds> {
        // The body goes to the hot image set ids endpoint along with the query; this method never
        // builds or checks its content.
        return selectionService.getHotImageSetIds(queryParam, body)
    }

    suspend fun getImagePageContentList(queryParam: QueryParam): BaseResult<PbImagePageContentList.ImagePageContentList> {
        return selectionService.getImagesPageContent(queryParam)
    }

    suspend fun getContentPoolWallpaper(queryParam: QueryParam): BaseResult<PbContentPoolWallpaper.ContentPoolWallpaper> {
        // A null response becomes an IllegalStateException, so callers get a result or an
        // exception, never null.
        return selectionService.getContentPoolWallpaper(queryParam)
            ?: throw IllegalStateException("getContentPoolWallpaper: no result")
    }

    /**
     * One page of a content pool for [sceneType]: [pageSize] items after [lastId] (the first page
     * when null).
     */
    suspend fun getContentPool(
        queryParam: QueryParam, sceneType: Int, pageSize: Int, lastId: Int?
    ): BaseResult<PbContentPoolWallpaper.ContentPoolWallpaper> {
        // sceneType, size and, when given, lastId are added to the caller's queryParam, and the
        // request then goes through getContentPoolWallpaper, so a null response throws here too.
        queryParam.addParam("sceneType", sceneType)
        queryParam.addParam("size", pageSize)
        if (lastId != null) {
            queryParam.addParam("lastId", lastId)
        }
        return getContentPoolWallpaper(queryParam)
    }
}
