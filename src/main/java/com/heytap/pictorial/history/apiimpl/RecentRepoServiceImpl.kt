/*
 * Exposes the recent-history repository as a routable service: each data call is forwarded to a
 * RecentRepo chosen once in init, while cover URLs and title formatting go to CoverUrlResolver and
 * RecentViewModel. init must run before any repository method, because recentRepo is lateinit and
 * reading it earlier throws UninitializedPropertyAccessException. The class also hands out a
 * RecentDataService binder together with an interface name, and opens RecentActivity.
 */
package com.heytap.pictorial.history.apiimpl

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.os.RemoteException
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.history.IRecentDataService
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.history.repo.RecentPictorialRepo
import com.heytap.pictorial.history.repo.RecentRepo
import com.heytap.pictorial.history.repo.UIRecentRepo
import com.heytap.pictorial.history.ui.activity.RecentActivity
import com.heytap.pictorial.history.ui.viewmodel.RecentViewModel
import app.browse.CoverUrlResolver
import app.history.service.RecentDataService

/**
 * Registered with ARouter under this path, so callers obtain the instance by path rather than
 * constructing it.
 */
@Route(name = "RecentServiceImpl", path = "/history/recent_repo")
class RecentRepoServiceImpl : IRecentRepoService {
    /**
     * Assigned only in init, to one of two singleton repositories; every forwarding method below
     * reads it.
     */
    private lateinit var recentRepo: RecentRepo

    override fun getDataCount(): Int = recentRepo.getDataCount()

    /**
     * The generic cast is unchecked because of type erasure: at runtime only the outer list type
     * is verified, and the elements stay the GroupList objects returned by recentRepo.loadData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadData(start: Int, size: Int): MutableList<MutableList<BasePictorialData>> =
        recentRepo.loadData(start, size) as MutableList<MutableList<BasePictorialData>>

    override fun loadDataPage(start: Int, size: Int): List<GroupList> =
        recentRepo.loadData(start, size)

    override fun loadFirstPageByShowTime(pageSize: Int): List<GroupList> =
        recentRepo.loadFirstPageByShowTime(pageSize)

    @Throws(RemoteException::class)
    override fun loadFirstGroupIdByShowTime(): List<String> =
        recentRepo.loadFirstGroupIdByShowTime()

    @Throws(RemoteException::class)
    override fun loadGroupIds(start: Int, size: Int): List<String> =
        recentRepo.loadGroupIds(start, size)

    /**
     * A null result from the resolver becomes an empty string, so callers always get a non-null
     * value.
     */
    override fun getGroupCoverUrl(basePictorialData: BasePictorialData, isCyviRix: Boolean): String =
        CoverUrlResolver.getCoverUrl(basePictorialData, isCyviRix) ?: ""

    @Throws(RemoteException::class)
    override fun queryPictorialsByGroupId(
        groupId: String,
        groupType: Int,
        pullScene: Int
    ): List<BasePictorialData> =
        recentRepo.queryPictorialsByGroupId(groupId, groupType, pullScene)

    override fun getPureTitle(originTitle: String?, delimiters: List<String>): String =
        RecentViewModel.formatTitle(originTitle, delimiters)

    override fun updateLikeNum(imageId: String, num: Int) {
        recentRepo.updateLikeNum(imageId, num)
    }

    override fun updateLiked(imageId: String, liked: Int) {
        recentRepo.updateLiked(imageId, liked)
    }

    override fun updateSubscribe(mediaId: String, subscribeStatus: Int) {
        recentRepo.updateSubscribe(mediaId, subscribeStatus)
    }

    @Throws(RemoteException::class)
    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        recentRepo.updateSubscribeColumnState(subscribeId, subscribeState)
    }

    override fun deleteDataByGroupId(ids: List<String>) {
        recentRepo.deleteDataByGroupId(ids)
    }

    override fun insertOrUpdateGroup(groupKey: UniqueGroupKey, scene: Int) {
        recentRepo.insertOrUpdateGroup(groupKey, scene)
    }

    override fun isRecentActivity(activity: Activity?): Boolean {
        return activity != null && activity is RecentActivity
    }

    /**
     * Returns a new RecentDataService on every call rather than caching one.
     */
    override fun getRecentDataServiceImpl(): IBinder {
        return RecentDataService()
    }

    override fun getRecentDataServiceName(): String {
        // Yields the interface's simple class name, "IRecentDataService", to go with the binder
        // above.
        return IRecentDataService::class.java.simpleName
    }

    override fun init(context: Context?) {
        PictorialLog.i(this.javaClass.name, "${this.javaClass.name} start init.")
        // When BaseApplication.isMiniGameProcessLazy is true the process uses RecentPictorialRepo,
        // otherwise UIRecentRepo; the choice stays fixed until init runs again.
        recentRepo = if (BaseApplication.isMiniGameProcessLazy) {
            RecentPictorialRepo
        } else {
            UIRecentRepo
        }
    }

    override fun start(context: Context?) {
        RecentActivity.start(context)
    }
}
