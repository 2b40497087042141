/*
 * Fetches exploration info through MagazineApi and converts each protobuf entry into an
 * ExplorationModelContent, wrapping the list in Resource2. A null response, a missing content
 * list, or an empty one each gives Resource2.empty. A failed status gives an error with the
 * status's ret and msg. Only a non-empty list gives success, and every outcome except a null
 * response is logged.
 */
package com.heytap.pictorial.wallpaper.selection.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.network.domain.ApiUrls
import app.repo.Resource2
import magazine.api.MagazineApi

internal class SelectionSubscriptionRepo {
    private val TAG = "SelectionSubscriptionRepo"

    private val selectionService: MagazineApi by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    suspend fun getSubscriptions(params: QueryParam): Resource2<List<ExplorationModelContent>> {
        // A null response returns empty at once without logging, unlike the other empty cases
        // below.
        val result = selectionService.getExplorationInfo(params) ?: return Resource2.empty()
        if (result.first.isSuccessful) {
            val models = mutableListOf<ExplorationModelContent>()
            val explorationModelContentList: PbBrightSubscribe.ExplorationModelContentList? = result.second
            if (explorationModelContentList != null) {
                val explorationModelContents =
                    explorationModelContentList.explorationModelContentsList
                // isNullOrEmpty covers both a null and an empty list, so either case ends in
                // Resource2.empty.
                if (!explorationModelContents.isNullOrEmpty()) {
                    explorationModelContents
                        .forEach {
                            // Entries are converted in the order received; an exception from
                            // parseFromPb is not caught, so it leaves this call instead of
                            // becoming an error result.
                            models.add(ExplorationModelContent.parseFromPb(it))
                        }
                    return Resource2.success(models)
                } else {
                    PictorialLog.logInfo(TAG, "[getSubscriptions] explorationModelContents is empty")
                    return Resource2.empty()
                }
            } else {
                PictorialLog.logInfo(TAG, "[getSubscriptions] second is null")
                return Resource2.empty()
            }
        } else {
            PictorialLog.logInfo(TAG, "[getSubscriptions] ret:${result.first.ret} msg:${result.first.msg}")
            // A failed status keeps the server's ret and msg, so callers can tell it apart from
            // the empty results above.
            return Resource2.error(result.first.ret, result.first.msg)
        }
    }
}
