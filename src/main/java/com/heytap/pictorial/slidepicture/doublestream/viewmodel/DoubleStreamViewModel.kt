/*
 * Loads double-stream data through the base view model's loadRequest and maps each repository
 * result to a success, empty or error UI state for the given load type. When a result is not
 * empty, it asks the status view model about the first entry of each non-type-two item's group. It
 * then filters the items, caps them at MAX_GROUP_COUNT and passes them to the double-stream
 * service for image download. Download and local-data calls each launch a new coroutine on the
 * single-thread dispatcher, so they return before the service does any work. If the lazily
 * looked-up service is null, those calls do nothing.
 */
package com.heytap.pictorial.slidepicture.doublestream.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.service.IDoubleStreamInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.doublestream.repo.DoubleStreamRepo
import doublestream.DoubleStreamAdManager
import feed.item.PictorialItem
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DoubleStreamViewModel : BaseViewModel() {
    companion object {
        /**
         * This is the cap on groups sent for download. Load-more also checks it against the
         * service's global group count.
         */
        val MAX_GROUP_COUNT = 6
    }

    private val tag = "DoubleStreamViewModel"
    val streamRepo: DoubleStreamRepo by lazy { DoubleStreamRepo() }
    private val activeKeys = CopyOnWriteArraySet<String>()
    private var currentPage: Int = 0

    /**
     * A null list skips the update, and items whose group is null are dropped. The call returns
     * before the service is updated.
     */
    fun updateLocalData(filterDataList: List<PictorialItem>?) {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            PictorialLog.logInfo(tag, "[updateLocalData] filterDataList size: ${filterDataList?.size}")
            filterDataList?.let { items ->
                doubleStreamService?.updateLocalData(
                    DataList().apply {
                        setDataGroups(
                            items.mapNotNull { it.group }
                        )
                    }
                )
            }
        }
    }

    /**
     * The service is resolved on first use. Every call site uses a safe call, so a null service
     * makes downloads and updates no-ops and makes the group count read as 0.
     */
    val doubleStreamService: IDoubleStreamInterface? by lazy {
        ServiceLocator.getService(IDoubleStreamInterface::class.java)
    }

    /**
     * Type-two items and items with a null or empty group contribute nothing. Only the first
     * element of each remaining group is sent.
     */
    private fun requestBrowserStatus(items: MutableList<PictorialItem>) {
        val data = items.filterNot { item ->
            item.isTypeTwo
        }
            .mapNotNull { it.group?.firstOrNull() }
        UIPictorialStatusViewModel.getInstance()
            .requestBrowserPictorialStatus(
                0,
                data
            )
    }

    /**
     * The new CoroutineScope has its own Job. Cancelling the Job returned by requestDoubleStream
     * therefore does not stop a download that has already been launched.
     */
    fun downloadImages(items: List<PictorialItem>, isGlobalRefresh: Boolean) {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            PictorialLog.logInfo(
                tag,
                "[downloadImages] items: ${items.size}, isGlobalRefresh: $isGlobalRefresh"
            )
            doubleStreamService?.apply {
                downloadDoubleStreamImages(
                    DataList().apply { setDataGroups(items.mapNotNull { it.group }) },
                    isGlobalRefresh
                )
            }
        }
    }

    /**
     * Example: 9 items with 2 of type two leave 7 normal items, and take keeps the first 6.
     */
    fun filterAndLimit(items: List<PictorialItem>): List<PictorialItem> {
        val normalItems = items.filterNot { item ->
            item.isTypeTwo
        }
        return normalItems.take(MAX_GROUP_COUNT)
    }

    /**
     * 下载图片资源，加载更多时全局不够6组才继续下载
     */
    fun loadDoubleStream(normalItems: List<PictorialItem>, isGlobalRefresh: Boolean) {
        // A global refresh downloads everything it is given, at most 6 items after filterAndLimit.
        // For load-more with 4 groups already held, only 6 - 4 = 2 items are downloaded. At 6 or
        // more, nothing is downloaded.
        if (isGlobalRefresh) {
            downloadImages(normalItems, isGlobalRefresh)
        } else {
            // 加载更多时，全局判断
            val existGroupCount = doubleStreamService?.getGroupCount() ?: 0
            if (existGroupCount < MAX_GROUP_COUNT) {
                PictorialLog.logInfo(tag, "[loadDoubleStream] existGroupCount: $existGroupCount")
                downloadImages(normalItems.take(MAX_GROUP_COUNT - existGroupCount), isGlobalRefresh)
            }
        }
    }

    /**
     * 请求双流数据
     * @param adDataManager 广告数据管理器
     * @param doubleStreamKey 首页板块key
     * @param lightGroupId 点亮组id
     * @param isGlobalRefresh 是否全局刷新
     * @param isFirstFilled 是否包含首组填屏
     */
    fun requestDoubleStream(
        adDataManager: DoubleStreamAdManager,
        doubleStreamKey: String,
        lightGroupId: String,
        isGlobalRefresh: Boolean,
        isFirstFilled: Boolean,
        loadType: LoadType
    ): Job {
        PictorialLog.logInfo(
            tag,
            "[loadDoubleStream] start, isGlobalRefresh: $isGlobalRefresh lightGroupId: $lightGroupId  isFirstFilled: $isFirstFilled"
        )
        // The id and the timestamp are fixed once per call, before the request lambda runs. They
        // mark when the call was made.
        val reqId = UUID.randomUUID().toString()
        val beginTime = System.currentTimeMillis()
        return loadRequest(
            requestKey = doubleStreamKey,
            cancelPrevious = true,
            request = {
                streamRepo.loadDoubleStream(
                    groupId = lightGroupId,
                    isFirstFilled = isFirstFilled,
                    position = currentPage,
                    reqId = reqId,
                    adManager = adDataManager,
                    requestTimestamp = beginTime
                )
            },
            onSuccess = { items: List<PictorialItem> ->
                PictorialLog.logInfo(
                    tag,
                    "[loadDoubleStream] end, isGlobalRefresh: $isGlobalRefresh, size: ${items.size}"
                )
                if (items.isNotEmpty()) {
                    // Status is requested for every non-empty result before filtering, even if
                    // every item is type two.
                    requestBrowserStatus(items.toMutableList())
                    // 数据拆组与图片相关下载与更新
                    val normalItems = filterAndLimit(items)
                    // If every item is type two, nothing is downloaded, but the full list still
                    // becomes a success state.
                    if (normalItems.isNotEmpty()) {
                        loadDoubleStream(normalItems, isGlobalRefresh)
                    }
                    UIState.success(items, loadType)
                } else {
                    UIState.empty(loadType)
                }
            },
            onError = {
                PictorialLog.logVerbose(
                    tag,
                    "[loadDoubleStream] end, isGlobalRefresh: $isGlobalRefresh, error: ${it.message}"
                )
                UIState.error(
                    error = PageError(
                        type = ErrorType.BUSINESS,
                        throwable = it
                    ),
                    loadType = loadType
                )
            },
            loadType = loadType
        )
    }

    /**
     * Always a non-global, non-first-filled request with LOAD_MORE. Downloads are therefore
     * limited by the service's existing group count.
     */
    fun loadMore(
        adDataManager: DoubleStreamAdManager,
        doubleStreamKey: String,
        lightGroupId: String,
    ): Job {
        return requestDoubleStream(
            adDataManager = adDataManager,
            doubleStreamKey = doubleStreamKey,
            lightGroupId = lightGroupId,
            isGlobalRefresh = false,
            isFirstFilled = false,
            loadType = LoadType.LOAD_MORE
        )
    }

    /**
     * Always a global refresh, with the caller choosing the load type. The Job from
     * requestDoubleStream is discarded.
     */
    fun refresh(
        adDataManager: DoubleStreamAdManager,
        doubleStreamKey: String,
        lightGroupId: String,
        isFirstFilled: Boolean,
        loadType: LoadType
    ) {
        requestDoubleStream(
            adDataManager = adDataManager,
            doubleStreamKey = doubleStreamKey,
            lightGroupId = lightGroupId,
            isGlobalRefresh = true,
            isFirstFilled = isFirstFilled,
            loadType = loadType
        )
    }
}
