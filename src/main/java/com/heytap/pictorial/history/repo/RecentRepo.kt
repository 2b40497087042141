/*
 * Defines what a recent-history store must offer: counting, paging groups by offset, reading group
 * ids and a group's pictorials, updating like and subscription state, deleting by group id and
 * inserting or updating a group. RecentRepoServiceImpl forwards its calls to one implementation.
 */
package com.heytap.pictorial.history.repo

import android.os.RemoteException
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey

interface RecentRepo {
    fun getDataCount(): Int
    fun loadData(start: Int, size: Int): List<GroupList>
    fun loadFirstPageByShowTime(pageSize: Int): List<GroupList>
    @Throws(RemoteException::class)
    fun loadFirstGroupIdByShowTime(): List<String>
    @Throws(RemoteException::class)
    fun loadGroupIds(start: Int, size: Int): List<String>
    @Throws(RemoteException::class)
    fun queryPictorialsByGroupId(
        groupId: String,
        groupType: Int,
        pullScene: Int
    ): List<BasePictorialData>
    fun updateLiked(imageId: String, liked: Int)
    fun updateLikeNum(imageId: String, num: Int)
    fun updateSubscribe(mediaId: String, subscribeStatus: Int)
    @Throws(RemoteException::class)
    fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int)
    fun deleteDataByGroupId(ids: List<String>)
    fun insertOrUpdateGroup(groupKey: UniqueGroupKey, scene: Int)
}
