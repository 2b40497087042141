/*
 * Loads the recent-history picture groups from a routed history service and publishes them as a
 * PictureQueue. The work runs on the IO scheduler. Groups are read ten rows per page; when a page
 * comes back null or empty, rows are read one at a time before paging resumes. The groups are then
 * sorted newest-first, those whose id has a fixed prefix are dropped, per-item details are filled
 * in, and titles are cleaned of the channel's delimiters. Each outcome sets status and posts to
 * resultLiveData, and deletions use the same service off the main thread.
 */
package com.heytap.pictorial.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.repo.Status
import app.repo.Resource2
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class MyHistoryViewModel: ViewModel() {

    /**
     * Resolved lazily on first use, so the lookup runs on whichever thread first touches it, in
     * practice the IO thread used by loading or deletion.
     */
    val defaultService: IRecentRepoService by lazy {
        ReadyGate.awaitInstance().build("/history/recent_repo")
            .navigation() as IRecentRepoService
    }

    var tag: String = "MyHistoryViewModel"

    val resultLiveData = MutableLiveData<Resource2<PictureQueue>>()

    var status: Status = Status.DEFAULT

    /**
     * The success callback is empty because loadDataAsync posts its own result; anything thrown
     * inside it reaches the error callback, which posts a failure carrying an empty PictureQueue.
     */
    fun loadDataAsyncFromRemote() {
        Single.fromCallable { loadDataAsync() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
            }) { e ->
                PictorialLog.logInfo(tag, "[loadDataAsync] catch error: " + e)
                postFail(message = e.message, data = PictureQueue())
            }
    }

    private fun loadDataAsync() {
        PictorialLog.logInfo(tag, "[loadDataAsync] start")
        //1.查询所有图片分组信息
        val groupCount = defaultService.getDataCount()
        val list = mutableListOf<GroupList>().apply {
            var start = 0
            val pageSize = 10
            while (true) {
                val data = defaultService.loadDataPage(start, pageSize)
                // A null or empty page below groupCount hands over to loadOneByOne, which returns
                // how many positions it consumed. Example: groupCount 25, pages at 0 and 10 fill,
                // the page at 20 is empty, single reads cover 20..24 and return 5, start becomes
                // 25 and the loop breaks.
                if (data.isNullOrEmpty()) {
                    //如果为空，进行单条查询，查询完成后再恢复分页查询
                    if (groupCount > start) {
                        start += loadOneByOne(this, start, pageSize, groupCount)
                        if (start >= groupCount) {
                            break
                        }
                        continue
                    } else {
                        break
                    }
                }
                addAll(data)
                // start advances by a full pageSize even when the page held fewer rows; the loop
                // ends only on a null or empty page at or past groupCount.
                start += pageSize
            }
        }
        // Orders groups by the showTime of their first item, newest first; compareValues ranks
        // null lowest, so groups without a showTime end up last.
        val resultList = list.sortedWith(ShowTimeComparator())
            .filter { !it.groupId.startsWith("focus_article_group_") }
        //2.查询所有组内图片信息
        resultList.forEach { groupList ->
            groupList.forEachIndexed { index, it ->
                //2.1 查询SubImages
                if (null != it.subItemIds) {
                    it.subItems =
                        SubDataViewModel.getSubImages(it.subItemIds, it.imageId)
                }

                //2.2 设置底部链接信息
                val singleLinkResult = PictorialLayoutCheckUtil.getSingleLinkResult(groupList[index])
                // Overwrites bottomLinkPair on every load, including with null when the link check
                // yields nothing.
                it.group?.bottomLinkPair = singleLinkResult?.bottomLinkPair

                //2.3 如果是游戏卡片且无卡片配置，则补充默认卡片配置
                if (it is LightAppData && it.isGameCard()) {
                    val operationCardData = it.group?.jsonData?.operationCardData
                    if (operationCardData == null) {
                        it.group?.jsonData?.operationCardData =
                            OperationCardData(2, null, it.lightAppUrl)
                    }
                }
            }
        }
        PictorialLog.logInfo(tag, "[loadDataAsync] groupCount: $groupCount, resultList size: ${resultList.size}")
        // Empty is reported when nothing survives the id filter, even if groupCount was positive.
        if (resultList.isEmpty()) {
            postEmpty()
        } else {
            postSuccess(convertToPictureQueue(resultList))
        }
    }

    /**
     * Reads up to pageSize rows singly from start, stopping at groupCount, and appends found rows
     * to originList. For rows that come back empty it collects their group ids for logging.
     * Returns the number of positions consumed, which is at least one whenever the first read
     * fails, so the caller always moves forward.
     */
    private fun loadOneByOne(originList: MutableList<GroupList>, start: Int, pageSize: Int, groupCount: Int): Int {
        val errorList = mutableListOf<Any>()
        var current = start
        var resultStart = 0
        var error: Throwable? = null
        // 读取单条数据时出错，则跳过当前分组
        var skipCurrent = false
        try {
            for (f in 0 until pageSize) {
                // skipCurrent stays true while the single-row read is in flight or came back
                // empty, so a throw there marks the current group as consumed and it is skipped
                // rather than retried forever.
                skipCurrent = true
                val data = defaultService.loadDataPage(current, 1)
                skipCurrent = data.isEmpty()
                if (data.isNotEmpty()) {
                    originList.addAll(data)
                } else {
                    val errorData = defaultService.loadGroupIds(current, 1)
                    errorList.addAll(errorData)
                }
                ++resultStart
                ++current
                if (current >= groupCount) {
                    break
                }
            }
        } catch (e: Throwable) {
            error = e
        }
        //如果有异常错误
        error?.let {
            try {
                val errorData = defaultService.loadGroupIds(current, 1)
                errorList.addAll(errorData)
            } catch (ignore: Throwable) {
            }
            // Example: start 20, row 20 reads fine, the read of row 21 throws; resultStart is 1,
            // skipCurrent adds one, and paging resumes at 22.
            if (skipCurrent) {
                ++resultStart
            }
            PictorialLog.logVerbose(tag, "[loadOneByOne] error: " + it.message)
        }
        if (errorList.isNotEmpty()) {
            PictorialLog.logInfo(tag, "[loadOneByOne] errorGroupList: " + errorList)
        } else {
            PictorialLog.logInfo(tag, "[loadOneByOne] start: $start, resultStart: $resultStart")
        }
        return resultStart
    }

    /**
     * A null title gives an empty string; delimiters are stripped in list order, then spaces last.
     */
    fun stripDelimiters(originTitle: String?, delimiters: List<String>): String {
        if (originTitle == null) return ""
        var result: String = originTitle
        for (item in delimiters) {
            result = stripAffix(result, item)
        }
        result = stripAffix(result, " ")
        return result
    }

    /**
     * Repeatedly trims element from both ends until neither end matches, so "##a##" with "#"
     * becomes "#a#" and then "a".
     */
    fun stripAffix(originTitle: String, element: String): String {
        if (originTitle == element) return ""
        if (element.isEmpty()) return originTitle
        val length = element.length
        var start: Int
        var end: Int
        var result = originTitle

        do {
            val hasPrefix = result.indexOf(element) == 0
            val hasSuffix = (result.lastIndexOf(element) + length) == result.length
            start = if (hasPrefix) {
                length
            } else {
                0
            }
            end = if (hasSuffix) {
                result.lastIndexOf(element)
            } else {
                result.length
            }
            // Prefix and suffix overlap, e.g. "ababa" with "aba" gives start 3 and end 2, so the
            // text is returned unchanged.
            if (end < start) {
                break
            }
            result = result.substring(start, end)
        } while (hasPrefix || hasSuffix)
        return result
    }

    /**
     * Fire-and-forget: no result or error handler is attached.
     */
    fun deleteDataByIds(groupList: List<String>) {
        Single.fromCallable { deleteDataByGroupIds(groupList) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    private fun deleteDataByGroupIds(groupList: List<String>) {
        PictorialLog.logInfo(tag, "[deleteDataByGroupId] ids=$groupList")
        defaultService.deleteDataByGroupId(groupList)
    }

    private fun convertToPictureQueue(originList: List<GroupList>): PictureQueue {
        val pictureQueue = PictureQueue()
        if (originList.isEmpty()) {
            return pictureQueue
        }
        // The channel string is split on commas into the delimiter list used for every title.
        val delimiters = CoreHolder.instance.outer.getChannel().split(",")
        originList.forEach { groupList ->
            val group = Group()
            groupList.forEach {
                it.group?.groupTitle = stripDelimiters(it.group?.title, delimiters)
                group.add(it)
            }
            pictureQueue.add(group)
        }
        PictorialLog.logDebug(tag, "[convertToPictureQueue] pictureQueue size = ${pictureQueue.size}")
        return pictureQueue
    }

    private class ShowTimeComparator: Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            return compareValues(o2[0].group?.showTime, o1[0].group?.showTime)
        }
    }

    /**
     * status is set before postValue, and LiveData delivers posted values later on the main
     * thread, so observers already see the matching status.
     */
    private fun postEmpty() {
        PictorialLog.logInfo(tag, "postEmpty.")
        status = Status.EMPTY
        resultLiveData.postValue(Resource2.empty())
    }

    /**
     * Public so callers outside the load path can report failure; code defaults to 0.
     */
    fun postFail(code: Int = 0, message: String?, data: PictureQueue? = null) {
        PictorialLog.logInfo(tag, "postFail, code:$code, message:$message")
        status = Status.ERROR
        resultLiveData.postValue(Resource2.error(code, message, data))
    }

    fun postSuccess(data: PictureQueue) {
        PictorialLog.logInfo(tag, "postSuccess.")
        status = Status.SUCCESS
        resultLiveData.postValue(Resource2.success(data))
    }
}
