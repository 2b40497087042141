package com.heytap.pictorial.subscription.ui.addlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.SubConstant
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabInfo
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabList
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.subscription.service.ExplorationService
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.booleanToInt
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Data of the "add subscription" page: the category tabs (findMoreTabList) and, page by page, the
 * subscriptions of one tab (getSubscriptionData). Each posted subscription list is one page; an
 * empty page means the end of the list or a failed request.
 */
class AddSubscriptionViewModel : ViewModel() {

    private val logTag = "AddSubscriptionViewModel"

    private val webService: ExplorationService by lazy {
        ApiUrls.getMainUrl().service(ExplorationService::class.java)
    }

    private val tabList = MutableLiveData<List<WallPaperFindMoreTabInfo>?>()

    /** The category tabs; null or empty when the request failed or returned none. */
    val findMoreTabList: LiveData<List<WallPaperFindMoreTabInfo>?> get() = tabList

    private val subscriptionData = MutableLiveData<List<ExplorationModelContent>>()

    /** Page cursor sent as "lastId": the number of pages already requested. */
    private var lastId = 0

    private val loading = AtomicBoolean(false)

    private var loadJob: Job? = null

    fun getSubscriptionData(): LiveData<List<ExplorationModelContent>> = subscriptionData

    fun fetchFindMoreTabList() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = runCatching {
                val data = webService.getWallpaperTabList(QueryParam.build())
                if (data?.first?.isSuccessful() == true && data.second != null) {
                    WallPaperFindMoreTabList.CREATOR.parseFromPb(data.second).tabList
                } else {
                    null
                }
            }.onFailure {
                PictorialLog.logError(logTag, "[fetchFindMoreTabList] error msg = ${it.message}")
            }.getOrNull()
            tabList.postValue(list)
        }
    }

    /** Makes the next [loadSubscriptionData] start again from the first page. */
    fun resetLastId() {
        loadJob?.cancel()
        loading.set(false)
        lastId = 0
    }

    fun loadSubscriptionData(pageSize: Int, tabId: Long?) {
        // A request already in flight drops this one, so one page is never asked for twice.
        if (!loading.compareAndSet(false, true)) {
            PictorialLog.logInfo(logTag, "[loadSubscriptionData] is loading, skip")
            return
        }
        val cursor = lastId
        loadJob = viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { runCatching {
                val param = QueryParam.build()
                param.addParam("sceneType", "discovery")
                param.addParam("lastId", cursor)
                param.addParam("size", pageSize)
                param.addParam("dayOfWeek", getDayOfWeekName())
                tabId?.let { param.addParam("wallpaperTabId", it) }
                param.addParam(
                    "isSupportDynamicRes",
                    LockScreenUtils.getInstance().isDynamicResEnabled().booleanToInt()
                )
                PictorialLog.logInfo(logTag, "[loadSubscriptionData] params = $param")
                val data = webService.getInfo(param)
                if (data?.first?.isSuccessful() == true) {
                    val result = data.second?.explorationModelContentsList
                        ?.map { ExplorationModelContent.parseFromPb(it) }
                        ?: emptyList()
                    if (VersionUtil.isHostApp()) {
                        result
                    } else {
                        // Outside the host app, items with the every-unlock frequency are dropped.
                        result.filter { it.frequency != SubConstant.Frequency.FREQUENCY_EVERY_UNLOCK }
                    }
                } else {
                    null
                }
            }.onFailure {
                PictorialLog.logError(logTag, "[loadSubscriptionData] error msg = ${it.message}")
            }.getOrNull() }
            if (list != null) lastId = cursor + 1
            subscriptionData.value = list ?: emptyList()
            loading.set(false)
        }
    }

    private fun getDayOfWeekName(): String {
        val dayOfWeek = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
        val dayIndex = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).coerceAtLeast(0)
        return dayOfWeek[dayIndex]
    }
}
