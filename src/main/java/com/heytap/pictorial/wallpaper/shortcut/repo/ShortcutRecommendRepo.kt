/*
 * Fetches topic cards from a remote service and turns the reply into a Resource2 of TopicCardData.
 * The result is success when at least one usable card remains, and empty when the body is null,
 * its card list is null or empty, or filtering leaves nothing. When the call itself fails, the
 * result is an error carrying the call's ret and msg. The web service is created lazily on the
 * first fetch.
 */
package com.heytap.pictorial.wallpaper.shortcut.repo

import app.network3.TopicCardListApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.wallpaper.shortcut.bean.TopicCard
import com.heytap.pictorial.wallpaper.shortcut.bean.TopicCardData
import okhttp3.RequestBody
import app.repo.Resource2

class ShortcutRecommendRepo {
    companion object {
        private val TAG = "ShortcutRecommendRepo"
    }

    /**
     * Built on first access, so no service exists until getTopCardDataList first runs.
     */
    private val shortcutLauncherWebService by lazy {
        ApiUrls.getMainUrl().service(TopicCardListApi::class.java)
    }

    suspend fun getTopCardDataList(
        requestBodyMap: RequestBody,
        queryParam: QueryParam
    ): Resource2<List<TopicCardData>> {
        // first holds the call status with ret and msg; second is the parsed body, which may be
        // null.
        val resultPair = shortcutLauncherWebService.fetchTopicCardList(
            requestBodyMap,
            queryParam
        )
        if (resultPair.first.isSuccessful) {
            val topicCardList = mutableListOf<TopicCard>()
            resultPair.second?.let { topicCardListResp ->
                if (!topicCardListResp.topicCardsList.isNullOrEmpty()) {
                    topicCardListResp.topicCardsList.forEach { topicCardResp ->
                        val topicCard = TopicCard.fromProto(topicCardResp)
                        topicCardList.add(topicCard)
                    }
                    PictorialLog.logInfo(TAG, "[getTopCardDataList] topicCardList:$topicCardList")
                    // Keeps only cards whose ret is 0; e.g. cards with ret 0, 3, 0 leave two, and
                    // any of those without topicCardData is then skipped below.
                    val filterList = topicCardList.filter {
                        it.ret == 0
                    }
                    val topicCardDataList = mutableListOf<TopicCardData>()
                    filterList.forEach { topicCard ->
                        topicCard.topicCardData?.let {
                            topicCardDataList.add(it)
                        }
                    }
                    PictorialLog.logDebug(TAG, "[getTopCardDataList] topicCardDataList=$topicCardDataList")
                    // A non-empty reply can still end as empty when every card was filtered out.
                    if (topicCardDataList.isNotEmpty()) {
                        return Resource2.success(topicCardDataList)
                    } else {
                        return Resource2.empty()
                    }
                } else {
                    PictorialLog.logInfo(TAG, "[getTopCardDataList] list is empty")
                    return Resource2.empty()
                }
            }
            // Reached only for a null body, because every branch inside the let returns.
            PictorialLog.logInfo(TAG, "[getTopCardDataList] list is null")
            return Resource2.empty()
        } else {
            val resultInfo = resultPair.first
            PictorialLog.logInfo(TAG, "[getTopCardDataList] ret:${resultInfo.ret}, msg:${resultInfo.msg}")
            return Resource2.error(resultInfo.ret, resultInfo.msg)
        }
    }
}
