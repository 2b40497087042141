/*
 * Loads a subscription's image groups page by page from the exploration service and hands them to
 * the UI through LiveData. loadFirst posts the first page to groupLiveData, and loadMore posts
 * later pages to moreGroupLiveData, or posts true to noMoreData when no further page is expected.
 * Both functions share the lastId cursor and the hasMore flag, which only a successful response
 * updates. loadFirst must succeed before loadMore can do anything, because hasMore starts false.
 * Requests run on the IO dispatcher, so results are delivered with postValue.
 */
package com.heytap.pictorial.subscription.ui.setdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.subscription._pojo.ExplorationBindingContent
import com.heytap.pictorial.subscription.service.ExplorationService
import com.heytap.pictorial.utils.PictorialCoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageSetDetailViewModel : ViewModel() {
    private val TAG = "ImageSetDetailViewModel"

    /**
     * Paging cursor sent as the "lastId" query parameter. It starts at 0 and is replaced by the
     * lastId of each successful response.
     */
    private var lastId = 0
    /**
     * Starts false, so a loadMore before any successful loadFirst only posts noMoreData.
     */
    private var hasMore = false

    val groupLiveData = MutableLiveData<List<ImageGroup>>()
    val moreGroupLiveData = MutableLiveData<List<ImageGroup>>()
    val noMoreData = MutableLiveData<Boolean>()

    // When set, mock groups are served after a short delay instead of querying the service.
    private var needsDelay = false
    /**
     * The service is built on the first real request, so a mock load never creates it.
     */
    private val webService: ExplorationService by lazy {
        ApiUrls.getMainUrl().service(ExplorationService::class.java)
    }

    /**
     * lastId is not reset here, so a repeated call sends whatever cursor the last successful page
     * left behind.
     */
    fun loadFirst(data: ExplorationModelContent, sceneType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = QueryParam.build().apply {
                    addParam("sceneType", sceneType)
                    addParam("subscribeId", data.id)
                    addParam("frequency", data.frequency)
                    addParam("matchType", data.matchType)
                    addParam("lastId", lastId)
                    addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
                    addParam(
                        "supportResTypes",
                        "image,video,interactVideo,zhangku,lightApp"
                    )
                    addParam("wallpaperType", data.wallpaperType)
                    addParam("format", "avif")
                }
                PictorialLog.logDebug(TAG, "[getSubscriptionData],params = $params")
                // The mock path marks more pages available but leaves lastId unchanged.
                if (needsDelay) {
                    delay(1000L)
                    groupLiveData.postValue(createMockGroups())
                    hasMore = true
                    return@launch
                }
                // A null result throws here. The catch below then posts an empty list, which is
                // the same outcome as a failed response.
                val operateResult = webService.getBindingContent(params)!!

                // first carries the call status and second carries the raw payload that parseItem
                // turns into groups, a next flag and a cursor.
                if (operateResult.first.isSuccessful()) {
                    val bindingContent = ExplorationBindingContent.parseItem(operateResult.second)
                    hasMore = bindingContent.hasNext
                    lastId = bindingContent.lastId
                    PictorialLog.logInfo(TAG, "[loadFirst] groups=${bindingContent.groups}")
                    groupLiveData.postValue(bindingContent.groups)
                    return@launch
                }
                // On failure, observers still get an answer (an empty list), while hasMore and
                // lastId keep their old values.
                groupLiveData.postValue(emptyList())
            } catch (throwable: Throwable) {
                PictorialLog.logVerbose(TAG, "[getSubscriptionData],error msg = ${throwable.message}")
                groupLiveData.postValue(emptyList())
            }
        }
    }

    fun loadMore(data: ExplorationModelContent, sceneType: String) {
        // This check runs on the caller's thread, before any coroutine starts. Two quick calls
        // both see the old hasMore and send the same lastId, because state changes only after the
        // response arrives.
        if (!hasMore) {
            PictorialLog.logInfo(TAG, "[loadMore],no more data.")
            noMoreData.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = QueryParam.build().apply {
                    addParam("sceneType", sceneType)
                    addParam("subscribeId", data.id)
                    addParam("frequency", data.frequency)
                    addParam("matchType", data.matchType)
                    addParam("lastId", lastId)
                    addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
                    addParam(
                        "supportResTypes",
                        "image,video,interactVideo,zhangku,lightApp"
                    )
                    addParam("wallpaperType", data.wallpaperType)
                    addParam("format", "avif")
                }
                PictorialLog.logDebug(TAG, "[getSubscriptionData],params = $params")
                if (needsDelay) {
                    delay(1000L)
                    moreGroupLiveData.postValue(createMockGroups())
                    // If lastId is still 0, as it is when only mock loads have run, 0 > 3 is
                    // false. One mock page is delivered, and the next call posts noMoreData.
                    hasMore = lastId > 3
                    return@launch
                }
                val operateResult = webService.getBindingContent(params)!!

                if (operateResult.first.isSuccessful()) {
                    val bindingContent = ExplorationBindingContent.parseItem(operateResult.second)
                    PictorialLog.logInfo(TAG, "[loadMore] groups=${bindingContent.groups}")
                    moreGroupLiveData.postValue(bindingContent.groups)
                    // Observers receive the groups before the cursor advances, but the whole
                    // update happens inside this single coroutine.
                    hasMore = bindingContent.hasNext
                    lastId = bindingContent.lastId
                    return@launch
                }
                moreGroupLiveData.postValue(emptyList())
            } catch (throwable: Throwable) {
                PictorialLog.logVerbose(TAG, "[getSubscriptionData],error msg = ${throwable.message}")
                moreGroupLiveData.postValue(emptyList())
            }
        }
    }

    /**
     * Builds 15 identical groups. Each has one item with fixed ids, an empty GroupData and a null
     * final argument.
     */
    fun createMockGroups(): List<ImageGroup> {
        val groups = mutableListOf<ImageGroup>()
        repeat(15) {
            groups.add(
                ImageGroup(
                    BusinessType.NORMAL,
                    mutableListOf(
                        BasePictorialData("123", "456").apply {
                            downloadUrl =
                                "https://cdn.example/2023/02/14/5730d7b8e31f9d500068f011e7e39353.png"
                        },
                    ),
                    GroupData(),
                    null
                )
            )
        }
        return groups
    }
}
