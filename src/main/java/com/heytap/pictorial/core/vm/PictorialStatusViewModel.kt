/*
 * Tracks like, comment and follow status for pictorial images and media in the main process,
 * keeping it in the repo's in-memory caches and database. requestPictorialStatus throttles on a
 * server-configured interval and builds a JSON window of up to 30 slides after the current one. It
 * queries the repo, stores the returned entities and posts a like or comment count event on
 * LiveEventBus for the current image. When throttled, failing or missing from the reply, it posts
 * the cached value instead. Local actions go through updatePictorialStateValue, and changes reach
 * the one registered IStatusCallback on an IO thread when UI-process updates are requested.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PictorialMediaStatusData
import com.heytap.pictorial.core.bean.PictorialPostBean
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.repo.ImageCountsUpdater
import com.heytap.pictorial.core.repo.PictorialStatusRepo
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos
import com.heytap.pictorial.service.IStatusCallback
import com.heytap.pictorial.utils.JsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.NumberEvent
import app.poll.ServerConfigManager
import app.status2.PictorialMediaStatusEntity
import app.status2.PictorialStatusEntity
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import io.reactivex.schedulers.Schedulers

@Route(path = "/pictorialStatus/main_model")
@HostProcess("main")
class PictorialStatusViewModel : IMainPictorialStatusService {

    companion object {
        /**
         * Resolved through ReadyGate on first access, then reused for every later call.
         */
        val instance: IMainPictorialStatusService by lazy {
            ReadyGate.awaitInstance().getService(IMainPictorialStatusService::class.java)
        }
    }

    private val TAG = "PictorialStatusViewModel"
    private val repo = PictorialStatusRepo()
    /**
     * The config value is in seconds and is converted to milliseconds. The default "300" gives
     * 300000 ms between throttled requests.
     */
    private val checkInterval: Long by lazy {
        ServerConfigManager.instance.getConfigOrDefault(
            "requestLikeIntervalTimeSec", "300"
        ).toLong() * 1000
    }

    /**
     * Time of the last successful status request, in milliseconds. If the stored record is missing
     * or not a Long, this falls back to 0, so the first throttled request is never skipped.
     */
    private var requestPictorialStatusTime: Long =
        CoreSharedPrefs.instance.getRecordValue(
            "LocalRecords",
            "key_get_pictorial_status_success_time",
            0L
        ) as? Long ?: 0L

    /**
     * Only one callback is held at a time. Registering a new one replaces the previous callback
     * here and in the repo.
     */
    private var statusCallback: IStatusCallback? = null
    override fun init(context: Context?) {
    }

    /**
     * Maps each server info to an entity and picks out the one whose imageId equals curImageId. It
     * posts that entry's count for type 1 (likes) or type 4 (comments), then writes the whole list
     * as real-time data with source "pictorial_status" and no UI-process forwarding.
     */
    private fun updateDataToCacheAndDB(
        type: Int,
        curImageId: String,
        infoList: List<PbCommentAndLikeInfos.CommentAndLikeInfo>?
    ) {
        if (!infoList.isNullOrEmpty()) {
            val statusDbList = arrayListOf<PictorialStatusEntity>()
            var target: PictorialStatusEntity? = null
            infoList.forEach {
                if (TextUtils.isEmpty(it.imageId)) {
                    PictorialLog.logDebug(TAG, "[updateServerDataToDB] imageId == ${it.imageId}")
                }
                val statusData = PictorialStatusEntity().apply {
                    this.imageId = it.imageId
                    this.groupId = it.groupId
                    this.mediaId = it.mediaId
                    // Negative comment counts are stored as 0, for example -3 becomes 0.
                    this.commentCnt = if (it.commentCnt > 0) it.commentCnt else 0
                    this.liked = it.liked
                    this.followed = if (it.followed) 1 else 0
                    // Only the exact value -1 leaves likeCnt at the entity's default. Any other
                    // negative value, such as -5, is clamped to 0.
                    if (it.likeCnt != -1) {
                        //服务器传-1表示这个字段不返回
                        this.likeCnt = if (it.likeCnt > 0) it.likeCnt else 0
                    }
                }
                // If several infos share the current imageId, the last one wins.
                if (curImageId == it.imageId) {
                    target = statusData
                }
                statusDbList.add(statusData)
            }
            // Only types 1 and 4 post anything here. Any other type, found or not, posts no event,
            // because postErrorEvent ignores it as well.
            target?.let { t ->
                when (type) {
                    1 -> {
                        LiveEventBus.get<Any>("EVENT_LIKE_NUM")
                            .post(
                                NumberEvent(
                                    t.imageId, t.groupId, t.likeCnt, TAG + ", TYPE_STATE_LIKE_CNT"
                                )
                            )
                    }
                    4 -> {
                        LiveEventBus.get<Any>("EVENT_IMAGE_COMMENT")
                            .post(
                                NumberEvent(
                                    t.imageId, t.groupId, t.commentCnt, TAG + ", TYPE_STATE_COMMENT_CNT"
                                )
                            )
                    }
                }
            } ?: run {
                // The current image was absent from the reply, so listeners get the cached count
                // instead.
                postErrorEvent(type, curImageId)
            }
            updateServerItemsToDB(statusDbList, true, "pictorial_status", null, false)
        } else {
            PictorialLog.logDebug(TAG, "[updateServerDataToDB] list == empty")
        }
    }

    /**
     * Posts the cached count for the image so listeners still get an answer. With no cache entry,
     * groupId is "" and the count is -1.
     */
    private fun postErrorEvent(type: Int, imageId: String) {
        when (type) {
            1 -> {
                val data = getPictorialStatusData(imageId)
                LiveEventBus.get<Any>("EVENT_LIKE_NUM")
                    .post(
                        NumberEvent(
                            imageId, data?.groupId ?: "", data?.likeCnt
                                ?: -1, TAG + ",Constant.TYPE_STATE_LIKE_CNT"
                        )
                    )
            }
            4 -> {
                val data = getPictorialStatusData(imageId)
                LiveEventBus.get<Any>("EVENT_IMAGE_COMMENT")
                    .post(
                        NumberEvent(
                            imageId, data?.groupId ?: "", data?.commentCnt
                                ?: -1, TAG + ",Constant.TYPE_STATE_COMMENT_CNT"
                        )
                    )
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun requestPictorialStatus(
        type: Int,
        imageId: String,
        slideList: List<BasePictorialData>,
        isNeedInterval: Boolean
    ) {
        // The body runs on the IO scheduler. Example: with a 300000 ms interval and a last success
        // 100 s ago, the gap of 100000 ms is too short, so only the cached count is posted.
        Single.fromCallable {
            if (isNeedInterval) {
                val now = System.currentTimeMillis()
                if (now - requestPictorialStatusTime < checkInterval) {
                    PictorialLog.logDebug(
                        TAG,
                        "[getPictorialStatus] curInterval = ${(now - requestPictorialStatusTime) / 1000}s serverInterval = ${checkInterval / 1000}s"
                    )
                    postErrorEvent(type, imageId)
                    // Ends the callable early, so no network request is made while inside the
                    // interval.
                    return@fromCallable
                }
            }
            // postRequest subscribes to its own chain and returns at once. Network failures are
            // therefore handled there, not by this subscriber.
            postRequest(type, imageId, slideList, isNeedInterval)
        }.subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                // Reached only by exceptions thrown synchronously while building or starting the
                // request.
                postErrorEvent(type, imageId)
            })

    }

    /**
     * Returns null, meaning no request, for an empty list or an empty window. Otherwise returns
     * the JSON of the post beans.
     */
    private fun getRequestParam(imageId: String, slideList: List<BasePictorialData>): String? {
        if (slideList.isEmpty()) {
            PictorialLog.logDebug(TAG, "getPictorialStatus slideList = empty")
            return null
        }
        // Holds the last matching index. If the image is not found it stays -1, so startIndex
        // becomes 0 and the window starts at the first slide.
        var position = -1
        slideList.forEachIndexed { index, bean ->
            if (bean.imageId == imageId) {
                position = index
            }
        }
        var postDataList: List<BasePictorialData> = slideList
        // A single-slide list is sent as it is, even if that slide is the current image.
        if (slideList.size > 1) {
            val startIndex = position + 1
            // The window starts just after the current image and spans at most 30 items, clamped
            // to size. Because subList's end is exclusive, the last slide is still included.
            // Example: size 10, position 2 gives startIndex 3, endIndex 10, so items 3..9.
            var endIndex = startIndex + 30
            if (endIndex >= slideList.size) {
                endIndex = slideList.size
            }
            val size = slideList.size
            PictorialLog.logInfo(
                TAG,
                "getPictorialStatus slideList $size position = $position , startIndex = $startIndex , endIndex = $endIndex"
            )
            // This returns null when the current image is the last slide, or the
            // window would otherwise be empty, so no request is made.
            if (startIndex >= endIndex) {
                return null
            }
            postDataList = slideList.subList(startIndex, endIndex)
        }

        PictorialLog.logInfo(TAG, "getPictorialStatus postDataList before size = ${postDataList.size}")
        val postList = arrayListOf<PictorialPostBean>()
        postDataList.forEach {
            // Default and local wallpaper slides are left out. If all slides are left out, the
            // JSON of an empty list is still returned and sent.
            if (it.isDefault || it.isLocalWallpaper) {
                PictorialLog.logInfo(TAG, "getPictorialStatus curImage id = ${it.imageId}")
            } else {
                val galleryGroupId = it.galleryGroupId
                val galleryNewImageId = it.galleryNewImageId
                // Gallery items get type "33". Info-flow videos are overwritten with "106" below.
                val type = if (galleryGroupId != null) "33" else null
                var tempGroupId = if (it.isGalleryType) {
                    it.oldGroupId
                } else {
                    it.groupId
                }
                // Anything from the first "-" onward is dropped, for example "123-abc" becomes
                // "123".
                if (tempGroupId.contains("-")) {
                    tempGroupId = tempGroupId.substring(0, tempGroupId.indexOf("-"))
                }
                val bean = PictorialPostBean(
                    tempGroupId, it.imageId,
                    if (it.isGalleryType) it.oldGroupId else it.group?.originGroupId ?: "",
                    it.originId ?: "",
                    it.media?.mediaId ?: "", type, galleryGroupId, galleryNewImageId
                )
                if (it.isInfoFlowVideo()) {
                    bean.type = "106"
                }
                postList.add(bean)
            }
        }
        return JsonUtils.listToJson(postList)
    }

    @SuppressLint("CheckResult")
    private fun postRequest(
        type: Int,
        imageId: String,
        slideList: List<BasePictorialData>,
        isNeedInterval: Boolean
    ) {
        // A null parameter ends the call silently: no request and no count event, as when the
        // current image is the last slide.
        val postParam = getRequestParam(imageId, slideList) ?: return
        repo.queryCommentAndLikeInfos(QueryParam.build(), postParam)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map {
                // A successful HTTP status alone is not enough; a body must also be present.
                // Otherwise the chain emits an empty list and only logs, without posting an event.
                if (it.first.isSuccessful && it.second != null) {
                    val infoList =
                        (it.second as PbCommentAndLikeInfos.CommentAndLikeInfos).infosList
                    PictorialLog.logDebug(
                        TAG,
                        "[getPictorialStatus] success getSize ${infoList.size}"
                    )
                    updateDataToCacheAndDB(
                        type, imageId,
                        infoList
                    )
                    // Updated in memory on every success. It is persisted only for throttled
                    // requests, so an unthrottled success still restarts the throttle window for
                    // this process.
                    requestPictorialStatusTime = System.currentTimeMillis()
                    if (isNeedInterval) {
                        CoreSharedPrefs.instance.putRecordValue(
                            "LocalRecords",
                            "key_get_pictorial_status_success_time",
                            requestPictorialStatusTime
                        )
                    }
                    infoList
                } else {
                    PictorialLog.logDebug(
                        TAG, "[getPictorialStatus] server return error"
                    )
                    arrayListOf()
                }
            }
            .subscribe({
                PictorialLog.logInfo(
                    TAG,
                    "[getPictorialStatus] success list size = ${it?.size ?: 0}"
                )
            }, {
                // Also catches exceptions thrown inside map, including those from
                // updateDataToCacheAndDB or the repo write.
                postErrorEvent(type, imageId)
                PictorialLog.logInfo(
                    TAG,
                    "[getPictorialStatus] error = ${it.message}"
                )
            })
    }

    /**
     * Like the getters below, this reads only the repo's in-memory cache, so entries not yet
     * loaded by syncCacheFromDB read as absent.
     */
    override fun getMediaStatusData(mediaId: String): PictorialMediaStatusEntity? {
        return repo.getMediaCache()[mediaId]
    }

    override fun getPictorialLikeState(imageId: String): Boolean {
        if (TextUtils.isEmpty(imageId)) {
            PictorialLog.logInfo(TAG, "getPictorialLikeState imageId = $imageId")
        }
        // An empty imageId is only logged; the lookup still runs and normally gives false.
        val data = repo.getPictorialCache()[imageId]
        return data?.liked ?: false
    }

    override fun getPictorialLikedCnt(imageId: String): Int {
        if (TextUtils.isEmpty(imageId)) {
            PictorialLog.logInfo(TAG, "getPictorialLikedCnt imageId = $imageId")
        }
        val data = repo.getPictorialCache()[imageId]
        // Returns 0 when the image is not cached. This differs from postErrorEvent, which reports
        // -1 in that case.
        return data?.likeCnt ?: 0
    }

    override fun getPictorialMediaState(mediaId: String): Boolean {
        PictorialLog.logDebug(
            TAG,
            "getPictorialMediaState mediaId = $mediaId , data = ${repo.getMediaCache()[mediaId]}"
        )
        val data = repo.getMediaCache()[mediaId]
        // Followed values 1 and 2 both count as following. Any other value, or no cache entry,
        // gives false.
        return data?.run {
            1 == this.followed || 2 == this.followed
        } ?: false
    }

    override fun getPictorialMediaStateValue(mediaId: String): Int {
        PictorialLog.logDebug(
            TAG,
            "getPictorialMediaStateValue mediaId = $mediaId , data = ${repo.getMediaCache()[mediaId]}"
        )
        // Returns the raw followed value, or 0 when the media id is not cached.
        return repo.getMediaCache()[mediaId]?.followed ?: 0
    }

    override fun getPictorialStatusData(imageId: String): PictorialStatusEntity? {
        return repo.getPictorialCache()[imageId]
    }

    override fun registerStatusCallback(callback: IStatusCallback?) {
        statusCallback = callback
        repo.setCallback(statusCallback)
    }

    override fun unRegisterStatusCallback() {
        statusCallback = null
        repo.clearCallback()
    }

    override fun clearAll() {
        repo.resetStorage()
    }

    override fun clearMemory() {
        repo.clearRealtimeService()
    }

    override fun setStatusChangedListener(listener: ImageCountsUpdater?) {
        repo.setListener(listener)
    }

    /**
     * 只能在主进程使用
     */
    @SuppressLint("CheckResult")
    override fun updatePictorialStateValue(
        type: Int,
        id: String,
        value: Int,
        updateSpace: Int,
        updateUIProcess: Boolean
    ) {
        PictorialLog.logDebug(
            TAG,
            "[updatePictorialStateValue] type = $type , id = $id , value = $value , updateSpace = $updateSpace"
        )
        // A value of -2 for type 16 is ignored entirely, including the UI-process callback.
        if (type == 16 && value == -2) {
            return
        }
        if (TextUtils.isEmpty(id)) {
            return
        }
        when {
            (if (type == 8) repo.getMediaCache()[id] == null else repo.getPictorialCache()[id] == null) -> {
                PictorialLog.logInfo(TAG, "[updateItemValueToDB] cache data = null, will insert data id = $id")
                // Items not yet cached are handed to recordLocalAction with time 0, and neither
                // applyStatusUpdate nor persistLocalChange runs.
                repo.recordLocalAction(type, id, value, 0L)
            }
            else -> {
                // Seconds, unlike the millisecond times used for request throttling.
                val now = System.currentTimeMillis() / 1000
                // updateSpace 1 updates both the cache and the database, 3 only the cache, and 2
                // only the database. Any other value updates neither.
                if (updateSpace == 1 || updateSpace == 3) {
                    repo.applyStatusUpdate(type, id, value, now)
                }
                if (updateSpace == 1 || updateSpace == 2) {
                    Single.fromCallable {
                        repo.persistLocalChange(type, id, value, now)
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                }
            }
        }

        // The callback runs whichever branch was taken above, on the IO scheduler. Its errors are
        // only logged.
        if (updateUIProcess) {
            Single.fromCallable {
                statusCallback?.onStatusChanged(type, id, value)
            }.subscribeOn(
                Schedulers.io()
            )
                .subscribe({}, {
                    PictorialLog.logVerbose(TAG, "[updateItemValueToDB] error = ${it.message}")
                })
        }
    }

    /**
     * Shorthand with no transParent that always forwards the change to the UI process.
     */
    override fun updateServerItemsToDB(list: List<PictorialStatusEntity>, isRealTime: Boolean, source: String) {
        updateServerItemsToDB(list, isRealTime, source, null, true)
    }

    override fun syncCacheFromDB() {
        repo.syncCacheFromDB()
    }

    @SuppressLint("CheckResult")
    override fun updateServerMediaItemsToDB(list: List<PictorialMediaStatusEntity>, updateUIProcess: Boolean) {
        // The repo write happens on the caller's thread before the callback. Only the conversion
        // and the callback are moved to IO.
        repo.updateMediaItems(list, false)
        if (updateUIProcess) {
            Single.fromCallable {
                val newList = arrayListOf<PictorialMediaStatusData>()
                list.forEach {
                    // Each entity is converted before being handed to the callback as
                    // PictorialMediaStatusData.
                    newList.add(PictorialMediaStatusEntity.toMediaStatusData(it))
                }
                statusCallback?.onMediaChanged(newList, false)
            }.subscribeOn(Schedulers.io()).subscribe({
            }, {
                PictorialLog.logVerbose(TAG, "[updateServerMediaItemsToDB] error = ${it.message}")
            })
        }
    }

    @SuppressLint("CheckResult")
    override fun updateServerItemsToDB(
        list: List<PictorialStatusEntity>,
        isRealTime: Boolean,
        source: String,
        transParent: String?,
        updateUIProcess: Boolean
    ) {
        // Runs synchronously on the caller's thread, so the repo already holds the new values
        // before the callback fires.
        repo.updatePictorialStatus(list, isRealTime, source, transParent)
        if (updateUIProcess) {
            Single.fromCallable {
                val newList = arrayListOf<PictorialStatusData>()
                list.forEach {
                    newList.add(PictorialStatusEntity.toStatusData(it))
                }
                // Entities are converted to PictorialStatusData, and the same realtime flag,
                // source and transParent are passed along unchanged.
                statusCallback?.onPictorialChanged(newList, isRealTime, source, transParent)
                true
            }.subscribeOn(Schedulers.io()).subscribe({
            }, {
                PictorialLog.logVerbose(TAG, "[updateServerItemsToDB] error = ${it.message}")
            })
        }
    }

}
