/*
 * Serves the recent-history AIDL interface by handing every call to the RecentRepo singleton, so
 * all remote callers share whatever state that repository keeps. The two page loaders wrap the
 * repository's list in a new DataList as its imageInfoList. The group insert flattens an incoming
 * DataList before passing it on, and the other methods pass arguments and results through
 * unchanged.
 */
package com.heytap.pictorial.history.service

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.history.IRecentDataService
import com.heytap.pictorial.history.repo.RecentRepo
import com.heytap.pictorial.service.DataList

internal class RecentDataServiceImpl : IRecentDataService.Stub() {

    override fun loadData(start: Int, size: Int): DataList {
        return RecentRepo.loadData(start, size).let { DataList().apply { imageInfoList = it } }
    }

    override fun loadFirstPageByShowTime(): DataList {
        return RecentRepo.loadFirstPageByShowTime()
            .let { DataList().apply { imageInfoList = it } }
    }

    override fun deleteDataByGroupId(ids: MutableList<String>) {
        RecentRepo.deleteDataByGroupId(ids)
    }

    override fun getDataCount(): Int {
        return RecentRepo.getDataCount()
    }

    override fun insertOrUpdateGroup(groupId: String?, dataList: DataList?) {
        // A null group id makes the call a no-op, while a null dataList still reaches the
        // repository as null.
        groupId ?: return
        RecentRepo.insertOrUpdateGroupData(groupId, dataList?.flatten())
    }

    override fun loadFirstGroupIdByShowTime(): String {
        return RecentRepo.loadFirstGroupIdByShowTime()
    }

    override fun queryPictorialsByGroupId(groupId: String): List<BasePictorialData> {
        return RecentRepo.queryPictorialsByGroupId(groupId)
    }

    override fun updateLikeNum(imageId: String, likeNumTemp: Int) {
        RecentRepo.updateLikeNum(imageId, likeNumTemp)
    }

    override fun updateLiked(imageId: String, liked: Int) {
        RecentRepo.updateLiked(imageId, liked)
    }

    override fun updateSubscribe(mediaId: String, subscribeStatus: Int) {
        RecentRepo.updateSubscribe(mediaId, subscribeStatus)
    }

    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        RecentRepo.updateSubscribeColumnState(subscribeId, subscribeState)
    }


}
