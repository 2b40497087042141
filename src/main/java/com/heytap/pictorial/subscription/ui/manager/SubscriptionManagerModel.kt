package com.heytap.pictorial.subscription.ui.manager

import api.SubscribeColumnApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContent.SubscribeContent
import com.heytap.pictorial.network.domain.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity-scoped data of the subscription pages (manager, "my subscriptions" and a column's past
 * issues): the user's subscribed columns page by page, and the past content of one column with its
 * period count. Every request posts exactly one value, also on failure (null / an empty page), so
 * the pages can clear their loading flags.
 */
class SubscriptionManagerModel : ViewModel() {

    private val logTag = "SubscriptionManagerModel"

    private val subscribeService: SubscribeColumnApi by lazy {
        ApiUrls.getMainUrl().service(SubscribeColumnApi::class.java)
    }

    private val mySubscriptionData = MutableLiveData<List<SubscribeInfo>?>()

    /** One page of the user's subscribed columns; null or empty when the page is empty or failed. */
    val mySubscriptionLiveData: LiveData<List<SubscribeInfo>?> get() = mySubscriptionData

    private val pastDataList = MutableLiveData<Pair<Int, List<SubscribeContent>>>()

    /**
     * Period count of the column and one page of its past content; the first page leads with one
     * empty entry that holds the place of the past page's header (adapter position 0).
     */
    val pastData: LiveData<Pair<Int, List<SubscribeContent>>> get() = pastDataList

    /** Loads page [page] (0 first) of the user's subscribed columns into [mySubscriptionLiveData]. */
    fun getMySubscriptionData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = runCatching {
                val param = QueryParam.build().apply {
                    addParam("f", "pb")
                    // Scene 0 is the user's own subscriptions, as in the "about me" red point check.
                    addParam("sceneType", 0)
                    addParam("lastId", page)
                    addParam("size", PAGE_SIZE)
                }
                val result = subscribeService.getSubscribeInfo(param)
                if (result?.first?.isSuccessful() == true) {
                    result.second?.subscribeInfoList?.mapNotNull { SubscribeInfo.fromPb(it) }
                } else {
                    PictorialLog.logInfo(logTag, "[getMySubscriptionData] ret=${result?.first?.ret} msg=${result?.first?.msg}")
                    null
                }
            }.onFailure {
                PictorialLog.logError(logTag, "[getMySubscriptionData] error msg = ${it.message}")
            }.getOrNull()
            mySubscriptionData.postValue(list)
        }
    }

    /** Loads page [page] (0 first) of the past content of column [columnId] into [pastData]. */
    fun getPastDataList(columnId: Long, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val pair = runCatching {
                val param = QueryParam.build().apply {
                    addParam("f", "pb")
                    addParam("columnId", columnId)
                    addParam("lastId", page)
                    addParam("size", PAGE_SIZE)
                }
                val result = subscribeService.getPreviousSubscribeContent(param)
                val wrapper = result?.second
                if (result?.first?.isSuccessful() == true && wrapper != null) {
                    val header = if (page == 0) listOf(SubscribeContent.getDefaultInstance()) else emptyList()
                    Pair(wrapper.periodCount, header + wrapper.subscribeContentList)
                } else {
                    PictorialLog.logInfo(logTag, "[getPastDataList] ret=${result?.first?.ret} msg=${result?.first?.msg}")
                    null
                }
            }.onFailure {
                PictorialLog.logError(logTag, "[getPastDataList] error msg = ${it.message}")
            }.getOrNull()
            pastDataList.postValue(pair ?: Pair(0, emptyList()))
        }
    }

    /**
     * The item the detail page opens for one past content entry: its image and group ids, text,
     * web url and thumbnail, with the column (and the status shown on the page) in the group's
     * extra data so the detail page can show the column and its subscribe button.
     */
    fun buildPictorialData(content: SubscribeContent, info: SubscribeInfo, subscribeStatus: Int): BasePictorialData {
        val pictorialData = BasePictorialData(content.imageId ?: "", content.groupId ?: "")
        pictorialData.content = content.content
        pictorialData.webUrl = content.webUrl
        pictorialData.thumbUrl = content.thumbImageUrl
        pictorialData.transparent = content.transparent
        val groupData = GroupData()
        groupData.subscribeId = info.id
        groupData.subscribeStatus = subscribeStatus
        val groupExtraData = GroupExtraData()
        groupExtraData.subscribeInfo = info.copy(subscribeStatus = subscribeStatus)
        groupData.jsonData = groupExtraData
        pictorialData.group = groupData
        return pictorialData
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
