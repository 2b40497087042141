/*
 * Loads pages of a two-column feed of cards from the repo and turns each result into a UI state.
 * Both refresh and loadMore funnel into one private loader, which passes the fetch lambda and its
 * success/error mappers to BaseViewModel.loadRequest under the caller's key. On success, non-empty
 * pages are reported to the shared pictorial status view model. For page 1, the outcome also fires
 * a refresh stat, and REFRESH loads of page 1 write timing logs around the request.
 */
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.viewmodel

import ad.upglide.UpglideAdManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.repo.UpglideDoubleStreamRepo
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import feed.card.FeedCardData
import kotlinx.coroutines.Job
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

class UpglideDoubleStreamViewModel : BaseViewModel() {
    companion object {
        const val PAGE_SIZE = 6
    }

    private val logTag = "UpglideDoubleStreamViewModel"

    /**
     * Created on first use, so the repo is not built until the first load.
     */
    private val streamRepo: UpglideDoubleStreamRepo by lazy {
        UpglideDoubleStreamRepo()
    }

    val requestKeys = CopyOnWriteArraySet<String>()
    private var currentPage = 0

    /**
     * Shared by the success and error paths so both report through one instance.
     */
    private val slideStatConstantV10: SlideStatConstantV10 by lazy {
        SlideStatConstantV10()
    }

    /**
     * Always asks for page 1 as a global refresh, and the caller's loadType decides whether the
     * timing logs run; the Job from the loader is dropped, so callers can't cancel or await it
     * here.
     */
    fun refresh(adDataManager: UpglideAdManager,
                upglideDoubleStreamKey: String,
                groupId: String,
                imageId: String,
                isFirstFilled: Boolean,
                loadType: LoadType,
                originLabelId: String,
                extraGroupIds: String) {
        loadUpglideDoubleStream(
            adDataManager = adDataManager,
            upglideDoubleStreamKey = upglideDoubleStreamKey,
            groupId = groupId,
            imageId = imageId,
            isGlobalRefresh = true,
            isFirstFilled = isFirstFilled,
            loadType = loadType,
            originLabelId = originLabelId,
            extraGroupIds = extraGroupIds,
            pageNo = 1
        )
    }

