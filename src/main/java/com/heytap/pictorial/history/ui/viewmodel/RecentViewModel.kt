/*
 * Loads the recent-history groups for a history page, turns them into a PictureQueue, and holds
 * the Compose state that page reads. loadDataAsyncFromRemote pages through UIRecentRepo on the IO
 * dispatcher and falls back to loadOneByOne when a page comes back empty. It then sorts the groups
 * newest first, drops focus-article groups, fills in sub-items, bottom links and game-card data,
 * and posts the queue to queueLiveData. convertToPictureQueue cleans each group title with
 * formatTitle and stripDelimiter. loadDataAsyncFromRemote2 instead maps UIRecentRepo.loadDataAsync
 * through the base loadRequest into success, empty or network-error states.
 */
package com.heytap.pictorial.history.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.history.repo.UIRecentRepo
import com.heytap.pictorial.history.ui.compose.PageState2
import com.heytap.pictorial.utils.NetWorkController
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.comparisons.compareValues

class RecentViewModel : BaseViewModel() {

    val queueLiveData = MutableLiveData<PictureQueue>()
    private val refreshing = mutableStateOf(false)
    /**
     * Backed by Compose snapshot state, so a write through updatePageState recomposes whatever
     * reads uiState.
     */
    var uiState: PageState2 by mutableStateOf(PageState2.Initial)
    val pageKey = mutableStateOf("")
    val pageTitle = mutableStateOf("")
    val hasMore = mutableStateOf(true)
    val hasError = mutableStateOf(false)
    val selectionMode = mutableStateOf(false)

    // Edit bar of the history page: delete title and enable, select-all title and visibility.
    val edittoolDeleteTitle = mutableStateOf("")
    val edittoolSelectAllTitle = mutableStateOf("")
    val edittoolSelectAllShow = mutableStateOf(false)
    val edittoolDeleteEnable = mutableStateOf(false)
    val isLoading = mutableStateOf(false)

    fun updatePageState(state: PageState2) {
        uiState = state
    }

    /**
     * Exposes the private refreshing state, so reads and writes both go through the same
     * observable value.
     */
    var isRefreshing: Boolean
        get() = refreshing.value
        set(value) {
            refreshing.value = value
        }

    /**
     * 加载全部最近数据，按展示时间倒序排列后转换为 PictureQueue
     */
    fun loadDataAsyncFromRemote() {
        // Any exception thrown in this callable, from the repo or the post-processing, reaches the
        // error handler, which posts an empty PictureQueue so observers still get a value.
        Single.fromCallable {
            PictorialLog.logInfo(TAG, "[loadDataAsync] start")
            val groupCount = UIRecentRepo.getDataCount()
            val allList = ArrayList<GroupList>()
            var start = 0
            // A non-empty page moves start by 10 whatever its size. An empty page either ends the
            // loop or hands over to loadOneByOne. Example: with groupCount 25, pages at 0 and 10
            // are full, the page at 20 is empty, loadOneByOne reads 20..24 and returns 5, and
            // start reaches 25 and breaks.
            while (true) {
                val list = UIRecentRepo.loadData(start, 10)
                if (list.isNotEmpty()) {
                    allList.addAll(list)
                    start += 10
                    continue
                }
                if (groupCount <= start) {
                    break
                }
                // 整页读取为空时逐条读取，跳过读取失败的数据
                start += loadOneByOne(allList, start, 10, groupCount)
                if (start >= groupCount) {
                    break
                }
            }
            // Sorting happens before the filter; ShowTimeComparator orders by the first element's
            // showTime.
            val resultList = allList.sortedWith(ShowTimeComparator())
                .filter { !it.groupId.startsWith("focus_article_group_") }
            resultList.forEach { groupList ->
                groupList.forEachIndexed { index, data ->
                    if (data.subItemIds != null) {
                        // Sub-items are queried only when subItemIds is set; otherwise the
                        // existing subItems value is left as it is.
                        data.subItems = SubDataViewModel.querySubItems(data.subItemIds, data.imageId)
                    }
                    // groupList[index] is the same element as data.
                    val linkPair = PictorialLayoutCheckUtil.getBottomLink(groupList[index])
                    data.group?.bottomLinkPair = linkPair?.pair
                    // A game card that already has operationCardData keeps it; only a missing one
                    // gets a new OperationCardData with type 2 and the card's lightAppUrl.
                    if (data is LightAppData && data.isGameCard()) {
                        if (data.group?.jsonData?.operationCardData == null) {
                            data.group?.jsonData?.operationCardData =
                                OperationCardData(2, lightAppUrl = data.lightAppUrl)
                        }
                    }
                }
            }
            PictorialLog.logInfo(
                TAG,
                "[loadDataAsync] groupCount: $groupCount, resultList size: ${resultList.size}"
            )
            // postValue is used because this runs on the IO scheduler, not the main thread.
            queueLiveData.postValue(convertToPictureQueue(resultList))
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                {},
                {
                    PictorialLog.logError(TAG, "[loadDataAsync] catch error: $it")
                    queueLiveData.postValue(PictureQueue())
                },
            )
    }

