/*
 * Serves the recent-pictorial history store as the implementation of the IRecentDataService stub.
 * Every method passes its arguments to the RecentPictorialRepo object and returns the repo's
 * result, either as it is or placed in a new DataList. Nullable arguments from the interface are
 * narrowed here before the repo sees them. The service keeps no state of its own.
 */
package app.history.service

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.history.IRecentDataService
import com.heytap.pictorial.history.repo.RecentPictorialRepo
import com.heytap.pictorial.service.DataList

class RecentDataService : IRecentDataService.Stub() {

    override fun insertOrUpdateGroup(groupKey: UniqueGroupKey?, dataList: DataList?, scene: Int) {
        // A null group key makes the call do nothing. A null dataList is still forwarded, with
        // null data.
        if (groupKey != null) {
            RecentPictorialRepo.prepareAndInsertGroup(groupKey, dataList?.allData, scene)
        }
    }

    /**
     * Deletes the group's pictures through the repo's updateGroupShowTime, which deletes them
     * despite its name.
     */
    override fun deleteDataByGroupKey(uniqueGroupKey: UniqueGroupKey) {
        RecentPictorialRepo.updateGroupShowTime(uniqueGroupKey)
    }

    override fun deleteDataByGroupId(ids: MutableList<String?>) {
        // Null ids are removed before forwarding, so a list holding only nulls reaches the repo as
        // an empty list.
        RecentPictorialRepo.deleteDataByGroupId(ids.filterNotNull())
    }

    override fun getDataCount(): Int {
        return RecentPictorialRepo.getDataCount()
    }

    override fun loadData(start: Int, size: Int): DataList {
        // Only dataGroups is set on the new DataList, and its other fields keep their defaults.
        return DataList().apply {
            dataGroups = RecentPictorialRepo.loadData(start, size)
        }
    }

    override fun loadFirstPageByShowTime(pageSize: Int): DataList {
        return DataList().apply {
            dataGroups = RecentPictorialRepo.loadFirstPageByShowTime(pageSize)
        }

    }

    override fun loadFirstGroupIdByShowTime(): List<String?> {
        return RecentPictorialRepo.loadFirstGroupIdByShowTime()
    }

    override fun loadGroupIds(start: Int, size: Int): List<String?> {
        return RecentPictorialRepo.loadGroupIds(start, size)
    }

    override fun queryPictorialsByGroupId(groupId: String, groupType: Int, pullScene: Int): List<BasePictorialData?> {
        return RecentPictorialRepo.queryPictorialsByGroupId(groupId, groupType, pullScene)
    }

    override fun updateSubscribe(mediaId: String, subscribeStatus: Int) {
        RecentPictorialRepo.updateSubscribe(mediaId, subscribeStatus)
    }

    override fun updateLiked(imageId: String, liked: Int) {
        RecentPictorialRepo.updateLiked(imageId, liked)
    }

    override fun updateLikeNum(imageId: String, num: Int) {
        RecentPictorialRepo.updateLikeNum(imageId, num)
    }

    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        RecentPictorialRepo.updateSubscribeColumnState(subscribeId, subscribeState)
    }
}
