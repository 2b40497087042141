/*
 * Fetches one image group by its id and maps the reply to a Resource of GalleryData. The query
 * parameters are sent as a JSON request body through the lazily created ImageGroupApi. Any
 * exception while building or sending becomes an error result, except coroutine cancellation,
 * which is rethrown. A successful reply gives success only when imageGroups is non-null, and empty
 * otherwise.
 */
package com.heytap.pictorial.feature.slide.repo

import resource.Resource
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.feature.slide.bean.GalleryData
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.CoreSettings
import com.heytap.pictorial.utils.JsonUtil2
import app.network.api.ImageGroupApi
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode

class GalleryImageRepo {
    /**
     * Created once, on first access, from the main URL.
     */
    val service: ImageGroupApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiUrls.getMainUrl().service(ImageGroupApi::class.java)
    }

    suspend fun fetchGalleryImage(
        groupId: String,
        from: String
    ): Resource<GalleryData> {
        val imageGroupQuery = try {
            val queryParam = QueryParam.build()
            queryParam.addParam("format", "avif")
            val jsonData = JSONObject()
            jsonData.put("groupId", groupId)
            // The group id goes in as a one-element JSON array string. For example, groupId "g1"
            // gives [{"groupId":"g1","type":"33"}], with type sent as a string.
            jsonData.put("type", "33")
            val jsonList = JSONArray()
            jsonList.put(jsonData)
            jsonList.toString()
            queryParam.addParam("imageIds-GroupIds", jsonList.toString())
            queryParam.addParam("from", from)
            // Sent as 1 or 0 depending on CoreSettings.isV10Enabled.
            queryParam.addParam("supportV10Version", if (CoreSettings.isV10Enabled()) 1 else 0)

            service.getImageGroupList(JsonUtil2.createJsonRequestBody(queryParam))
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // error result.
            if (e is CancellationException) {
                throw e
            }
            // No error code is given here, and the message may be null.
            return Resource.error(message = e.message)
        }

        if (imageGroupQuery.first.isSuccessful) {
            imageGroupQuery.second?.let {
                PictorialLog.logInfo(TAG, "[getGalleryImage] success")
                val galleryData = GalleryData.create(it)
                // A payload without imageGroups is treated as empty.
                if (galleryData.imageGroups == null) {
                    PictorialLog.logInfo(TAG, "[getGalleryImage] imageGroups is null")
                    return Resource.empty()
                }
                return Resource.success(galleryData)
            } ?: run {
                // A null payload under a successful status is reported as empty, not as an error.
                PictorialLog.logInfo(TAG, "[getGalleryImage] second is null")
                return Resource.empty()
            }
        } else {
            PictorialLog.logInfo(
                TAG,
                "[getGalleryImage] ret:${imageGroupQuery.first.ret}, msg:${imageGroupQuery.first.msg}"
            )
            return Resource.error(imageGroupQuery.first.ret, imageGroupQuery.first.msg)
        }
    }

    companion object {
        private const val TAG = "GalleryImageRepo"
    }
}
