/*
 * Keeps the UI process's view of picture like, comment and media-follow status in step with a
 * status service reached through ServiceLocator, and rebroadcasts every change on the LiveEventBus
 * key "EVENT_PICTORIAL_STATUS_CHANGED". The constructor seeds the request clock and registers
 * statusCallback, whose pushes update repo's caches before events go out. Reads try repo caches
 * first and fall back to a synchronous service call. Server fetches choose a window of items in
 * getRequestParam, send them in postRequest, then write results to caches and service through
 * updateServerDataToDB before posting events on the main thread. Writes fan out by SyncOptions to
 * UI events, local cache, the service's store and the server.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.api.app.IUIPictorialStatusService
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PictorialMediaStatusData
import com.heytap.pictorial.core.bean.PictorialPostBean
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.repo.UIPictorialStatusRepo
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos
import com.heytap.pictorial.service.IPictorialStatus
import com.heytap.pictorial.service.IStatusCallback
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.LikeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UiSpManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.OptionConfig
import app.event.LikeEvent
import app.event.PictorialStatusEvent
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

@HostProcess("ui")
@Route(path = "/pictorialStatus/ui_model")
class UIPictorialStatusViewModel : IUIPictorialStatusService {

    val TAG = "UIPictorialStatusViewModel"

    private val repo: UIPictorialStatusRepo = UIPictorialStatusRepo()

    /**
     * Time in ms of the last successful throttled fetch; seeded from UiSpManager so the throttle
     * survives restarts, and rewritten only by postRequest when isNeedInterval is true.
     */
    private var requestPictorialStatusTime: Long = 0L

    /**
     * Server value in seconds turned into ms, e.g. the default "300" gives 300000; being lazy it
     * is read on first use, and a non-numeric value makes toLong throw there.
     */
    private val checkInterval: Long by lazy {
        UIServerConfig.getConfigValueWithDefault("requestLikeIntervalTimeSec", "300").toLong() * 1000
    }

    /**
     * Binder stub handed to the status service; each push updates repo first, so a listener that
     * reads getPictorialStatusData after the event sees the new value.
     */
    private val statusCallback: IStatusCallback = object : IStatusCallback.Stub() {
        override fun onPictorialChanged(
            statusList: MutableList<PictorialStatusData>?,
            isRealTime: Boolean,
            source: String,
            transParent: String?
        ) {
            PictorialLog.logInfo(TAG, "[onPictorialChanged] size = ${statusList?.size}")
            // A null list is ignored: no cache update and no event.
            statusList?.let {
                repo.updatePictorialStatusCache(statusList, isRealTime, source, transParent)
                val list = mutableListOf<PictorialStatusEvent>()
                statusList.forEach {
                    // Type 31 sets all five bits (1, 2, 4, 8, 16) this class uses, marking every
                    // field of the event as carried.
                    val mStatusEvent = PictorialStatusEvent(31, it.imageId, it.groupId, it.mediaId, it.commentCnt, it.likeCnt, it.liked, it.isSubscribe,
                        "$TAG, onPictorialChanged")
                    list.add(mStatusEvent)
                }
                // One batch event wraps all items rather than one post per item.
                LiveEventBus.get<Any>("EVENT_PICTORIAL_STATUS_CHANGED").post(PictorialStatusEvent(list, "$TAG, onPictorialChanged"))
            }
        }

        // Worked case: type 2, id "a", value 1 gives imageId "a", liked true, counts 0; type 8, id
        // "m", value 2 gives mediaId "m" and subscribed true, while value 0 gives subscribed
        // false.
        override fun onStatusChanged(statusType: Int, id: String, value: Int) {
            PictorialLog.logInfo(TAG, "[onStatusChanged] type = $statusType, id = $id, value: $value")
            repo.updateItemCache(statusType, id, value)
            // 按 type 的位决定 id 与 value 对应的字段, 带 8 时 id 为媒体 id
            LiveEventBus.get<Any>("EVENT_PICTORIAL_STATUS_CHANGED").post(
                PictorialStatusEvent(
                    statusType,
                    if (statusType and 8 == 0) id else "",
                    "",
                    if (statusType and 8 != 0) id else "",
                    if (statusType and 4 != 0) value else 0,
                    if (statusType and 1 != 0) value else 0,
                    statusType and 2 != 0 && value != 0,
                    statusType and 8 != 0 && (value == 1 || value == 2),
                    "$TAG, onStatusChanged"
                )
            )
        }

        // Media pushes become type-8 events carrying only media id and subscription, with image
        // fields empty and counts zero.
        override fun onMediaChanged(statusList: MutableList<PictorialMediaStatusData>?, isRealTime: Boolean) {
            PictorialLog.logInfo(TAG, "[onMediaChanged] size = ${statusList?.size}")
            statusList?.let {
                repo.updateMediaStatusCache(statusList)
                val list = mutableListOf<PictorialStatusEvent>()
                statusList.forEach {
                    val event = PictorialStatusEvent(8, "", "", it.mediaId, 0, 0, false, it.isSubscribe(),
                        "$TAG, onMediaChanged")
                    list.add(event)
                }
                LiveEventBus.get<Any>("EVENT_PICTORIAL_STATUS_CHANGED").post(PictorialStatusEvent(list, "$TAG, onMediaChanged"))
            }
        }

    }

    /**
     * Runs per construction; registration is sent to the background scheduler so the constructor
     * does not wait on the ServiceLocator lookup, and if no service is found nothing is registered
     * and nothing retries.
     */
    init {
        requestPictorialStatusTime = UiSpManager.pictorialStatusSuccessTime
        Single.fromCallable {
            val mService = ServiceLocator.get(IPictorialStatus::class.java)
            mService?.registerStatusCallback(statusCallback)
        }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
    }

    /**
     * Left empty; callback registration already happens in the constructor's init block.
     */
    override fun init(context: Context?) {

    }

    /**
     * Only unregisters the callback; repo caches keep their contents.
     */
    override fun uninit() {
        val mService = ServiceLocator.get(IPictorialStatus::class.java)
        mService?.unRegisterStatusCallback()
    }

    /**
     * Clears only recentStatusCache, including its null entries, so later misses ask the service
     * again; pictorialStatusCache and mediaStatusCache are kept.
     */
    override fun clearMainCache() {
        repo.recentStatusCache.clear()
    }

    override fun getPictorialStatusData(imageId: String): PictorialStatusData? {
        return getDataFromMain(imageId)
    }

    /**
     * Unknown images, including ones the service does not know, report false.
     */
    override fun isPictorialLiked(imageId: String): Boolean {
        val data = getDataFromMain(imageId)
        return data?.liked ?: false
    }

    /**
     * May call the service synchronously on a cache miss; an unknown media reports false.
     */
    override fun isMediaFollowed(mediaId: String): Boolean {
        val state = getMediaStateFromMain(mediaId, false)
        return state ?: false
    }

    /**
     * With onlyCache true the service is never asked and a miss gives null, letting callers tell
     * unknown from not followed.
     */
    override fun isMediaFollowed(mediaId: String, onlyCache: Boolean): Boolean? {
        return getMediaStateFromMain(mediaId, onlyCache)
    }

    /**
     * Looks only at pictorialStatusCache, so an image remembered only in recentStatusCache reports
     * false.
     */
    override fun hasUIPictorialStatusData(imageId: String): Boolean {
        return repo.pictorialStatusCache[imageId] != null
    }

    @SuppressLint("CheckResult")
    override fun requestPictorialStatus(
        position: Int,
        slideList: List<BasePictorialData>,
        isNeedInterval: Boolean,
        isRightSlide: Boolean
    ) {
        // Runs on the background scheduler; with isNeedInterval, a call 120000 ms after the last
        // success is dropped when checkInterval is 300000, and one at 300000 ms or later goes
        // through.
        Single.fromCallable {
            if (isNeedInterval) {
                var curInterval = System.currentTimeMillis() - requestPictorialStatusTime
                if (curInterval < checkInterval) {
                    PictorialLog.logDebug(TAG, "[requestPictorialStatus] curInterval = ${curInterval / 1000}s serverInterval = ${checkInterval / 1000}s")
                    return@fromCallable
                }
            }
            // Always passed as a slide request, so getRequestParam takes its range branch rather
            // than the windowed one.
            postRequest(position, slideList, isNeedInterval, true, isRightSlide)
        }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
    }

    @SuppressLint("CheckResult")
    override fun requestBrowserPictorialStatus(position: Int, slideList: List<BasePictorialData>) {
        // Skipped while offline; there is no throttle, and isSlide false makes getRequestParam
        // pick a window around position.
        Single.fromCallable {
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                return@fromCallable
            }
            postRequest(position, slideList, false, isSlide = false, isRightSlide = false)
        }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
    }

    @SuppressLint("CheckResult")
    private fun postRequest(
        position: Int,
        slideList: List<BasePictorialData>,
        isNeedInterval: Boolean,
        isSlide: Boolean,
        isRightSlide: Boolean
    ) {
        // Nothing is fetched while OptionConfig.vibrateAlert is true; column covers are dropped
        // before items are chosen.
        if (!OptionConfig.vibrateAlert) {
            val curSlideList = slideList.filter { !it.isColumnCover }
            val requestParam = getRequestParam(position, curSlideList, isSlide, isRightSlide)
            if (requestParam != null && requestParam.ids != null) {
                repo.fetchCommentAndLikeInfos(QueryParam.build(), requestParam.ids ?: "")
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .map {
                            // The map runs on the IO scheduler, so caches, the service and the
                            // stored time are updated there before the main-thread subscriber
                            // runs; a failed or empty response turns into an empty list, which
                            // still posts an empty batch event.
                            return@map if (it.first.isSuccessful && it.second != null) {
                                val getList = it.second?.infosList
                                PictorialLog.logDebug(TAG, "[postRequest] success getSize ${getList?.size}")
                                updateServerDataToDB(getList)
                                if (isNeedInterval) {
                                    // Only throttled requests move the clock, so browser fetches
                                    // never delay the next slide fetch.
                                    requestPictorialStatusTime = System.currentTimeMillis()
                                    UiSpManager.setPictorialStatusSuccessTime(requestPictorialStatusTime)
                                }
                                getList
                            } else {
                                PictorialLog.logDebug(TAG, "[postRequest] server return error")
                                ArrayList<PbCommentAndLikeInfos.CommentAndLikeInfo>()
                            }
                        }
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .subscribe({ list ->
                            PictorialLog.logInfo(TAG, "[postRequest] success list size = ${list?.size ?: 0}")
                            list?.let {
                                val statusList = mutableListOf<PictorialStatusEvent>()
                                list.forEach {
                                    // Built with likeCnt 0 and overwritten only when the server
                                    // count is not -1; any count of zero or below, -1 included,
                                    // ends as 0.
                                    val event = PictorialStatusEvent(
                                        31, it.imageId,
                                        it.groupId, it.mediaId, it.commentCnt, 0, it.liked,
                                        it.followed, "$TAG, postRequest"
                                    )
                                    if (it.likeCnt != -1) {
                                        event.likeCnt = if (it.likeCnt > 0) it.likeCnt else 0
                                    }
                                    statusList.add(event)
                                }
                                LiveEventBus.get<Any>("EVENT_PICTORIAL_STATUS_CHANGED").post(PictorialStatusEvent(statusList, "$TAG, postRequest"))
                            }
                        }, { error ->
                            requestParam.dataList?.forEach {
                                it.isCheckedServer = false
                                it.statusCheckInterval = 0L
                            }
                            PictorialLog.logInfo(TAG, "[postRequest] error = ${error.message}")
                        })
            }
        }
    }

    /**
     * Chooses which items to ask the server about and serialises them; returns null for an empty
     * list, an empty window or an inverted range.
     */
    private fun getRequestParam(
        position: Int,
        slideList: List<BasePictorialData>,
        isSlide: Boolean,
        isRightSlide: Boolean
    ): RequestParam? {
        if (slideList.isEmpty()) {
            PictorialLog.logDebug(TAG, "[getRequestParam] slideList = empty")
            return null
        }
        var postDataList: List<BasePictorialData> = slideList
        val dataList = mutableListOf<BasePictorialData>()
        if (slideList.size > 1) {
            if (!isSlide) {
                var invalidCount = 0
                val size = slideList.size
                // The left scan starts just before position and the right scan at position, so the
                // current item counts toward the right side.
                var slideIndex = position - 1
                var slideLeftSize = 0
                var slideRightSize = 0
                // 向左最多取 7 个需要检查的数据
                while (slideIndex >= 0) {
                    val data = slideList[slideIndex]
                    // Placeholder items are passed over without counting as skipped.
                    if (data.imageId == "invalid_image_id") {
                        slideIndex--
                        continue
                    }
                    // The expression reduces to "checked within checkInterval": such items are
                    // skipped, others are marked checked with the current time before any request
                    // is made.
                    if (data.isCheckedServer && (!data.isCheckedServer || (System.currentTimeMillis() - data.statusCheckInterval <= checkInterval))) {
                        invalidCount++
                    } else {
                        data.isCheckedServer = true
                        data.statusCheckInterval = System.currentTimeMillis()
                        dataList.add(data)
                        slideLeftSize++
                        if (slideLeftSize >= 7) {
                            break
                        }
                    }
                    // Stops this direction once four items in a row have been skipped while
                    // nothing has been picked; once the left scan picked anything, the right scan
                    // no longer stops early.
                    if (invalidCount > 3 && dataList.isEmpty()) {
                        break
                    }
                    slideIndex--
                }
                // Worked case: position 10, 40 fresh items: left picks 9 down to 3 (7 items),
                // right may pick 15 − 7 = 8, so 10 to 17, 15 in all.
                invalidCount = 0
                slideIndex = position
                // 向右补齐, 左右合计最多 15 个
                while (slideIndex < size) {
                    val data = slideList[slideIndex]
                    if (data.imageId == "invalid_image_id") {
                        slideIndex++
                        continue
                    }
                    if (data.isCheckedServer && (!data.isCheckedServer || (System.currentTimeMillis() - data.statusCheckInterval <= checkInterval))) {
                        invalidCount++
                    } else {
                        data.isCheckedServer = true
                        data.statusCheckInterval = System.currentTimeMillis()
                        dataList.add(data)
                        slideRightSize++
                        if (slideRightSize >= 15 - slideLeftSize) {
                            break
                        }
                    }
                    if (invalidCount > 3 && dataList.isEmpty()) {
                        break
                    }
                    slideIndex++
                }
                PictorialLog.logInfo(TAG, "[getRequestParam] leftSize: $slideLeftSize rightSize: $slideRightSize")
                if (dataList.isEmpty()) {
                    return null
                }
                postDataList = dataList
            } else {
                // 滑动时取当前位置一侧最多 30 个数据
                val slideListSize = slideList.size
                // Right slide covers up to 30 items before position through position; left slide
                // covers from position onward, with a negative position treated as 0.
                var startIndex = if (isRightSlide) position - 30 else if (position < 0) 0 else position
                var endIndex = if (isRightSlide) position + 1 else startIndex + 30
                // For a left slide an end at or past the last index is pulled to lastIndex, so the
                // subList below includes the last item.
                if (!isRightSlide && (endIndex >= slideList.lastIndex)) {
                    endIndex = slideList.lastIndex
                }
                if (endIndex > slideList.lastIndex) {
                    endIndex = slideList.lastIndex
                }
                if (startIndex < 0) {
                    startIndex = 0
                }
                PictorialLog.logInfo(TAG, "[getRequestParam] slideList $slideListSize position = $position , startIndex = $startIndex , endIndex = $endIndex")
                if (startIndex > endIndex) {
                    return null
                }
                // Equal bounds send only the list's last item, whatever index they point at.
                if (startIndex == endIndex) {
                    postDataList = arrayListOf(slideList[slideList.lastIndex])
                } else {
                    // subList's end is exclusive, so the end is raised by one only when it is
                    // lastIndex; e.g. size 50, position 20, left slide gives 20..49 (30 items),
                    // right slide gives 0..20 (21 items).
                    postDataList = if (endIndex == slideList.lastIndex) {
                        slideList.subList(startIndex, endIndex + 1)
                    } else {
                        slideList.subList(startIndex, endIndex)
                    }
                }
            }
        } else {
            // A single item is filtered by the same freshness rule but not marked as checked; the
            // range branch sends items without checking or marking them.
            if (!isSlide) {
                postDataList = slideList.filterNot { it.isCheckedServer && (!it.isCheckedServer || (System.currentTimeMillis() - it.statusCheckInterval <= checkInterval)) }
            }
        }

        val restart = RequestParam()
        PictorialLog.logInfo(TAG, "[getRequestParam] postDataList before size = ${postDataList.size}")
        val postBeanList: MutableList<PictorialPostBean> = mutableListOf()
        postDataList.forEach { data ->
            if (!data.isDefault && !data.isLocalWallpaper) {
                var groupId = if (data.isGalleryType) data.oldGroupId else data.groupId
                // Keeps the part before the first "-", e.g. "abc-2" becomes "abc".
                if (groupId.contains("-")) {
                    groupId = groupId.substring(0, groupId.indexOf("-"))
                }
                val galleryGroupId = data.galleryGroupId
                val galleryNewImageId = data.galleryNewImageId
                var type: String? = null
                if (galleryGroupId != null) {
                    type = "33"
                }

                val pictorialPostBean =
                    PictorialPostBean(
                        groupId,
                        data.imageId,
                        if (data.isGalleryType) data.oldGroupId else data.group?.originGroupId ?: "",
                        data.originId ?: "",
                        data.media?.mediaId ?: "",
                        type,
                        galleryGroupId,
                        galleryNewImageId
                    )

                // The info-flow video type replaces any "33" set for gallery items.
                if (data.isInfoFlowVideo()) {
                    pictorialPostBean.type = "106"
                }
                postBeanList.add(pictorialPostBean)
            } else {
                PictorialLog.logInfo(TAG, "[getRequestParam] curImage id = ${data.imageId}")
            }
        }
        restart.ids = JsonUtils.listToJson(postBeanList)
        // Holds only items marked by the windowed scan, which postRequest resets if the request
        // fails.
        restart.dataList = dataList
        return restart
    }

    /**
     * Carries the JSON request body in ids and the items to unmark on failure in dataList.
     */
    class RequestParam {
        var ids: String? = null
        var dataList: List<BasePictorialData>? = null
    }

    /**
     * Three tiers: the status cache, then recentStatusCache, then a synchronous service call on
     * the caller's thread; a hit from the service fills both caches.
     */
    private fun getDataFromMain(imageId: String): PictorialStatusData? {
        var data: PictorialStatusData? = repo.pictorialStatusCache[imageId]
        if (data == null) {
            // containsKey rather than a null check, because null entries record ids the service
            // did not know and return null without asking again until clearMainCache.
            if (repo.recentStatusCache.containsKey(imageId)) {
                return repo.recentStatusCache[imageId]
            } else {
                PictorialLog.logInfo(TAG, "[getDataFromMain] imageId: $imageId")
                val mService = ServiceLocator.get(IPictorialStatus::class.java)
                data = mService?.getPictorialStatusData(imageId)
                if (data != null) {
                    repo.pictorialStatusCache.put(imageId, data)
                    repo.recentStatusCache.put(imageId, data)
                } else {
                    repo.recentStatusCache.put(imageId, null)
                }
            }
        }
        PictorialLog.logDebug(TAG, "[getDataFromMain] ${data?.toString()}")
        return data
    }

    /**
     * Unlike image status, a media id the service does not know is not cached, so each later
     * lookup asks the service again.
     */
    private fun getMediaStateFromMain(mediaId: String, onlyCache: Boolean): Boolean? {
        if (onlyCache) {
            val state = repo.mediaStatusCache[mediaId]?.isSubscribe()
            return state ?: null
        } else {
            var state: PictorialMediaStatusData? = null
            if (repo.mediaStatusCache.containsKey(mediaId)) {
                state = repo.mediaStatusCache[mediaId]
            } else {
                val mService = ServiceLocator.get(IPictorialStatus::class.java)
                state = mService?.getMediaStatusData(mediaId)
                state?.let {
                    repo.mediaStatusCache.put(mediaId, it)
                }
            }
            return state?.isSubscribe() ?: null
        }
    }

    /**
     * Empty ids are ignored; updateSpace 1 or 3 also updates the local cache synchronously, while
     * the service call always happens on the background scheduler with updateSpace passed through,
     * so 2 reaches only the service.
     */
    override fun updateSingleStatus(type: Int, id: String, value: Int, updateSpace: Int) {
        PictorialLog.logDebug(TAG, "[UI_updateSingleStatus] type = $type , id = $id , value = $value , updateSpace = $updateSpace   ")
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (updateSpace == 1 || updateSpace == 3) {
            repo.updateItemCache(type, id, value)
        }
        Single.fromCallable {
            val mService = ServiceLocator.get(IPictorialStatus::class.java)
            mService?.updateSingleStatus(type, id, value, updateSpace)
        }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
    }

    /**
     * Same as the overload below with no transParent.
     */
    override fun updateServerItemsToDB(list: MutableList<PictorialStatusData?>, isRealTime: Boolean, source: String) {
        updateServerItemsToDB(list, isRealTime, source, null)
    }

    /**
     * Null entries are dropped; the local cache is updated on the caller's thread before the
     * service call is sent to the background.
     */
    override fun updateServerItemsToDB(items: MutableList<PictorialStatusData?>, isRealTime: Boolean, source: String, transParent: String?) {
        val list = items.filterNotNull().toMutableList()
        repo.updatePictorialStatusCache(list, isRealTime, source, transParent)
        Single.fromCallable {
            val mService = ServiceLocator.get(IPictorialStatus::class.java)
            mService?.updatePictorialStatus(list, isRealTime, source, transParent)
        }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
    }

    /**
     * Null entries are dropped; unlike the other writers, the service call here runs on the
     * caller's thread.
     */
    override fun updateDataToCacheAndDBInterface(infoList: MutableList<PbCommentAndLikeInfos.CommentAndLikeInfo?>) {
        updateServerDataToDB(infoList.filterNotNull().toMutableList())
    }

    /**
     * Converts server records into status data and writes them with isRealTime true and source
     * "pictorial_status" to the local cache and then the service, both on the caller's thread.
     */
    private fun updateServerDataToDB(infoList: MutableList<PbCommentAndLikeInfos.CommentAndLikeInfo>?) {
        if (!infoList.isNullOrEmpty()) {
            val dataList = mutableListOf<PictorialStatusData>()
            infoList?.forEach {
                // An empty image id is only logged; the record is still converted and stored.
                if (TextUtils.isEmpty(it.imageId)) {
                    PictorialLog.logDebug(TAG, "[updateServerDataToDB] imageId == ${it.imageId}")
                }
                val data = PictorialStatusData()
                data.imageId = it.imageId
                data.groupId = it.groupId
                data.mediaId = it.mediaId
                // Negative counts are stored as 0, and followed becomes 1 or 0.
                data.commentCnt = if (it.commentCnt > 0) it.commentCnt else 0
                data.likeCnt = if (it.likeCnt > 0) it.likeCnt else 0
                data.liked = it.liked
                data.followed = if (it.followed) 1 else 0
                data.likeType = LikeUtils.getLikeType(data.liked, it.likeType)
                dataList.add(data)
            }
            repo.updatePictorialStatusCache(dataList, true, "pictorial_status", null)
            val mService = ServiceLocator.get(IPictorialStatus::class.java)
            mService?.updatePictorialStatus(dataList, true, "pictorial_status", null)
        } else {
            PictorialLog.logDebug(TAG, "[updateServerDataToDB] list == empty")
        }
    }

    /**
     * Used when either memory or DB sync is requested: the local cache is updated at once and the
     * service on the background scheduler.
     */
    private fun updateMediaToMemory(list: MutableList<PictorialMediaStatusData>) {
        repo.updateMediaStatusCache(list)
        Single.fromCallable {
            val mService = ServiceLocator.get(IPictorialStatus::class.java)
            mService?.updateMediaStatus(list)
        }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
    }

    /**
     * Unlike the callbacks, each media item is posted as its own type-8 event.
     */
    private fun updateMediaToUI(list: MutableList<PictorialMediaStatusData>) {
        val statusList = mutableListOf<PictorialStatusEvent>()
        list?.forEach {
            statusList.add(
                PictorialStatusEvent(
                    8, "", "", it.mediaId, 0, 0, false, it.isSubscribe(),
                    "$TAG, updateMediaToUI"
                )
            )
        }
        for (statusEvent in statusList) {
            LiveEventBus.get<Any>("EVENT_PICTORIAL_STATUS_CHANGED").postDelay(statusEvent, 0)
        }
    }

    private fun updateMediaToServer(list: MutableList<PictorialMediaStatusData>) {
        // Copied so changes the caller makes after return do not reach the background loop, which
        // calls the service once per media item.
        val listClone = ArrayList(list)
        Single.fromCallable {
            listClone.forEach {
                val mService = ServiceLocator.get(IPictorialStatus::class.java)
                mService?.updateFollowToServer(it.mediaId, it.isSubscribe())
            }
        }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
    }

    override fun updateLikeStatus(
        imageId: String,
        groupId: String,
        liked: Boolean,
        options: SyncOptions,
        callContext: String,
        likeTypeTmp: Int,
        isInfoFlow: Boolean?,
        newGroupId: String?,
        newImageId: String?
    ): Int {
        // A likeTypeTmp of -2 asks LikeUtils to derive the type from liked; any other value is
        // used as given.
        val likeType = if (likeTypeTmp == -2) LikeUtils.resolveLikeType(liked) else likeTypeTmp
        val likeEvent = LikeEvent(
            newImageId ?: imageId,
            groupId,
            liked,
            likeType,
            "",
            TAG
        )
        // Everywhere below, newImageId takes priority over imageId as the id used.
        if (options.syncUi) {
            LiveEventBus.get<Any>("EVENT_IMAGE_LIKED_CHANGED").postDelay(likeEvent, 0)
        }
        if (options.syncMemory) {
            // Memory sync writes liked under type 2 and the like type under type 16 with
            // updateSpace 3, which updates the local cache and the service; DB sync below uses
            // updateSpace 2, which skips the local cache.
            updateSingleStatus(2, newImageId ?: imageId, if (liked) 1 else 0, 3)
            updateSingleStatus(16, newImageId ?: imageId, likeType, 3)
        }
        if (options.syncDb) {
            updateSingleStatus(2, newImageId ?: imageId, if (liked) 1 else 0, 2)
            updateSingleStatus(16, newImageId ?: imageId, likeType, 2)
        }
        if (options.syncServer) {
            Single.fromCallable {
                val mService = ServiceLocator.get(IPictorialStatus::class.java)
                // A null isInfoFlow is sent as false.
                mService?.updateLikeToServer(
                    newImageId ?: imageId,
                    groupId, liked, callContext, likeType,
                    isInfoFlow == true, newGroupId, newImageId
                )
            }.subscribeOn(PDispatcher.bgScheduler()).subscribe()
        }
        // The event id is returned even when syncUi is false and the event was never posted.
        return likeEvent.id
    }

    override fun updateMediaStatus(items: MutableList<PictorialMediaStatusData?>, options: SyncOptions) {
        val list = items.filterNotNull().toMutableList()
        // Memory and DB both route to updateMediaToMemory, so either flag updates the cache and
        // the service once.
        if (options.syncMemory || options.syncDb) {
            updateMediaToMemory(list)
        }
        if (options.syncUi) {
            updateMediaToUI(list)
        }
        if (options.syncServer) {
            updateMediaToServer(list)
        }
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first callers share one lookup; the
     * getter is exposed to Java as instanceService.
     */
    companion object {

        /**
         * 懒加载：第一次调用时初始化
         */
        @get:JvmName("instanceService")
        val instance: IUIPictorialStatusService by lazy {
            // Whatever service ReadyGate's instance returns for the interface is cached for the
            // life of the process.
            ReadyGate.awaitInstance().getService(IUIPictorialStatusService::class.java)
        }

        /**
         * The status service (same as instance), for callers that ask for it as a call.
         */
        @JvmStatic
        fun getInstance(): IUIPictorialStatusService = instance

        /** The status service, under the name the recommend repo reads. */
        fun getCurrentStatusService(): IUIPictorialStatusService = getInstance()
    }

}
