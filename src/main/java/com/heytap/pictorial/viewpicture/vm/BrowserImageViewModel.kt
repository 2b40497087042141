/*
 * Connects a browser picture list, reached through the PictureListProvider listener, to ad logic.
 * List queries go to the listener, and group layouts go to BrowserSolraNorManager so it can place
 * ads. Real-time ad requests run on an IO coroutine scope, and their results are posted to
 * adLiveData. Each slide change resets the ad-show records once a day, preloads ad stubs and
 * records the origin group ids of shown ads; those ids travel as played ids with later requests.
 * Verify mode, the RalraRen switch and normal wallpaper channel data each stop the ad work, and
 * release cancels pending requests.
 */
package com.heytap.pictorial.viewpicture.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ad.insert.SolraNorInfo
import app.ralraren.VersionController
import browser.data.BrowserDataSource
import browser.data.PictureListProvider
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.LightAppSpkUtil
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.pictorial.viewpicture.bean.BrowserAdRtResponse
import com.heytap.pictorial.viewpicture.repo.BrowserImageRepo
import preview.SlideDataSource
import java.io.File
import util.AppContext
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class BrowserImageViewModel : BrowserDataSource, SlideDataSource {
    private val tag = "BrowserImageViewModel"

    /**
     * One day in milliseconds (86,400,000), which still fits in an Int.
     */
    private val adRecordExpireMillis = 24 * 60 * 60 * 1000

    private val mutableAdResponse = MutableLiveData<BrowserAdRtResponse>()
    private val adResponse: LiveData<BrowserAdRtResponse> = mutableAdResponse

    private val imageRepo: BrowserImageRepo = BrowserImageRepo()
    private val solraNorManager: BrowserSolraNorManager = BrowserSolraNorManager(this)
    /**
     * Origin group ids of new ads shown since the last release, kept without duplicates and copied
     * into every ad request.
     */
    private val shownGroupIds = mutableListOf<String>()

    /**
     * Set by trackData so that the next onSlideChanged skips solraNorManager.onPageSelected once;
     * onSlideChanged always resets it.
     */
    private var insertSkipped = false

    private var listener: PictureListProvider? = null

    private val parseCallback = ParseCallback(this)

    /**
     * SupervisorJob keeps one failed request from cancelling the others, and release only cancels
     * the children, so the scope can still launch later.
     */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns -1 when no listener is attached, as the other listener-backed queries do.
     */
    override fun indexOfImage(imageId: String): Int {
        return listener?.indexOfImage(imageId) ?: -1
    }

    /**
     * Answers with the manager's ad type for the group, not a list position.
     */
    override fun getGroupPosition(groupId: String): Int {
        return solraNorManager.getGroupAdType(groupId)
    }

    override fun setDataList(dataList: List<BasePictorialData>) {
        // Turns the flat picture list into groups so the manager can recompute ad positions.
        val groups = GroupList.convert2GroupList(dataList)
        solraNorManager.updateAdPosition(groups)
    }

    override fun getCurrentIndex(): Int {
        return listener?.getCurrentPosition() ?: -1
    }

    override fun getPictureAt(position: Int): BasePictorialData? {
        return listener?.getPictureAt(position)
    }

    override fun setListener(listener: PictureListProvider?) {
        this.listener = listener
    }

    /**
     * Same gate as requestAd and onSlideChanged; data that passes starts a real-time preload for
     * its scene.
     */
    override fun trackData(data: BasePictorialData, scene: String) {
        if (VerifyUtil.isVerifyMode()
            || RalraRenSwitch.isRalraRenOn()
            || data.isWallpaperChannelNormal
        ) {
            return
        }
        insertSkipped = true
        solraNorManager.preloadAdRealTime(data, scene)
    }

    override val dataCount: Int get() {
        return listener?.getTotalCount() ?: 0
    }

    override val adLiveData: LiveData<BrowserAdRtResponse> get() = adResponse

    override fun bindQueue(queue: PictureQueue, groupIndex: Int) {
        // An out-of-range index falls back to 0. With queue size 5, groupIndex 7 uses all five
        // groups, while groupIndex 2 uses groups 2 to 4.
        val realGroupIndex = if (groupIndex in 0..<queue.size) groupIndex else 0
        val targetGroups = queue.subList(realGroupIndex, queue.size)
        val groupLists = mutableListOf<GroupList>()

        targetGroups.forEachIndexed { index, group ->
            GroupList.createGroup(group)?.let {
                groupLists.add(it)
            }

            PictorialLog.logDebug(tag, "[createBrowserImageAdStubs] index: $index, groupId: ${group.groupId}")
        }
        solraNorManager.updateAdPosition(groupLists)
    }

    override fun requestAd(
        scene: String,
        labels: String?,
        caller: Any?,
        position: Int,
        requestAdType: Int,
        data: BasePictorialData
    ) {
        if (VerifyUtil.isVerifyMode() || RalraRenSwitch.isRalraRenOn() || data.isWallpaperChannelNormal) {
            PictorialLog.logInfo(tag, "[startFetchAdRt] not fetch brand ad.")
            return
        }

        // A blocked "in" scene records a trace span and returns without any network request.
        if (AdControlPolicyMMKV.isAdPosSceneBlocked("in")) {
            AdTraceTracker.recordSpan("REQ_AD_BROWSER_IMAGE")
            PictorialLog.logInfo(tag, "[startFetchAdRt] scene: in not allowed")
            return
        }
        requestAdRealTime(scene, labels, caller, position, requestAdType)
    }

    override fun updateInfo(info: SolraNorInfo, duplicateEnable: Boolean) {
        // Returns silently when there is no listener, no picture list, or insertImages has nothing
        // to insert.
        val listener = listener ?: return
        val picturesList = listener.getPictureList() ?: return
        val result = BrowserListEditHelper().insertImages(
            listener.getCurrentPosition(),
            picturesList,
            info,
            duplicateEnable,
        ) ?: return

        // The edited list is regrouped so that the listener receives both the flat items and the
        // matching group queue.
        val (dataList, queue) = convertToGroups(result.data)

        listener.insertPictures(dataList, queue, result.cur, result.insert)
    }

    override val pictureList: List<BasePictorialData>? get() {
        return listener?.getPictureList()
    }

    override fun onSlideChanged(position: Int, data: BasePictorialData, direction: Int, scene: String) {
        // Daily reset: a stored value of 0 (never written) or yesterday's day start (exactly
        // 86,400,000 ms earlier) clears UI_AdListShow. The same day gives 0 and keeps it. This
        // runs before the ad gate, so it also happens in verify mode.
        val todayTimeMillis = DateUtils2.getTodayStart()
        val lastTimeMillis = (UiSpManager.readValue(
            "UI_LocalRecords",
            "browser_last_date_time",
            0L) as Number).toLong()

        if (todayTimeMillis - lastTimeMillis >= adRecordExpireMillis) {
            UiSpManager.writeValue(
                "UI_LocalRecords",
                "browser_last_date_time",
                todayTimeMillis
            )
            UiSpManager.clearPrefs("UI_AdListShow")
            PictorialLog.logInfo(tag, "[onPageSelected] clear ad record")
        }


        if (VerifyUtil.isVerifyMode() || RalraRenSwitch.isRalraRenOn() || data.isWallpaperChannelNormal) {
            return
        }

        // Skipped once right after trackData has already preloaded an ad for this page.
        if (!insertSkipped) {
            solraNorManager.onPageSelected(position, data, direction, scene)
        }
        insertSkipped = false
        solraNorManager.preloadOneAdStub(position, data, scene)

        // Only new ads feed the played-id list and BrowserAdRuleManager's show record.
        if (data.isNewAd()) {
            recordOriginGroupId(data)
            BrowserAdRuleManager.recordAdShow(data)
        }

        // The last group id is saved only on slides that pass the ad gate.
        UiSpManager.writeValue("UI_LocalRecords", "browser_last_group_id", data.groupId)
    }

    override fun release() {
        requestScope.coroutineContext.cancelChildren()
        solraNorManager.release()
        shownGroupIds.clear()
    }

    private fun recordOriginGroupId(item: BasePictorialData?) {
        // Null items, groups or ids are ignored, as are ids already recorded.
        val id = item?.group?.originGroupId
        if (id != null && !shownGroupIds.contains(id)) {
            shownGroupIds.add(id)
        }
    }

    /**
     * Every item goes into imageList, including "invalid_image_id" placeholders, but only valid
     * items are grouped. A run of consecutive items with the same uniqueGroupKey forms one Group.
     * For example, the keys A, A, invalid, B give 4 list entries and the queue [[A, A], [B]], and
     * the placeholder does not split the A run.
     */
    private fun convertToGroups(dataList: List<BasePictorialData>): Pair<MutableList<PictorialDataInfo>, PictureQueue> {
        val imageList = mutableListOf<PictorialDataInfo>()
        val queue = PictureQueue()
        val group = Group()
        var groupKey: UniqueGroupKey? = null
        for (data in dataList) {
            imageList.add(PictorialDataInfo(data,false))
            if ("invalid_image_id" == data.imageId) {
                continue
            }
            if (groupKey == null) {
                groupKey = data.uniqueGroupKey
            } else {
                if (data.uniqueGroupKey != groupKey) {
                    groupKey = data.uniqueGroupKey
                    // The accumulated run is queued through Group(group) before the shared
                    // accumulator is cleared for the next key.
                    queue.add(Group(group))
                    group.clear()
                }
            }
            group.add(data)
        }
        // Flushes the final run, which has no following key change to trigger it.
        if (!group.isEmpty()) {
            queue.add(Group(group))
        }

        PictorialLog.logDebug(tag, "[convert2Group] result list size:" + imageList.size)

        return Pair(imageList, queue)
    }

    private fun requestAdRealTime(
        scene: String,
        labels: String?,
        caller: Any?,
        position: Int,
        requestAdType: Int
    ) {
        // The ids are copied on the calling thread, so later slides cannot change the played ids
        // of a request already in flight.
        val playerIds = mutableListOf<String>()
        playerIds.addAll(shownGroupIds)

        val startTime = System.currentTimeMillis()
        // reqId and startTime tie this request to its failure trace and its duration stat.
        val reqId = UUID.randomUUID().toString()

        val scope = requestScope
        scope.launch {
            try {
                // The timeout comes from the rule config; when it expires, withTimeout throws
                // TimeoutCancellationException into the catch below.
                val result = withTimeout(BrowserAdRuleManager.getRuleConfig().getRequestTimeout()) {
                    val result = mutableListOf<BasePictorialData>()
                    // A null repo result leaves the list empty, and nested lists are flattened
                    // into one list.
                    imageRepo.getAdRealTime(
                        scene = scene,
                        labels = labels,
                        playedIds = playerIds.joinToString(","),
                        requestAdType = requestAdType,
                        reqId,
                        startTime,
                    )?.forEach {
                        result.addAll(it)
                    }
                    result
                }
                if (result.isNotEmpty()) {
                    // parseList keeps each light-app or template-3 performance ad from being
                    // parsed twice when its imageId repeats; ParseCallback only logs the outcome.
                    val parseList = mutableListOf<String?>()
                    result.forEach {
                        if (it is LightAppData) {
                            if ((it.isLightAppAD() || it.isTemplate3PerformanceAd()) && !parseList.contains(it.imageId)) {
                                parseList.add(it.imageId)
                                LightAppSpkUtil.analyzeData(it, true, parseCallback)
                            }
                        }
                    }
                    // postValue is used because this runs on an IO thread.
                    mutableAdResponse.postValue(BrowserAdRtResponse(caller, false, scene, true, result))
                } else {
                    // An empty result is posted only when the network is available, after a 100 or
                    // 200 ms delay; without a network, observers receive nothing.
                    if (AppContext.isNetworkAvailable(BaseApplication.getInstance())) {
                        val response = BrowserAdRtResponse(caller, false, scene, true, listOf())
                        // 无广告时延迟后再通知空结果
                        delay(if (VersionController.getInstance().isFirstDecouplingVersion()) 100L else 200L)
                        mutableAdResponse.postValue(response)
                    }
                    PictorialLog.logInfo(tag, "[getAdRealTime] scene:$scene ad is empty")
                }
                // An empty result still counts as a successful request, with size 0.
                reportRequestStat(true, startTime, scene, position, result.size)
                PictorialLog.logInfo(tag, "[getAdRealTime] scene: $scene network finish")
                // One request-success event is reported per returned ad.
                result.forEach {
                    // 这条广告请求成功
                    AdStatReporter2.reportRequestSuccess(
                        position,
                        scene,
                        it,
                        scene.toInt(),
                        null,
                        -1,
                        -1,
                        "0"
                    )
                }
            } catch (throwable: Throwable) {
                // Only timeouts get their own log line; every throwable is reported as a failed
                // request with size 0 and traced with reqId.
                if (throwable is TimeoutCancellationException) {
                    PictorialLog.logInfo(tag, "[getAdRealTime] scene: $scene timeout")
                }
                reportRequestStat(false, startTime, scene, position, 0)
                AdTraceTracker.observeRequestFailure(
                    throwable,
                    1,
                    reqId,
                    startTime,
                    "REQ_AD_BROWSER_IMAGE"
                )
            }
        }
    }

    /**
     * The duration is measured from the request's start time to the moment of reporting.
     */
    private fun reportRequestStat(success: Boolean, timestamp: Long, scene: String, currentIndex: Int, resultSize: Int) {
        PictorialLog.logDebug(tag, "reportStatRequest")
        AdStatReporter2.reportRequest(
            currentIndex,
            scene,
            System.currentTimeMillis() - timestamp,
            success,
            resultSize
        )
    }

    /**
     * Receives the light-app parse results started in requestAdRealTime; each callback only writes
     * to the log.
     */
    private class ParseCallback(private val viewModel: BrowserImageViewModel) : LightAppSpkUtil.SpkCallback {
        override fun onUpdate(isNeedUpdate: Boolean, data: LightAppData) {
            PictorialLog.logInfo(viewModel.tag, "parse, isNeedUpdate:$isNeedUpdate, data:${data.toMinString()}")
        }

        override fun onSuccess(zipFile: File, data: LightAppData) {
            // 解析成功回调
            PictorialLog.logInfo(viewModel.tag, "parse success: filePath: ${zipFile.absolutePath}, data:${data.toMinString()}")
        }

        override fun onFailed(
            data: LightAppData,
            imageList: List<Pair<String?, String>>
        ) {
            // 解析失败回调
            PictorialLog.logVerbose(viewModel.tag, "parse fail: data:${data.toMinString()}")
        }
    }
}
