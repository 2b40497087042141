/*
 * Wraps image-set network calls: each method builds a fresh QueryParam, logs it under TAG and
 * returns the Observable from a FindService created from WebDomains.MAIN() when the repository is
 * constructed. Parameters go as query params, except in getAtlasList, which wraps them in a JSON
 * request body through JsonCompressor, and getTabList, which sends none.
 */
package app.user

import api.FindService
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.mvvm.network.request.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetResponse
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import org.json.JSONArray

class AtlasRepository {
    val TAG = "FindAtlasModel"
    val service: FindService = WebDomains.MAIN().service(FindService::class.java)
    /**
     * Page size sent as "size" with every getAtlasList request.
     */
    val PAGE_SIZE = 15
    fun subscribeAtlas(id: String, type: Int): Observable<BaseResult<PbSyrotroResponse.Status>> {
        val build = QueryParam.build()
        build.addParam("id", id)
        // The type is passed through unchanged, and this method adds no checks on it or on id.
        build.addParam("type", type)
        PictorialLog.logDebug(TAG, "param:$build")
        return service.subscribeAtlas(build)
    }

    fun getSubscribeDetail(id: String): Observable<BaseResult<PbSyrotroImageSetDetailRt.ImageSetDetailRt>> {
        val jsonArray = JSONArray()
        // The single id goes as a one-element JSON array string, so "42" becomes ["42"] under
        // imageSetIds.
        jsonArray.put(id)
        val build = QueryParam.build()
        build.addParam("imageSetIds", jsonArray.toString())
        PictorialLog.logDebug(TAG, "param:$build")
        return service.getSubscribeDetail(build)
    }

    fun getAtlasList(category: Long, lastId: Long): Observable<BaseResult<PbSyrotroImageSetResponse.ImageSetList>> {
        val build = QueryParam.build()
        build.addParam("category", category)
        build.addParam("lastId", lastId)
        build.addParam("size", PAGE_SIZE)
        PictorialLog.logDebug(TAG, "param:$build")
        return service.getFindAtlasList(JsonCompressor.createJsonRequestBody(build))
    }

    fun getTabList(): Observable<BaseResult<PbSyrotroImageSetResponse.CategoryList>> {
        return service.getTabList()
    }
}
