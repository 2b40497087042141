/*
 * A provider contract for the like, comment and follow status of pictorial items, read by image or
 * media id. Callers request status around a position in a slide list, read stored values, and
 * write server results or local changes back. Like and follow changes carry SyncOptions, and
 * clearMainCache empties the main cache.
 */
package com.heytap.pictorial.api.app

import android.os.RemoteException
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PictorialMediaStatusData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos

interface IUIPictorialStatusService : IProvider{
    @Throws(RemoteException::class)
    fun uninit()

    /**
     * position is an index into slideList, which the implementation reads around that point.
     */
    fun requestBrowserPictorialStatus(position: Int, slideList: List<BasePictorialData>)

    fun getPictorialStatusData(
        imageId: String
    ): PictorialStatusData?

    fun requestPictorialStatus(
        position: Int,
        slideList: List<BasePictorialData>,
        isNeedInterval: Boolean,
        isRightSlide: Boolean = false
    )

    /**
     * Takes raw comment-and-like protobuf entries, which may be null, for both the cache and the
     * database.
     */
    fun updateDataToCacheAndDBInterface(infoList: MutableList<PbCommentAndLikeInfos.CommentAndLikeInfo?>)

    fun updateServerItemsToDB(
        list: MutableList<PictorialStatusData?>,
        isRealTime: Boolean,
        source: String
    )

    /**
     * This overload is the same as the one above, plus a nullable transParent string.
     */
    fun updateServerItemsToDB(
        list: MutableList<PictorialStatusData?>,
        isRealTime: Boolean,
        source: String,
        transParent: String?
    )


    /**
     * 获取点赞状态
     */
    fun isPictorialLiked(imageId: String): Boolean

    /**
     * 获取关注状态，支持只从缓存读取
     */
    fun isMediaFollowed(mediaId: String, onlyCache: Boolean): Boolean?

    fun isMediaFollowed(mediaId: String): Boolean


    /**
     * 更新点赞状态
     */
    fun updateLikeStatus(
        imageId: String,
        groupId: String,
        liked: Boolean,
        options: SyncOptions,
        callContext: String,
        likeTypeTmp: Int = -2,
        isInfoFlow: Boolean? = false,
        newGroupId: String? = null,
        newImageId: String? = null
    ): Int

    //单属性同步
    fun updateSingleStatus(type: Int, id: String, value: Int, updateSpace: Int)

    /**
     * 更新关注状态，支持一次传list
     */
    fun updateMediaStatus(
        list: MutableList<PictorialMediaStatusData?>,
        options: SyncOptions
    )

    /**
     * Reports only whether status data exists for the image, not its like value.
     */
    fun hasUIPictorialStatusData(imageId: String): Boolean

    fun clearMainCache()
}
