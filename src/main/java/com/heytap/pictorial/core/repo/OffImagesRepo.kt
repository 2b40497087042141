/*
 * Requests offline picture resources from the main API service, which is created lazily on first
 * use. Both fetch methods wrap a JSON string into a request body. The full fetch returns the raw
 * result, while the quick fetch turns a successful response into a map from item type to resource
 * ids and reports an error otherwise.
 */
package com.heytap.pictorial.core.repo

import api.OfflineResourceService as ConfigRequester
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbOfflineResources
import com.heytap.pictorial.data.model.protobuf.response.PbQuickOfflineResource
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.toJsonString
import com.heytap.struct.webservice.opb.BaseResult
import okhttp3.MediaType
import okhttp3.RequestBody
import app.repo.Resource2

class OffImagesRepo {
    private val TAG = "OffImagesRepo"

    val offImagesService: ConfigRequester by lazy {
        ApiUrls.getMainUrl().service(ConfigRequester::class.java)
    }

    /**
     * Puts the resources string under the single key offlineParam; the linked map keeps insertion
     * order.
     */
    fun buildReqParams(resources: String): Map<String, Any?> {
        PictorialLog.logInfo(TAG, "[getReqParams] resources: $resources")
        return LinkedHashMap<String, Any?>().apply {
            put("offlineParam", resources)
        }
    }

    // Groups the resource ids of all items by item type
    fun toResourceIdMap(pb: PbQuickOfflineResource.OfflineResources): Map<Int, MutableList<String>> {
        return LinkedHashMap<Int, MutableList<String>>().apply {
            // An empty item list skips the loop and leaves an empty map. Items that share a type
            // append to one list, e.g. items of types 1, 2, 1 give two keys, with key 1 holding
            // the first and third items' ids in order.
            pb.itemsList.takeIf { it.isNotEmpty() }?.forEach {
                this.getOrPut(it.type) { mutableListOf() }.addAll(it.resourceIdsList)
            }
        }
    }

    suspend fun fetchOfflineResources(groupIds: String): BaseResult<PbOfflineResources.OfflineResources> {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), groupIds)
        return offImagesService.pollOffImages(requestBody)
    }

    suspend fun fetchQuickOfflineResource(resources: String): Resource2<Map<Int, List<String>>> {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), resources
        )
        offImagesService.quickOfflineResource(requestBody).also {
            // Success alone is not enough: null data or an empty map also fall through to the
            // error result, which then carries the response's ret code and message even though the
            // call succeeded.
            if (it.first.isSuccessful()) {
                val data = it.second
                if (data != null) {
                    toResourceIdMap(data).takeIf {
                        it.isNotEmpty()
                    }?.let {
                        it.also {
                            PictorialLog.logInfo(TAG, "[quickOfflineResource] result: ${it.toJsonString()}")
                        }
                        // This non-local return leaves the whole function from inside the lambdas,
                        // so the error return below is reached only on the failure paths.
                        return Resource2.success(it)
                    } ?: run {
                        PictorialLog.logInfo(TAG, "[quickOfflineResource] server return empty")
                    }
                } else {
                    PictorialLog.logInfo(TAG, "[quickOfflineResource] server return null")
                }
            }

            return Resource2.error(it.first.ret, it.first.msg)
        }
    }
}