    fun loadDataAsyncFromRemote2(key: String) {
        // When offline, no request is made and the state for this key is set straight to a network
        // error.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            updateState(key, UIState.error<PictureQueue>(PageError(ErrorType.NETWORK)))
        } else {
            loadRequest(
                key = key,
                showLoading = true,
                request = { UIRecentRepo.loadDataAsync() },
                onSuccess = {
                    if (it.isEmpty()) {
                        UIState.empty()
                    } else {
                        UIState.success(it)
                    }
                },
                onError = { err ->
                    PictorialLog.logError(TAG, "[loadDataAsync] catch error: $err")
                    UIState.error(PageError(ErrorType.NETWORK, throwable = err))
                }
            )
        }
    }

    private fun convertToPictureQueue(originList: List<GroupList>): PictureQueue {
        val pictureQueue = PictureQueue()
        if (originList.isEmpty()) {
            return pictureQueue
        }
        // titleDropWords is split on commas, so "|,-" gives ["|", "-"]. Each entry is stripped
        // from both ends of a title in order, then spaces are stripped.
        val titleDelimiterList = CoreHolder.instance.outer.titleDropWords.split(",")
        originList.forEach { groupList ->
            val group = Group()
            groupList.forEach { bean ->
                bean.group?.apply {
                    groupTitle = formatTitle(title, titleDelimiterList)
                }
                group.add(bean)
            }
            pictureQueue.add(group)
        }
        PictorialLog.logDebug(TAG, "[convertToPictureQueue] pictureQueue size = ${pictureQueue.size}")
        return pictureQueue
    }

    /**
     * Reads entries one at a time from start, up to pageSize of them or until groupCount. Entries
     * that are found go into groupList; for empty slots the group ids are logged. Returns how many
     * positions were consumed, and the caller adds this to its start.
     */
    fun loadOneByOne(
        groupList: MutableList<GroupList>,
        start: Int,
        pageSize: Int,
        groupCount: Int,
    ): Int {
        var offset = 0
        var currStart = start
        var resultStart = 0
        // 读取单条数据时出错，该条数据计为已处理
        var loadFailed = false
        // 出错时补记当前位置的 groupId
        var needLoadGroupIds = false
        val errorGroupList = ArrayList<String>()
        runCatching {
            do {
                // Both flags are set before the read, so if loadData throws, onFailure knows the
                // current position failed and still needs its group id.
                loadFailed = true
                needLoadGroupIds = true
                val list = UIRecentRepo.loadData(currStart, 1)
                // An empty single read counts as failed, but the loop still moves past that
                // position.
                loadFailed = list.isEmpty()
                if (list.isNotEmpty()) {
                    groupList.addAll(list)
                } else {
                    errorGroupList.addAll(
                        UIRecentRepo.loadGroupIds(currStart, 1)
                    )
                }
                offset++
                resultStart++
                currStart++
            } while (offset < pageSize && currStart < groupCount)
            needLoadGroupIds = false
        }.onFailure { e ->
            runCatching {
                // The id lookup has its own runCatching, so a second failure here does not escape
                // loadOneByOne.
                if (needLoadGroupIds) {
                    errorGroupList.addAll(UIRecentRepo.loadGroupIds(currStart, 1))
                }
            }
            // Example: from start 20, positions 20 and 21 load and 22 throws. resultStart is 2
            // here and becomes 3, so the caller resumes at 23.
            if (loadFailed) {
                resultStart++
            }
            PictorialLog.logVerbose(TAG, "[loadOneByOne] error: ${e.message}")
        }
        if (errorGroupList.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[loadOneByOne] errorGroupList: $errorGroupList")
        } else {
            PictorialLog.logInfo(TAG, "[loadOneByOne] start: $start, resultStart: $resultStart")
        }
        return resultStart
    }

    /** 删除数据 */
    fun deleteByGroupIds(ids: List<String>) {
        // Deletion runs on the IO scheduler and nothing is posted to queueLiveData, so the shown
        // list is not refreshed by this call.
        Single.fromCallable {
            PictorialLog.logInfo(TAG, "[deleteDataByGroupId] ids=$ids")
            UIRecentRepo.deleteDataByGroupId(ids)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }


    companion object {
        private const val TAG = "RecentViewModel"

        fun formatTitle(originTitle: String?, delimiters: List<String>): String {
            // A null title becomes an empty string.
            var resultTitle = originTitle ?: return ""
            delimiters.forEach {
                resultTitle = stripDelimiter(resultTitle, it)
            }
            // 去掉首尾空格
            return stripDelimiter(resultTitle, " ")
        }

        /**
         * 剔除首尾的分隔符，用indexOf，lastIndexOf方法来完成
         */
        fun stripDelimiter(originTitle: String, element: String): String {
            // A title made only of the delimiter is removed entirely.
            if (originTitle == element) {
                return ""
            }
            // Without this check, indexOf("") is 0 and lastIndexOf("") is the length, so both ends
            // would always match and the loop would never end.
            if (element.isEmpty()) {
                return originTitle
            }
            val elementLen = element.length
            var targetTitle = originTitle
            // Each pass cuts one occurrence from each matching end and repeats until neither end
            // matches. Example: "--ab--" with "-" gives "-ab-", then "ab", and a third pass with
            // no match returns "ab".
            do {
                val start = targetTitle.indexOf(element) == 0
                val end = targetTitle.lastIndexOf(element) + elementLen == targetTitle.length
                var startIndex = 0
                var endIndex = targetTitle.length
                if (start) {
                    startIndex = elementLen
                }
                if (end) {
                    endIndex = targetTitle.lastIndexOf(element)
                }
                // This happens when one occurrence overlaps both ends. Example: "aaa" with "aa"
                // gives startIndex 2 and endIndex 1, so the title is returned unchanged.
                if (endIndex < startIndex) {
                    return targetTitle
                }
                targetTitle = targetTitle.substring(startIndex, endIndex)
            } while (start || end)
            return targetTitle
        }
    }

    private class ShowTimeComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            // The arguments are swapped to sort in descending order, and a null showTime sorts
            // last. Each GroupList needs at least one element, because [0] is read.
            return compareValues(o2[0].group?.showTime, o1[0].group?.showTime)
        }
    }
}