    /**
     * Builds a request id and start time, logs the parameters, then returns the Job from
     * loadRequest; the repo gets both the currentPage field and the explicit pageNo, while only
     * pageNo decides which stats and logs fire.
     */
    private fun loadUpglideDoubleStream(adDataManager: UpglideAdManager,
                                        upglideDoubleStreamKey: String,
                                        groupId: String,
                                        imageId: String,
                                        isGlobalRefresh: Boolean,
                                        isFirstFilled: Boolean,
                                        loadType: LoadType,
                                        originLabelId: String,
                                        extraGroupIds: String,
                                        pageNo: Int): Job {
        // A new id per call ties this call's log lines to the repo request that receives the same
        // id.
        val reqId = UUID.randomUUID().toString()
        val beginTime = System.currentTimeMillis()

        PictorialLog.logInfo(
            logTag,
            "[loadUpglideDoubleStream] request init start, reqId: $reqId, beginTime: $beginTime"
        )

        PictorialLog.logInfo(
            logTag,
            "[loadUpglideDoubleStream] request start, GroupId: $groupId, ImageId: $imageId, " +
                    "isGlobalRefresh: $isGlobalRefresh, isFirstFilled: $isFirstFilled, loadType: $loadType, " +
                    "originLabelId: $originLabelId, extraGroupIds: $extraGroupIds, pageNo: $pageNo"
        )

        // 埋点：阶段3 发起网络请求
        if (loadType == LoadType.REFRESH && pageNo == 1) {
            PictorialLog.logInfo(
                logTag,
                "[LabelRefresh-PerformanceLog] [阶段3-发起网络请求] requestStartTime: $beginTime, " +
                        "originLabelId: $originLabelId"
            )
        }

        // showLoading is true for load-more as well as refresh, so loadRequest is told to show
        // loading on every page.
        return loadRequest(
            key = upglideDoubleStreamKey,
            showLoading = true,
            request = {
                streamRepo.fetchUpglideDoubleStream(
                    groupId,
                    imageId,
                    isFirstFilled,
                    currentPage,
                    reqId,
                    adDataManager,
                    beginTime,
                    loadType,
                    originLabelId,
                    extraGroupIds,
                    pageNo
                )
            },
            onSuccess = { response ->
                val currentTime = System.currentTimeMillis()

                // 埋点：阶段5 数据返回成功
                if (loadType == LoadType.REFRESH && pageNo == 1) {
                    // Measured from the start time taken before the request was built, so it
                    // includes any time spent in loadRequest before the fetch. For example, a
                    // begin time of 1000 and a return time of 1350 log 350ms.
                    val networkCost = currentTime - beginTime
                    PictorialLog.logInfo(
                        logTag,
                        "[LabelRefresh-PerformanceLog] [阶段5-数据返回成功] dataReturnTime: $currentTime, " +
                                "networkCost: ${networkCost}ms, dataSize: ${response.size}"
                    )
                }

                val result = response
                PictorialLog.logInfo(
                    logTag,
                    "[loadUpglideDoubleStream] request onSuccess end , pageNo: $pageNo, size: ${result.size}"
                )

                // 响应成功上报埋点
                if (pageNo == 1) {
                    // Fires on page 1 even when the page is empty; the first argument is 0 here
                    // and 1 in the error path, so the two outcomes can be told apart.
                    slideStatConstantV10.fireFlowRefreshClick(
                        0,
                        1,
                        "",
                        ""
                    )
                }
                if (result.isNotEmpty()) {
                    // Only non-empty pages are reported, and a mutable copy is handed over so the
                    // response list itself is not passed on.
                    reportBrowserPictorialStatus(result.toMutableList())
                    UIState.success(result, loadType)
                } else {
                    // An empty response becomes an empty state instead of a success with no items,
                    // so the UI can show its empty view.
                    UIState.empty(loadType)
                }
            },
            onError = {
                // 埋点：阶段5 请求失败
                if (loadType == LoadType.REFRESH && pageNo == 1) {
                    val currentTime = System.currentTimeMillis()
                    // Failure timing is logged at verbose level, while the success timing above
                    // uses info.
                    PictorialLog.logVerbose(
                        logTag,
                        "[LabelRefresh-PerformanceLog] [阶段5-请求失败] errorTime: $currentTime, error: ${it.message}"
                    )
                }
                if (pageNo == 1) {
                    slideStatConstantV10.fireFlowRefreshClick(
                        1,
                        1,
                        "",
                        ""
                    )
                }
                PictorialLog.logVerbose(
                    logTag,
                    "[loadUpglideDoubleStream] request onError end, pageNo: $pageNo, error: ${it.message}"
                )
                UIState.error(PageError(ErrorType.BUSINESS, throwable = it), loadType = loadType)
            },
            loadType = loadType
        )
    }

    /**
     * Never a first fill or a global refresh, and loadType is fixed to LOAD_MORE, so the timing
     * logs never run; the refresh stat still fires if a caller passes pageNo 1.
     */
    fun loadMore(adDataManager: UpglideAdManager,
                 upglideDoubleStreamKey: String,
                 groupId: String,
                 imageId: String,
                 originLabelId: String,
                 extraGroupIds: String,
                 pageNo: Int): Job {
        return loadUpglideDoubleStream(
            adDataManager = adDataManager,
            upglideDoubleStreamKey = upglideDoubleStreamKey,
            groupId = groupId,
            imageId = imageId,
            isGlobalRefresh = false,
            isFirstFilled = false,
            loadType = LoadType.LOAD_MORE,
            originLabelId = originLabelId,
            extraGroupIds = extraGroupIds,
            pageNo = pageNo
        )
    }

    /**
     * Collects the first group item of each card that is not a feed ad, skipping cards whose group
     * list is null or empty. For example, [ad, card with [a, b], card with []] yields [a].
     */
    private fun reportBrowserPictorialStatus(result: MutableList<FeedCardData>) {
        val browseStatItems = mutableListOf<BasePictorialData>()
        for (i in result.indices) {
            if (!result[i].isFeedAd()) {
                result[i].groupList?.let {
                    if (it.isNotEmpty()) {
                        browseStatItems.add(it.first() as BasePictorialData)
                    }
                }
            }
        }

        // Called even when every card was skipped, so the status request may carry an empty list.
        UIPictorialStatusViewModel
            .instance
            .requestBrowserPictorialStatus(0, browseStatItems)

    }
}
