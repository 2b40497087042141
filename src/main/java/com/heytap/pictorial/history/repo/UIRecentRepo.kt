/*
 * Keeps the recent-history list by forwarding reads and writes to a remote IRecentDataService
 * found through ServiceLocator; when that service is null, writes do nothing and reads return zero
 * or empty lists. insertOrUpdateGroup drops excluded groups, packs the group's items into a
 * one-group DataList, tells IRecentRepoService on the main thread, then sends the list to the
 * remote side. loadDataAsync pages through loadData ten groups at a time. When a page comes back
 * empty it falls back to loadOneByOne. It then sorts by show time, fills in per-item extras and
 * builds a PictureQueue.
 */
package com.heytap.pictorial.history.repo

import android.os.RemoteException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.history.IRecentDataService
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.history.ui.viewmodel.RecentViewModel
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.CardGroupIdUtil
import kotlin.comparisons.compareValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UIRecentRepo : RecentRepo {

    private const val TAG = "UIRecentRepo"

    /**
     * The lazy block asks ServiceLocator for the wrapper only once, on first use; later accesses
     * reuse the same wrapper.
     */
    private val remoteServiceWrapper = lazy {
        ServiceLocator.getRemoteServiceWrapper(IRecentDataService::class.java)
    }

    /**
     * The getter runs on every access, so each call sees the wrapper's current service, which may
     * be null.
     */
    private val remoteService: IRecentDataService?
        get() = remoteServiceWrapper.value.getService()

    override fun updateLiked(imageId: String, liked: Int) {
        remoteService?.updateLiked(imageId, liked)
    }

    override fun updateLikeNum(imageId: String, num: Int) {
        remoteService?.updateLikeNum(imageId, num)
    }

    override fun updateSubscribe(mediaId: String, subscribeStatus: Int) {
        remoteService?.updateSubscribe(mediaId, subscribeStatus)
    }

    /**
     * The annotation lets Java callers see that the call across the remote boundary can throw
     * RemoteException.
     */
    @Throws(RemoteException::class)
    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        remoteService?.updateSubscribeColumnState(subscribeId, subscribeState)
    }

    override fun deleteDataByGroupId(ids: List<String>) {
        // The launch returns at once, so listeners may hear of the deletion before or after the
        // remote delete runs. They are notified even when remoteService is null.
        CoroutineScope(Dispatchers.Main).launch {
            IRecentRepoService.onDataDeleted()
        }
        remoteService?.deleteDataByGroupId(ids)
    }

    override fun getDataCount(): Int {
        // A null service counts as zero groups, so loadDataAsync stops after its first empty page.
        return remoteService?.dataCount ?: 0
    }

    override fun insertOrUpdateGroup(
        groupKey: UniqueGroupKey,
        scene: Int
    ) {
        val groupId = groupKey.groupId
        // Groups with a null id or an id starting with "default_" are never recorded.
        if (groupId == null || groupId.startsWith("default_")) {
            return
        }
        // Card, mini-game, interest-card and minor-card groups are excluded by id alone, before
        // any item is loaded.
        if (CardGroupIdUtil.isCardGroup(groupId)
            || CardGroupIdUtil.isMiniGameGroup(groupId)
            || groupId == "interestCardGroup"
            || groupId == "minorCardGroup"
        ) {
            return
        }
        // The work runs on the IO dispatcher, so the insert is not finished when this method
        // returns.
        CoroutineScope(Dispatchers.IO).launch {
            var insertList: MutableList<BasePictorialData> =
                PictorialDataProxy.impl.getImagesOfGroup(groupKey)
                    .toMutableList()
            if (insertList.isEmpty()) {
                PictorialLog.logInfo(
                    TAG,
                    "[insertOrUpdateGroup] insertList is empty. groupId=$groupKey"
                )
            }
            var ad: BasePictorialData? = null
            // The scan stops at the first item of any listed kind, and one such item excludes the
            // whole group. For example, with items [normal, weather-group item], ad is set on the
            // second item and the launch returns.
            for (d in insertList) {
                if (d.isNewAd()) {
                    ad = d
                } else if (d.isContentLinkAd) {
                    ad = d
                } else if (d.isLifecycleCard()) {
                    ad = d
                } else if (d.isFocusArticleCard) {
                    ad = d
                } else if (d.isThemeContent) {
                    ad = d
                } else if (d.isSearchRankCard()) {
                    ad = d
                } else if ((d as? LightAppData)?.isNovelCard() == true) {
                    ad = d
                } else if (d.isInformationCard()) {
                    // 如果是资讯页卡片，则不插入最近浏览.
                    ad = d
                } else if (d.group?.groupType == GroupType.DYNAMIC_RES) {
                    ad = d
                } else if (d.group?.groupType == GroupType.SERVICE_CARD) {
                    ad = d
                } else if (d.group?.isContainGameCard == true) {
                    ad = d
                } else if (d.group?.isWeatherCard == true) {
                    ad = d
                }
                if (ad != null) {
                    break
                }
            }
            if (ad != null) {
                PictorialLog.logInfo(TAG, "[insertOrUpdateGroupAsync] is ad !")
                return@launch
            }
            // The cached group list from IPictorialDataInterface is consulted only when the proxy
            // returned nothing, and only its first group is taken.
            if (insertList.isEmpty()) {
                //如果为空,为了找到缓存兜底
                val groupList: DataList? = ServiceLocator.findService(IPictorialDataInterface::class.java)
                    ?.getGroupList(groupKey)
                val list = groupList?.dataGroups
                val first = if (!list.isNullOrEmpty()) {
                    list[0]
                } else null
                if (!first.isNullOrEmpty()) {
                    insertList.addAll(first)
                }
            }

            // The DataList always wraps exactly one group, even an empty one.
            val dataList = DataList()
            val tmp = mutableListOf<List<BasePictorialData>>()
            tmp.add(insertList)
            dataList.dataGroups = tmp
            if (insertList.isNotEmpty()) {
                // dataList holds the same insertList, so the showTime stamped here on the first
                // item's group is what the remote insert receives. The remote call waits for this
                // block to finish.
                withContext(Dispatchers.Main) {
                    insertList.first().group?.showTime = System.currentTimeMillis()
                    val group = Group(insertList.toMutableList())
                    val data = group
                    IRecentRepoService.onGroupInserted(data)
                }
            }
            // This call is made even when insertList is still empty.
            remoteService?.insertOrUpdateGroup(groupKey, dataList, scene)
        }
    }

    /**
     * Rows that GroupList.createGroup turns into null are dropped, so the result can be shorter
     * than size even when more groups exist.
     */
    override fun loadData(start: Int, size: Int): List<GroupList> {
        val dataGroups = remoteService?.loadData(start, size)?.dataGroups
        if (dataGroups != null) {
            val list = mutableListOf<GroupList>()
            for (data in dataGroups) {
                val g = GroupList.createGroup(data)
                if (g != null) {
                    list.add(g)
                }
            }
            return list
        }
        return emptyList()
    }

    @Throws(RemoteException::class)
    override fun loadFirstGroupIdByShowTime(): List<String> {
        return remoteService?.loadFirstGroupIdByShowTime() ?: emptyList()
    }

    override fun loadFirstPageByShowTime(pageSize: Int): List<GroupList> {
        val dataGroups = remoteService?.loadFirstPageByShowTime(pageSize)?.dataGroups
        if (dataGroups != null) {
            val list = mutableListOf<GroupList>()
            for (data in dataGroups) {
                val g = GroupList.createGroup(data)
                if (g != null) {
                    list.add(g)
                }
            }
            return list
        }
        return emptyList()
    }


    @Throws(RemoteException::class)
    override fun loadGroupIds(start: Int, size: Int): List<String> {
        // loadOneByOne uses this to log the ids of indexes whose group could not be loaded.
        return remoteService?.loadGroupIds(start, size) ?: emptyList()
    }

    @Throws(RemoteException::class)
    override fun queryPictorialsByGroupId(
        groupId: String,
        groupType: Int,
        pullScene: Int
    ): List<BasePictorialData> {
        return remoteService?.queryPictorialsByGroupId(groupId, groupType, pullScene)
            ?: emptyList()
    }

    /**
     * The loop advances by 10 while pages come back non-empty. For example, with 25 groups, pages
     * at 0 and 10 succeed; if the page at 20 is empty, loadOneByOne retries index by index from
     * 20.
     */
    suspend fun loadDataAsync(): PictureQueue {
        PictorialLog.logInfo(TAG, "[loadDataAsync] start")
        var tmpStart = 0
        val tmpSize = 10
        val groupCount = getDataCount()
        val groupList = mutableListOf<GroupList>()
        while (true) {
            val tmp = loadData(tmpStart, tmpSize)
            if (tmp.isNotEmpty()) {
                groupList.addAll(tmp)
                tmpStart += tmpSize
                continue
            }
            // An empty page while groupCount still exceeds tmpStart switches to single-index
            // loading. Indexes that fail or return nothing are then skipped rather than ending the
            // whole load.
            if (groupCount > tmpStart) {
                val consumed = loadOneByOne(
                    groupList, tmpStart, tmpSize, groupCount
                )
                tmpStart += consumed
                // The loop stops when nothing was consumed, which prevents endless looping, or
                // when groupCount is reached. Otherwise paging by 10 resumes from the new start.
                if (consumed > 0 && tmpStart < groupCount) {
                    continue
                }
            }
            break
        }

        var resultList: List<GroupList> =
            groupList.sortedWith(ShowTimeComparator())
        resultList = resultList.filterNot {
            //filter过滤失焦点专题卡片
            it.groupId.startsWith("focus_article_group_")
        }.toMutableList()

        for (list in resultList) {
            var i = 0
            while (i < list.size) {
                val groupData = list[i]
                if (groupData.subItemIds != null) {
                    groupData.subItems =
                        SubDataViewModel.getSubImages(
                            groupData.subItemIds,
                            groupData.imageId
                        )
                }
                val bottomLinkResult =
                    PictorialLayoutCheckUtil.getSingleLinkResult(list[i])
                // bottomLinkPair is written onto the item's shared group; a null link result sets
                // it to null.
                groupData.group?.bottomLinkPair = bottomLinkResult?.linkItem

                if (groupData is LightAppData) {
                    val lightAppData = groupData
                    // Older game entries that have jsonData but no operationCardData get one built
                    // from lightAppUrl. Entries without jsonData are left unchanged.
                    if (lightAppData.isGameCard() &&
                        groupData.group?.jsonData?.operationCardData == null
                    ) {
                        //兼容之前最近历史的快应用游戏类型。
                        if (groupData.group?.jsonData != null) {
                            groupData.group?.jsonData?.operationCardData =
                                OperationCardData(
                                    2, null, lightAppData.lightAppUrl
                                )
                        }
                    }
                }
                i++
            }
        }
        PictorialLog.logInfo(
            TAG,
            "[loadDataAsync] groupCount: $groupCount, resultList size: ${resultList.size}"
        )
        return convertToPictureQueue(resultList)
    }

    /**
     * Loads indexes one at a time from start, at most pageSize of them and never at or past
     * groupCount. It returns how many indexes it moved past, which the caller adds to its start.
     * For example, start 20, pageSize 10 and groupCount 25 try indexes 20 to 24 and return 5. An
     * index that returns nothing has its id logged and is still counted.
     */
    private fun loadOneByOne(
        groupList: MutableList<GroupList>,
        start: Int,
        pageSize: Int,
        groupCount: Int
    ): Int {
        val tmpStart: Int = start
        val errorGroupList = mutableListOf<String>()
        var tmpStart1: Int = start
        var error: Throwable? = null
        // stays true when loadData failed or returned nothing, so the broken index is skipped
        var errorLoadData = false
        try {
            var i = 0
            do {
                try {
                    // Set before the call and cleared after a non-empty result, so after a throw
                    // it is still true when loadData failed or returned nothing, and the failing
                    // index is then skipped.
                    errorLoadData = true
                    // If this throws, the increment below is skipped, and the handler after the
                    // loop decides whether to pass this index.
                    val tmp2 = loadData(tmpStart1, 1)
                    errorLoadData = tmp2.isEmpty()
                    if (tmp2.isNotEmpty()) {
                        groupList.addAll(tmp2)
                    } else {
                        errorGroupList.addAll(loadGroupIds(tmpStart1, 1))
                    }
                    tmpStart1++
                    i++
                } catch (e: Throwable) {
                    error = e
                    break
                }
            } while (i < pageSize && tmpStart1 < groupCount)
        } catch (throwable: Throwable) {
            error = throwable
            //此异常内不应该出现异常
        }

        // After any error, the failing index's id is fetched only for logging, and any failure of
        // that lookup is ignored.
        error?.let {
            try {
                errorGroupList.addAll(loadGroupIds(tmpStart1, 1))
            } catch (tmp: Throwable) {
            }
            // Skipping here makes a failure at the very first index still return 1. For example, a
            // throw from loadData(20, 1) returns 1, so loadDataAsync moves on to 21 instead of
            // stopping.
            if (errorLoadData) {
                tmpStart1++
            }
            PictorialLog.logVerbose(
                TAG,
                "[loadOneByOne] error: ${it.message}"
            )
        }
        if (errorGroupList.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[loadOneByOne] errorGroupList: $errorGroupList")
        } else {
            PictorialLog.logInfo(
                TAG,
                "[loadOneByOne] start: $tmpStart, resultStart: ${tmpStart1 - tmpStart}"
            )
        }
        // The count includes indexes that were skipped or returned nothing, not only groups that
        // were added.
        return tmpStart1 - tmpStart
    }

    /**
     * 按访问时间排序比较器
     */
    private class ShowTimeComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            // Arguments are swapped for descending order. compareValues ranks null below any
            // value, so groups without a showTime sort last. Each GroupList must have at least one
            // item.
            return compareValues(o2[0].group?.showTime, o1[0].group?.showTime)
        }
    }


    /**
     * Each GroupList becomes one Group in the same order. Each item's groupTitle is overwritten
     * with the title formatted against the comma-separated titleDropWords.
     */
    fun convertToPictureQueue(originList: List<GroupList>): PictureQueue {
        val pictureQueue = PictureQueue()
        if (originList.isEmpty()) {
            return pictureQueue
        }
        var splitValue = CoreHolder.outer.titleDropWords.split(",")
        for (list in originList) {
            val group = Group()
            for (groupData in list) {
                groupData.group?.groupTitle =
                    RecentViewModel.formatTitle(
                        groupData.group?.title,
                        splitValue
                    )
                group.add(groupData)
            }
            pictureQueue.add(group)
        }
        PictorialLog.logDebug(TAG, "[convertToPictureQueue] pictureQueue size = ${pictureQueue.size}")
        return pictureQueue
    }
}
