/*
 * Updates like, like-count and follow state locally and sends like and follow changes to the
 * server. Each database method turns its input into a value, queues a DAO write through
 * runOnDbExecutor, and subscribes a logging observer to start it. The same write also updates the
 * recent-history service and the wallpaper service when each is available. It then pushes the
 * value to PictorialStatusViewModel. Each server method builds a QueryParam, logs request and
 * response, and returns an Observable that the caller must subscribe to.
 */
package com.heytap.pictorial.status

import android.annotation.SuppressLint
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.unwrapObservable
import com.heytap.pictorial.core.dao.PictorialDao2
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.OnlineService
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.wallpaper._api.WallpaperService
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 负责接受原始数据，并写入数据库, 通知前端页面变化
 */
class DynamicPropertyRepo {
    /**
     * Both services are built once for each repo instance from the main URL; moodService carries
     * the follow requests of syncFollowed2Server.
     */
    private val onlineService = ApiUrls.getMainUrl().service(OnlineService::class.java)
    private val moodService = ApiUrls.getMainUrl().service(SubscriptionMediaApi::class.java)
    private val statusDao = CoreDatabase.instance.getPictorialDao2()

    /**
     * The three observer classes behave the same: a failed database write is only logged through
     * CommonUtils.logError and is not passed on, and a success is logged with the message that
     * names the image or media id.
     */
    class LikedSyncObserver(private val tag: String, private val message: String) : SingleObserver<Any?> {
        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, message, e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Any) {
            PictorialLog.logInfo(tag, "$message: ret success: $t")
        }
    }

    class FollowSyncObserver(private val tag: String, private val message: String) : SingleObserver<Any?> {
        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, message, e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Any) {
            PictorialLog.logInfo(tag, "${message}: ret success: $t")
        }
    }

    class LikeNumSyncObserver(private val tag: String, private val message: String) : SingleObserver<Any?> {
        override fun onError(e: Throwable) {
            CommonUtils.logError(tag, message, e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Any) {
            PictorialLog.logInfo(tag, "${message}: ret success: $t")
        }

    }

    @SuppressLint("CheckResult")
    fun sync2Liked2Db(imageId: String, groupId: String?, liked: Boolean) {
        // The database and the view model store likes as ints, so liked = true becomes 1 and false
        // becomes 0.
        val state = if (liked) 1 else 0
        // The lambda runs with the DAO as receiver, so the recent-history and wallpaper updates
        // happen in the same queued action as the DAO's own write.
        val singleMoodResultToDb = statusDao.runOnDbExecutor {
            setLiked(imageId, state)
            // Both services may be absent; the safe calls then skip that copy, and only the DAO
            // row changes.
            IRecentRepoService.getService()?.updateLiked(imageId, state)
            wallpaperService?.updateLiked(imageId, state)
        }
        singleMoodResultToDb.subscribe(LikedSyncObserver("DPRepo", "[sync2Liked2Db] imageId = $imageId"))
        // This is called right after subscribing, without waiting for the write, so the view model
        // gets the new state even when the database write fails and is only logged.
        PictorialStatusViewModel.instance.updatePictorialStateValue(2, imageId, state, 2, false)
    }

    fun syncLikeNum2Db(imageId: String, num: Int) {
        // The count is stored unchanged, so num = 5 writes 5 to the DAO, to both services and to
        // the view model.
        val likeNumToDb = statusDao.runOnDbExecutor {
            setLikeCount(imageId, num)
            IRecentRepoService.getService()?.updateLikeNum(imageId, num)
            wallpaperService?.updateLikeNum(imageId, num)
        }
        likeNumToDb.subscribe(LikeNumSyncObserver("DPRepo", "[syncLikeNum2Db] imageId = $imageId"))
        PictorialStatusViewModel.instance.updatePictorialStateValue(1, imageId, num, 1, false)
    }

    fun syncFollowed2DB(mediaId: String, subscribe: Boolean) {
        // Followed maps to 1 and unfollowed maps to 0, the same encoding the like methods use.
        val state = if (subscribe) 1 else 0
        val singleFollowResultToDb = statusDao.runOnDbExecutor {
            setMediaSubscribed(mediaId, state)
            IRecentRepoService.getService()?.updateSubscribe(mediaId, state)
            wallpaperService?.updateSubscribe(mediaId, state)
        }
        singleFollowResultToDb.subscribe(FollowSyncObserver("DPRepo", "[syncFollowed2DB] mediaId = $mediaId"))
        PictorialStatusViewModel.instance.updatePictorialStateValue(8, mediaId, state, 2, false)
    }

    fun syncLiked2Server(imageId: String, groupId: String, liked: Boolean, likeType: Int = -2,
                         referer: String? = "pictorial_detail_webpage", isFlowInfo: Boolean? = false,
                         newGroupId: String? = null, newImageId: String? = null): Observable<PbResult.Result> {
        // An unlike is sent as value -1, not 0, while type stays "up" in both cases; liked = false
        // gives value -1, type "up".
        val queryParam = QueryParam.build()
            .addParam("groupId", groupId)
            .addParam("imageId", imageId)
            .addParam("value", if (liked) 1 else -1)
            .addParam("type", "up")
        //  点赞类型：仅在点赞且类型有效(>=0)时上传
        if (liked && likeType >= 0) {
            // The default likeType of -2 is never sent, and likeType 0 is sent only with a like.
            queryParam.addParam("likeType", likeType)
        }
        // A null referer adds no commentBizName. "comment_click" selects MAGAZINE_UGC. Any other
        // referer gives FEEDS only when isFlowInfo is true; false or null gives MAGAZINE, as with
        // the defaults.
        referer.takeIf { it != null }?.also {
            if (it == "comment_click") {
                queryParam.addParam("commentBizName", "MAGAZINE_UGC")
            } else queryParam.addParam("commentBizName", if (isFlowInfo == true) "FEEDS" else "MAGAZINE")
        }
        /** 告诉服务端是否支持10.0版本的ui*/
        queryParam.addParam("supportV10Version",  (if (UIControlUtil.is10UIStyle()) 1 else 0))
        if (newGroupId != null) {
            // A newGroupId always brings the fixed cardType with it.
            queryParam.addParam("newGroupId", newGroupId).addParam("cardType", 33)
        }
        if (newImageId != null) {
            queryParam.addParam("newImageId", newImageId)
        }
        PictorialLog.logDebug("DPRepo", "[syncLiked2Server] value: $liked, likeType:$likeType")
        UiNetLogger.logRequest("postLikeMood", queryParam)
        // The map step only logs the response and passes it on unchanged. subscribeOn moves the
        // request onto a scheduler backed by Dispatchers.IO, so a caller may subscribe from the
        // main thread.
        return onlineService.postLikeMood(queryParam).map {
            UiNetLogger.logResponse("postLikeMood", it)
            it
        }.subscribeOn(Dispatchers.IO.asScheduler()).unwrapObservable()
    }


    fun syncFollowed2Server(mediaId: String, subscribe: Boolean): Observable<PbResult.Result> {
        // Following sends type "up" and unfollowing sends "down", both keyed by the media id.
        val queryParam = QueryParam.build()
            .addParam("id", mediaId)
            .addParam("type", if (subscribe) "up" else "down")
        UiNetLogger.logRequest("postFollow", queryParam)
        return moodService.getSubscriptionMedia(queryParam).map {
            UiNetLogger.logResponse("postFollow", it)
            it
        }.subscribeOn(Dispatchers.IO.asScheduler()).unwrapObservable()
    }

    /**
     * The getter runs on every access, so each database method looks the service up again. The as?
     * cast yields null when navigation returns something else, and the callers then skip the
     * wallpaper update.
     */
    private val wallpaperService: WallpaperService?
        get() = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService

    companion object

    /** Syncs a like to the server, under the name the view model calls. */
    fun syncLikedToServer(imageId: String, groupId: String, liked: Boolean, likeType: Int = -2,
                         referer: String? = "pictorial_detail_webpage", isFlowInfo: Boolean? = false,
                         newGroupId: String? = null, newImageId: String? = null): Observable<PbResult.Result> = syncLiked2Server(imageId, groupId, liked, likeType, referer, isFlowInfo, newGroupId, newImageId)

    /** Syncs a follow to the database, under the name the view model calls. */
    fun syncFollowedToDb(mediaId: String, subscribe: Boolean) = syncFollowed2DB(mediaId, subscribe)

    /** Syncs a like count to the database, under the name the view model calls. */
    fun syncLikeNumToDb(imageId: String, num: Int) = syncLikeNum2Db(imageId, num)

    /** Syncs a like to the database, under the name the view model calls. */
    fun syncLikedToDb(imageId: String, groupId: String?, liked: Boolean) = sync2Liked2Db(imageId, groupId, liked)
}

/** Runs [action] against the DAO on the database scheduler once the returned Single is subscribed. */
private fun PictorialDao2.runOnDbExecutor(action: PictorialDao2.() -> Unit): io.reactivex.Single<Unit> =
    executeOnDb { action(); Unit }
