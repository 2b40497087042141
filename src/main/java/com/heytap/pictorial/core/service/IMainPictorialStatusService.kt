/*
 * Declares an ARouter provider contract for image like status: syncing a cache from the database,
 * requesting status for an image and its slide list, writing server-supplied status and media
 * lists, reading like counts, like state and media state by id, and registering one external
 * callback. It is an interface only, so the caching, threading and UI-update behaviour all live in
 * its implementations.
 */
package com.heytap.pictorial.core.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ImageCountsUpdater
import com.heytap.pictorial.service.IStatusCallback
import app.status2.PictorialMediaStatusEntity
import app.status2.PictorialStatusEntity

interface IMainPictorialStatusService : IProvider {
    fun syncCacheFromDB()

    fun requestPictorialStatus(type: Int, imageId: String, slideList: List<BasePictorialData>, isNeedInterval: Boolean)

    fun clearMemory()

    fun clearAll()

    fun setStatusChangedListener(listener: ImageCountsUpdater?)

    /**
     * 条件更新服务器列表的点赞状态
     * @param source 点赞要用到的节点类型
     */
    fun updateServerItemsToDB(list: List<PictorialStatusEntity>, isRealTime: Boolean, source: String)

    /**
     * Overload of the method above that also takes a transParent value, which may be null, and an
     * updateUIProcess flag.
     */
    fun updateServerItemsToDB(list: List<PictorialStatusEntity>, isRealTime: Boolean, source: String, transParent: String?, updateUIProcess: Boolean)

    fun getPictorialLikedCnt(imageId: String): Int

    fun getPictorialLikeState(imageId: String): Boolean

    fun getPictorialStatusData(imageId: String): PictorialStatusEntity?

    /**
     * 更新详情页面的点赞、浏览、分享数据，写入缓存
     * @param updateUIProcess  是否需要更新前端ui
     */
    fun updatePictorialStateValue(type: Int, id: String, value: Int, updateSpace: Int, updateUIProcess: Boolean)

    /**
     * 更新自动化列表的数据
     * @param updateUIProcess  是否需要更新前端ui
     */
    fun updateServerMediaItemsToDB(list: List<PictorialMediaStatusEntity>, updateUIProcess: Boolean)

    /**
     * 获取自动化列表的数据
     */
    fun getMediaStatusData(mediaId: String): PictorialMediaStatusEntity?

    /**
     * 外部注册回调
     */
    fun registerStatusCallback(callback: IStatusCallback?)

    /**
     * 外部取消注册回调
     */
    fun unRegisterStatusCallback()

    /**
     * 获得媒体的状态
     */
    fun getPictorialMediaState(mediaId: String): Boolean

    /**
     * 获得媒体的状态值
     */
    fun getPictorialMediaStateValue(mediaId: String): Int
}
