/*
 * Declares the contract for a recent-history repository service, covering paged loading, deletion,
 * like and subscribe updates, and binder access for the recent-data process. The companion object
 * looks up a default implementation through the router and keeps a shared in-memory cache of
 * first-page groups. setFirstPageData either replaces the cache or merges into it, and
 * updateFirstPageData merges a single group. Both merges match groups by groupId and keep the one
 * with the larger showTime. Every change then passes through sortAndTrimFirstPage, which leaves at
 * most 4 groups ordered by newest showTime first. Readers get the live cache object itself.
 */
package com.heytap.pictorial.history._api

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.os.RemoteException
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue

interface IRecentRepoService : IProvider {
    fun start(context: Context?)
    fun isRecentActivity(activity: Activity?): Boolean
    fun loadData(start: Int, size: Int): List<List<BasePictorialData>>
    fun getRecentDataServiceImpl(): IBinder

    /**
     * 获取recentData进程的服务类名
     */
    fun getRecentDataServiceName(): String

    fun deleteDataByGroupId(ids: List<String>)
    fun getDataCount(): Int
    fun getPureTitle(originTitle: String?, delimiters: List<String>): String
    fun getGroupCoverUrl(basePictorialData: BasePictorialData, isCyviRix: Boolean): String

    @Throws(RemoteException::class)
    fun queryPictorialsByGroupId(groupId: String, groupType: Int, pullScene: Int): List<BasePictorialData>

    @Throws(RemoteException::class)
    fun loadFirstGroupIdByShowTime(): List<String>

    @Throws(RemoteException::class)
    fun loadGroupIds(start: Int, size: Int): List<String>
    fun insertOrUpdateGroup(groupKey: UniqueGroupKey, scene: Int)

    @Throws(RemoteException::class)
    fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int)
    fun updateLiked(imageId: String, liked: Int)
    fun updateLikeNum(imageId: String, num: Int)
    fun updateSubscribe(mediaId: String, subscribeStatus: Int)

    fun loadFirstPageByShowTime(pageSize: Int): List<GroupList>
    fun loadDataPage(start: Int, size: Int): List<GroupList>

    companion object {
        // 通过路由获取默认实现
        private val defaultService: IRecentRepoService? by lazy {
            val serviceObj: Any? =
                ReadyGate.getInstance().build("/history/recent_repo").navigation()
            if (serviceObj is IRecentRepoService) {
                serviceObj
            } else {
                null // 类型不匹配或未找到服务，返回 null
            }
        }
        // This single mutable queue is shared by every caller and is changed in place by the
        // methods below.
        val firstPageData = PictureQueue()

        fun getService(): IRecentRepoService? {
            return getDefaultService()
        }

        /** The same as getService. */
        fun getInstance(): IRecentRepoService? = getService()

        @JvmName("defaultServiceOrNull")
        private fun getDefaultService(): IRecentRepoService? {
            return defaultService
        }


        // Reads showTime from the first element of the group. A null group, an empty group or a
        // missing value counts as 0, so such a group never wins a "newer" comparison.
        private fun getGroupShowTime(it: Group?): Long {
            return it?.firstOrNull()?.group?.showTime ?: 0L
        }

        fun setFirstPageData(datas: PictureQueue, refresh: Boolean) {
            // Empty input leaves the cache untouched, even when refresh is true.
            if (datas.isEmpty()) return
            if (refresh || firstPageData.isEmpty()) {
                // 刷新或首次加载，直接替换
                firstPageData.clear()
                firstPageData.addAll(datas)
            } else {
                // First collapses duplicates inside the incoming data. Groups without a groupId
                // are dropped here, although the replace branch keeps them. Because the comparison
                // is strict, the earliest group wins a tie: for A(t=9), A(t=9), A(t=5), the first
                // A is kept.
                val uniqueMap = HashMap<String, Group>()
                for (group in datas) {
                    val groupId = group.groupId ?: continue
                    val existGroup = uniqueMap[groupId]
                    if (existGroup == null || getGroupShowTime(group) > getGroupShowTime(existGroup)) {
                        uniqueMap[groupId] = group
                    }
                }

                // 合并到firstPageData
                for ((groupId, newGroup) in uniqueMap) {
                    // This is a linear search by groupId. An existing entry is replaced only when
                    // the new group's showTime is strictly larger, and unmatched groups are
                    // appended before sorting.
                    val index = firstPageData.indexOfFirst { it.groupId == groupId }
                    if (index >= 0) {
                        val existGroup = firstPageData[index]
                        // 比较showTime，保留更新的
                        if (getGroupShowTime(newGroup) > getGroupShowTime(existGroup)) {
                            firstPageData[index] = newGroup
                        }
                    } else {
                        // 不存在则添加
                        firstPageData.add(newGroup)
                    }
                }
            }
            PictorialLog.logInfo(
                "IRecentRepoService",
                "[setFirstPageData] firstPageData.size=${firstPageData.size}"
            )
            // 按showTime降序排序，并截断到最多4条
            sortAndTrimFirstPage()
        }

        // Sorts the cache newest first and drops everything past index 3. For example, six groups
        // with showTimes 1 through 6 leave 6, 5, 4 and 3.
        fun sortAndTrimFirstPage() {
            if (firstPageData.isNotEmpty()) {
                try {
                    if (firstPageData.size > 1) {
                        firstPageData.sortWith(ShowTimeComparator())
                    }
                    // 只保留前4条
                    if (firstPageData.size > 4) {
                        firstPageData.subList(4, firstPageData.size).clear()
                    }
                } catch (e: Throwable) {
                    // If sorting or trimming fails, the whole cache is emptied rather than left
                    // half-ordered.
                    firstPageData.clear()
                }
            }
        }

        private class ShowTimeComparator : Comparator<Group> {
            override fun compare(o1: Group, o2: Group): Int {
                val time2 = o2.firstOrNull()?.group?.showTime ?: 0L
                val time1 = o1.firstOrNull()?.group?.showTime ?: 0L
                // The arguments are compared in reverse to get descending order, and a group with
                // no showTime is treated as 0.
                return time2.compareTo(time1)
            }
        }

        fun updateFirstPageData(group: Group) {
            if (group.isEmpty()) return
            val groupId = group.groupId
            // A group without a groupId is appended with no duplicate check, so only the later
            // trim to 4 bounds it.
            if (groupId.isNullOrEmpty()) {
                firstPageData.add(group)
            } else {
                val index = firstPageData.indexOfFirst { it.groupId == groupId }
                if (index >= 0) {
                    val existGroup = firstPageData[index]
                    // 比较showTime，保留更新的
                    if (getGroupShowTime(group) > getGroupShowTime(existGroup)) {
                        firstPageData[index] = group
                    }
                } else {
                    // 不存在则添加
                    firstPageData.add(group)
                }
            }

            PictorialLog.logInfo(
                "IRecentRepoService",
                "[updateFirstPageData] group: ${group.firstOrNull()?.group?.title}, firstPageData.size=${firstPageData.size}"
            )
            // 按showTime降序排序，并截断到最多4条
            sortAndTrimFirstPage()
        }

        fun clearFirstPageData() {
            firstPageData.clear()
        }

        /** Clears the first page, under the name the recent repo calls on a delete. */
        fun onDataDeleted() = clearFirstPageData()

        /** Adds the group to the first page, under the name the recent repo calls on an insert. */
        fun onGroupInserted(group: Group) = updateFirstPageData(group)

        /** The cached first page, under the name the recent page reads. */
        fun getCachedRecentQueue() = firstPageData
    }
}
