/*
 * Loads the ranking list named by rankEntryInfo as soon as the ViewModel is built. It publishes
 * the items and a numeric request state through two LiveData values. A list cached in
 * RankListDataHolder is reused when it has at least RANK_LIST_COUNT_MIN items. Otherwise the
 * holder is cleared and the first page is fetched on the IO dispatcher. The fetched groups are
 * converted, and the holder is refilled with the items, a merged PictureQueue, the raw rank items
 * and the current index.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.RankEntryInfo
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.bean.RankListItem
import com.heytap.pictorial.feature.slide.interfaces.RequestState
import com.heytap.pictorial.feature.slide.net.webservice.RankListService
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder
import com.heytap.pictorial.network.domain.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.slide.resource.ResourceTypeUtils

class RankListViewModel(private val rankEntryInfo: RankEntryInfo?) : ViewModel() {
    private val mutableRankList = MutableLiveData<List<RankListItem>?>()
    val rankList: LiveData<List<RankListItem>?> = mutableRankList

    private val mutableRequestState = MutableLiveData<Int>()
    val requestState: LiveData<Int> = mutableRequestState

    init {
        // Building the ViewModel therefore starts a request at once; requestRankList can be called
        // again later to retry.
        requestRankList()
    }

    private fun buildPictureQueue(dataList: List<BasePictorialData>): PictureQueue {
        val queue = PictureQueue()

        // Each data item becomes its own single-item Group, so the queue holds as many groups as
        // the list has entries.
        dataList.forEach { data ->
            val group = Group()
            PictorialLog.logDebug(TAG, "================start================")
            PictorialLog.logDebug(TAG, "media:${data.media}, group:${data.group}")
            PictorialLog.logDebug(TAG, "=================end===============")
            // Stamps the entry info onto each group's JSON data; when group or jsonData is null
            // the stamp is skipped.
            data.group?.jsonData?.rankEntryInfo = rankEntryInfo
            group.add(data)
            queue.add(group)
        }
        return queue
    }

    private suspend fun getRankList(rankId: String): List<RankListItem>? {
        // Only the first page is asked for: at most 30 entries, starting from lastId 0.
        val queryParams = QueryParam.build().apply {
            put("size", 30)
            put("rankId", rankId)
            put("lastId", 0)
            put("format", "avif")
            put(
                "supportResTypes",
                ResourceTypeUtils.getPlayableTypeNames()
            )
        }
        UiNetLogger.instance.logRequest("getRankList", queryParams)
        val result =
            ApiUrls.getMainUrl().service(RankListService::class.java)
                .getRankList(queryParams)
        UiNetLogger.instance.logResponse("getRankList", result)

        // An exception thrown here propagates to runCatching in requestRankList, which reports
        // state 3. A null result skips this check and makes the method return null.
        result?.getOrThrow()
        val rankList = result?.second
        return if (rankList != null) {
            val rankListData: MutableList<RankListItem> = ArrayList()
            val queue = PictureQueue()
            // The filter lambda and the removal of items with null or empty pictorials guarantee
            // that groupList[0] below exists.
            val dataList = PictorialBaseRepo.convertGroupUnits(
                fromInterface = "/operation/ranklist",
                tag = "RankListViewModel",
                groupUnits = rankList.groupsList,
                businessType = BusinessType.NORMAL,
                nodeType = { ImageNodeType.REALTIME },
                lastUpdateTime = System.currentTimeMillis(),
                transparent = rankList.transparent,
                filter = { false }
            ).filter { !it.pictorials.isNullOrEmpty() }
            dataList.forEach { data ->
                val groupList = data.pictorials
                queue.addAll(buildPictureQueue(groupList))

                val pictorialData = groupList[0]
                // If no rank item matches, indexOfFirst returns -1 and the hot value falls back to
                // 0. For example, with three rank items and a match at index 2, the value of item
                // 2 is used.
                val hotIndex =
                    rankList.rankItemsList.indexOfFirst { it.groupId == pictorialData.groupId }
                val hotValue =
                    if (hotIndex in 0..rankList.rankItemsList.size.minus(1))
                        rankList.rankItemsList[hotIndex].hotValue
                    else 0L
                rankListData.add(
                    RankListItem(
                        pictorialData.groupId,
                        pictorialData.thumbUrlWithScenes.orEmpty(),
                        data.group.title?.removeSuffix(" |").orEmpty(),
                        hotValue
                    )
                )
            }
            // The list is cached under its rankId, which lets the next request with the same id
            // reuse it.
            RankListDataHolder.putRankList(rankId, rankListData)
            RankListDataHolder.setPictureQueue(queue)
            RankListDataHolder.putRankItems(rankList.rankItemsList)
            // The current index is set from the entry's groupId, after the queue and rank items
            // have been stored.
            RankListDataHolder.setCurrentIndexByGroupId(rankEntryInfo?.groupId)
            rankListData
        } else {
            null
        }
    }

    fun requestRankList() {
        viewModelScope.launch {
            runCatching {
                val intentRankId = rankEntryInfo?.rankId?.toString()
                val groupId = rankEntryInfo?.groupId
                PictorialLog.logDebug(TAG, "start request,rankId:$intentRankId,groupId:${groupId}")
                // If either id is missing or blank, state 2 is set without any network call.
                if (intentRankId.isNullOrBlank() || groupId.isNullOrBlank()) {
                    setRankState(null, 2)
                } else {
                    val rankListCache = RankListDataHolder.getRankList(intentRankId)
                    // For example, a cached list of 3 items is below the minimum of 5 and is
                    // fetched again.
                    if (rankListCache.isNullOrEmpty() || rankListCache.size < RANK_LIST_COUNT_MIN) {
                        val result = withContext(Dispatchers.IO) {
                            // The holder is cleared before fetching, so a failed request leaves it
                            // empty rather than stale.
                            RankListDataHolder.clearAll()
                            getRankList(intentRankId)
                        }

                        // Fetched outcomes: a null or empty result gives state 2, fewer than 5
                        // items gives state 4 with a null list, and 5 or more gives state 1.
                        if (result.isNullOrEmpty()) {
                            setRankState(null, 2)
                        } else {
                            if (result.size < RANK_LIST_COUNT_MIN) {
                                setRankState(null, 4)
                            } else {
                                setRankState(result, 1)
                            }
                        }
                    } else {
                        setRankState(
                            rankListCache,
                            1
                        )
                    }
                }
            }.onFailure { exception ->
                setRankState(null, 3)
                PictorialLog.logDebug(TAG, "request failed:${exception.message}")
            }
        }
    }

    private fun setRankState(value: List<RankListItem>?, @RequestState state: Int) {
        // The list is set before the state. When a state observer runs, rankList already holds the
        // matching value. Both setters need the main thread, which viewModelScope resumes on after
        // withContext.
        mutableRankList.value = value
        mutableRequestState.value = state
    }

    companion object {
        private const val TAG = "RankListViewModel"
        /**
         * The minimum item count for a list to be shown or reused from the cache.
         */
        private const val RANK_LIST_COUNT_MIN = 5
    }
}
