/*
 * Builds request statistics as ReqUnit records and calls fire() on each, for a whitelist of five
 * magazine list API paths only. statAdReqEvent, the group-based statReqEvent and statReqEvents
 * first record a refresh count for the queue. The two group and list entry points then fill in
 * missing ObservableExtraData on each pictorial and pass it to the single-item statReqEvent.
 * reportReqFailure samples failures by a server-configured percentage and sends one unit through
 * fireReqStat. statReqEventGroups and trackRequestFailure delegate unchanged to these. Every unit
 * also copies two pieces of shared mutable state, enterSessionId and slideLocationShuffle, so
 * values set through observeEnterSlide or reset show up in every stat built afterwards.
 */
package com.heytap.pictorial.core.vm.request

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GenericInfo
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.slide.resourceIndex
import com.heytap.pictorial.stats.units.category10014.ReqUnit
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.QueueRecordUtil
import com.heytap.pictorial.utils.ScreenOnOffUtils
import com.heytap.pictorial.utils.SlideInfoRecorder
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import pictorial.convert.InteractionConverter

/**
 * the class to fire reqUnit stat
 *
 */
class ReqEventTracker{
    /**
     * The process-wide instance is created on first getInstance() call; SYNCHRONIZED lazy mode
     * ensures that concurrent first calls still get one shared tracker, so the session id and
     * shuffle value are seen by every caller.
     */
    companion object {
        private const val TAG = "ReqEventTracker"

        /**
         * Server config key whose value is parsed as an integer percentage (default "5") by
         * shouldReportReqFailure.
         */
        const val REQ_UNIT_FAILED_RATIO = "req_unit_failed_ratio"

        /**
         * Creation is lazy, under a lock.
         */
        private val instanceLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ReqEventTracker() }
        fun getInstance(): ReqEventTracker = instanceLazy.value
    }

    /**
     * Copied into the sessionId of every ReqUnit built by this class; stays 0 until
     * observeEnterSlide is called and returns to 0 on reset.
     */
    private var enterSessionId = 0L

    /**
     * 本次刷新的打乱序号, 用于上报日志
     */
    var slideLocationShuffle: Int = 0

    /**
     * Whitelist gate shared by every public entry point: only the five exact paths below return
     * true, and a null or any other string (including one that differs only by a trailing slash)
     * returns false.
     */
    private fun isReportApi(apiName: String?) : Boolean {
        return when (apiName) {
            "/magazine/v10/hotspot/list",
            "/magazine/v10/adrt/list",
            "/magazine/v10/preload/list",
            "/magazine/v10/realtime/list",
            "/magazine/v10/semirealtime/list" -> true
            else -> false
        }
    }

    /**
     * 记录上报用的 sessionId
     */
    fun observeEnterSlide(eventSessionId: Long) {
        // The session id is set before logging, so stats built meanwhile read the new id.
        enterSessionId = eventSessionId
        PictorialLog.logInfo(TAG, "[observeEnterSlide] eventSessionId=$eventSessionId")
        enterSessionId = eventSessionId
    }

    /**
     * 重置
     */
    fun reset() {
        // After reset, units built before the next observeEnterSlide report sessionId 0 and
        // slideLocationShuffle 0.
        enterSessionId = 0L
        slideLocationShuffle = 0
    }

    /**
     * 按配置比例抽样上报请求失败
     */
    fun reportReqFailure(
        apiName: String,
        retCode: Int,
        reqId: String,
        triggerType: Int?,
        startTime: Long,
        entryDirection: String?=null,
        reqDirection: Int?=null
    ) {
        // 校验是否要上报
        val should = shouldReportReqFailure(apiName)
        // A failure that is not on a whitelisted path, or that loses the sampling draw, produces
        // no stat and no refresh-count change.
        if (!should) {
            PictorialLog.logDebug(TAG, "[reportReqFailure] shouldReportReqFailure return false")
            return
        }
        // reqId becomes obRequestId and the response time is taken now; the queue name is the
        // fixed string shown, not a value passed in by the caller.
        fireReqStat(
            reqId,
            ObservableExtraData(
                apiName = apiName,
                pullTriggerType = triggerType,
                status = retCode,
                reqTime = startTime.toString(),
                respTime = System.currentTimeMillis().toString(),
                queueName = "V10_REALTIME_QUEUE_NAME",
                entryDirection = entryDirection,
                reqDirection = reqDirection
            )
        )
    }

    /**
     * 请求失败上报日志时判断是否需要上报
     */
    private fun shouldReportReqFailure(apiName: String) : Boolean {
        // 接口支持判断
        val isInReportInterface = isReportApi(apiName)
        // Checked before the config is read, so non-whitelisted paths are never sampled.
        if (!isInReportInterface) {
            PictorialLog.logDebug(TAG, "[shouldReportReqFailure] isInReportInterface return false. apiName: $apiName ")
            return false
        }

        // 抽样比例判断
        return try {
            // 0-100的抽样值，0：全部丢弃，1-99：相应百分比比例上报 >=100, 全部上报
            val reportRatio = UIServerConfig.getConfigValueWithDefault(REQ_UNIT_FAILED_RATIO, "5").toInt()
            // Ratio 0 or negative drops every failure without drawing a random number.
            if (reportRatio <= 0) {
                return false
            }
            // Any ratio of 100 or more reports every failure.
            if (reportRatio >= 100) {
                return true
            }
            // Math.random() is in [0,1), so this value is in [0,100) and toInt() yields 0..99;
            // with the default ratio 5, the values 0..4 pass, which is 5 of 100 outcomes, about
            // 5%, and with ratio 30 about 30% are reported.
            val randomRatio = 100*Math.random()
            return randomRatio.toInt() < reportRatio
        } catch (e: Exception) {
            // Reached when the config value is not an integer (toInt throws
            // NumberFormatException); the failure is then not reported.
            PictorialLog.logVerbose(TAG, "[shouldReportReqFailure] parse config error: $e")
            false
        }
    }

    /**
     * Reports one ReqUnit per filtered item of an ad request, taking trace ids and server times
     * from the shared observableTrace and pool and control ids from genericInfo. Content source,
     * type and slide location are fixed rather than looked up.
     */
    fun statAdReqEvent(filterInfos: List<FilterEventTracker.FilterInfo>?, observableTrace: ObservableTrace
          , genericInfo: GenericInfo?, observableExtraData: ObservableExtraData?) {
        // add 记录刷新次数
        QueueRecordUtil.recordRefreshNumByQueueName(observableExtraData?.queueName ?: "")
        // The refresh count above is recorded before this check, so it grows even for paths that
        // are not reported; a null observableExtraData means a null apiName and so an early
        // return.
        if (!isReportApi(observableExtraData?.apiName)) {
            PictorialLog.logDebug(
                TAG,
                "[statAdReqEvent] apiName=${observableExtraData?.apiName} isInReportInterface return false"
            )
            return
        }
        // Building the units runs in a new coroutine on Dispatchers.IO, so this method returns
        // before any unit is fired and callers get no completion signal.
        with(CoroutineScope(Dispatchers.IO)) {
            launch {
                filterInfos?.forEach {
                    // The switch belongs to observableTrace, not to the item, so either every item
                    // is skipped or none is; the loop still logs once per item.
                    if (!observableTrace.obV10TraceSwitch) {
                        PictorialLog.logDebug(TAG, "[statAdReqEvent]: imageId: ${it.imageId} obV10TraceSwitch not allowed")
                        return@forEach
                    }
                    // On the main thread, the build-and-fire work is deferred into a Single
                    // subscribed on the IO scheduler; on any other thread it runs inline in the
                    // current call.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        // runCatching inside the callable keeps reflection or fire() exceptions
                        // from reaching the Rx error path; they are only logged under the
                        // "ModelStat" tag.
                        Single.fromCallable {
                            runCatching {
                                // The unit is made through its reflected primary constructor with
                                // no arguments; if that constructor needs parameters, call()
                                // throws and the failure is logged, and if there is none, nothing
                                // is fired.
                                ReqUnit::class.primaryConstructor?.call()?.apply {
                                        initStatIdAndCategory()
                                        obRequestId = observableTrace.obRequestId
                                        obTraceId = observableTrace.obTraceId
                                        obTransparent = observableTrace.obTransparent
                                        apiName = observableExtraData?.apiName
                                        observableExtraData?.pullTriggerType?.let { type -> pullTriggerType = type }
                                        reqTime = observableExtraData?.reqTime
                                        respTime = observableExtraData?.respTime
                                        if (observableExtraData != null) {
                                            status = observableExtraData.status
                                        }
                                        // The server times are turned to strings here, while the
                                        // single-item statReqEvent assigns them directly.
                                        srvReqTime = observableTrace.obSrvReqTime.toString()
                                        srvRespTime = observableTrace.obRrvRespTime.toString()
                                        contentId = it.groupId
                                        resourceId = it.imageId
                                        resourceIndex = it.resourceIndex
                                        originId = it.originId
                                        // 固定的默认值
                                        contentSource = 3
                                        // These three fixed values match the fallbacks the
                                        // single-item statReqEvent uses for the adrt path when the
                                        // group carries no genericInfo.
                                        contentType = 399999
                                        slideLocation = 1
                                        queueName = observableExtraData?.queueName
                                        // Inside apply, respTime and queueName name the unit's own
                                        // properties just set above, so refreshTime equals the
                                        // response time and the refresh lookups use the unit's
                                        // queue name.
                                        refreshTime = respTime
                                        refreshCount =
                                            QueueRecordUtil.getRefreshNumByQueueName(queueName)
                                        firstRefreshTime =
                                            QueueRecordUtil.getFirstRefreshTime(queueName).toString()
                                        brightSeq = ScreenOnOffUtils.getTodayLightNum()
                                        sessionId = enterSessionId
                                        enterSlideSeq =
                                            SlideInfoRecorder.getInstance().storedSlideNum
                                        // The label is required because ReqUnit has a property of
                                        // the same name; without it the unit's field would be
                                        // assigned to itself.
                                        slideLocationShuffle = this@ReqEventTracker.slideLocationShuffle
                                        entryDirection = observableExtraData?.entryDirection
                                        observableExtraData?.reqDirection?.let { direction -> reqDirection = direction }

                                        poolId = genericInfo?.extra?.poolId
                                        controlId = genericInfo?.extra?.controlId

                                        extra = "{}"
                                    }?.fire()
                            }.onFailure { e ->
                                PictorialLog.logError(
                                    "ModelStat",
                                    "[ModelStat] fireStat throws exception due to ${e.message}"
                                )
                            }
                        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                    } else {
                        // Same field mapping as the main-thread branch above, run directly on the
                        // current thread; a change to either block needs the same change in the
                        // other.
                        runCatching {
                            ReqUnit::class.primaryConstructor?.call()?.apply {
                                initStatIdAndCategory()
                                obRequestId = observableTrace.obRequestId
                                obTraceId = observableTrace.obTraceId
                                obTransparent = observableTrace.obTransparent
                                apiName = observableExtraData?.apiName
                                observableExtraData?.pullTriggerType?.let { type -> pullTriggerType = type }
                                reqTime = observableExtraData?.reqTime
                                respTime = observableExtraData?.respTime
                                if (observableExtraData != null) {
                                    status = observableExtraData.status
                                }
                                srvReqTime = observableTrace.obSrvReqTime.toString()
                                srvRespTime = observableTrace.obRrvRespTime.toString()
                                contentId = it.groupId
                                resourceId = it.imageId
                                resourceIndex = it.resourceIndex
                                originId = it.originId
                                // 固定的默认值
                                contentSource = 3
                                contentType = 399999
                                slideLocation = 1
                                queueName = observableExtraData?.queueName
                                refreshTime = respTime
                                refreshCount =
                                    QueueRecordUtil.getRefreshNumByQueueName(queueName)
                                firstRefreshTime =
                                    QueueRecordUtil.getFirstRefreshTime(queueName).toString()
                                brightSeq = ScreenOnOffUtils.getTodayLightNum()
                                sessionId = enterSessionId
                                enterSlideSeq =
                                    SlideInfoRecorder.getInstance().storedSlideNum
                                slideLocationShuffle = this@ReqEventTracker.slideLocationShuffle
                                entryDirection = observableExtraData?.entryDirection
                                observableExtraData?.reqDirection?.let { direction -> reqDirection = direction }

                                poolId = genericInfo?.extra?.poolId
                                controlId = genericInfo?.extra?.controlId

                                extra = "{}"
                            }?.fire()
                        }.onFailure { e ->
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${e.message}"
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds and fires one ReqUnit from a pictorial's own trace fields and observableExtra; the
     * group entry points call it for each item after filling observableExtra.
     */
    fun statReqEvent(info: BasePictorialData) {
        // The per-item trace switch is checked before the API whitelist, so a disabled item
        // returns without looking at its observableExtra.
        if (!info.obV10TraceSwitch) {
            PictorialLog.logDebug(TAG, "[statReqEvent]: imageId: ${info.imageId} obV10TraceSwitch not allowed")
            return
        }
        // A pictorial with no observableExtra has a null apiName here and is never reported.
        val isInReportInterface = isReportApi(info.observableExtra?.apiName)
        if (!isInReportInterface) {
            PictorialLog.logDebug(TAG, "[statReqEvent] apiName=${info.observableExtra?.apiName} isInReportInterface return false")
            return
        }
        // Deferred to the IO scheduler when called on the main thread, otherwise run
        // synchronously; the group entry points call this from IO coroutines.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // Nullable inputs use ?.let so a missing pullTriggerType, status or
                    // reqDirection leaves the unit's own default instead of writing null.
                    ReqUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        obRequestId = info.obRequestId
                        obTraceId = info.obTraceId
                        obTransparent = info.obTransparent
                        apiName = info.observableExtra?.apiName
                        info.observableExtra?.pullTriggerType?.let { pullTriggerType = it }
                        reqTime = info.observableExtra?.reqTime
                        respTime = info.observableExtra?.respTime
                        info.observableExtra?.let { status = it.status }
                        // Assigned as-is, with no toString().
                        srvReqTime = info.obSrvReqTime
                        srvRespTime = info.obRrvRespTime
                        contentId = info.groupId
                        resourceId = info.imageId
                        resourceIndex = info.resourceIndex()
                        originId = info.originId

                        (info.group?.genericInfo?.contentSource ?:
                        when(info.observableExtra?.apiName) {
                            "/magazine/v10/hotspot/list" -> 1
                            "/magazine/v10/adrt/list" -> 3
                            else -> null
                        })?.let { contentSource = it }

                        (info.group?.genericInfo?.contentType ?:
                        when(info.observableExtra?.apiName) {
                            "/magazine/v10/hotspot/list" -> 199999
                            "/magazine/v10/adrt/list" -> 399999
                            else -> null
                        })?.let { contentType = it }
                        (info.group?.genericInfo?.slideLocation ?:
                        when(info.observableExtra?.apiName) {
                            "/magazine/v10/hotspot/list" -> 0
                            "/magazine/v10/adrt/list" -> 1
                            else -> null
                        })?.let { slideLocation = it }
                        // In each of the three blocks above, a value from the group's genericInfo
                        // wins; otherwise hotspot gives source 1, type 199999, slide 0 and adrt
                        // gives 3, 399999, 1. For the preload, realtime and semirealtime paths
                        // with no genericInfo, the result is null and the field is left unset.
                        poolId = info.group?.genericInfo?.extra?.poolId
                        controlId = info.group?.genericInfo?.extra?.controlId
                        queueName = info.observableExtra?.queueName
                        refreshTime = info.observableExtra?.respTime
                        refreshCount =
                            QueueRecordUtil.getRefreshNumByQueueName(info.observableExtra?.queueName)
                        firstRefreshTime =
                            QueueRecordUtil.getFirstRefreshTime(info.observableExtra?.queueName).toString()
                        brightSeq = ScreenOnOffUtils.getTodayLightNum()
                        sessionId = enterSessionId
                        // An empty entryDirection string is treated like null and does not
                        // overwrite the unit's default.
                        info.observableExtra?.entryDirection?.takeIf { it.isNotEmpty() }?.let { entryDirection = it }
                        enterSlideSeq = SlideInfoRecorder.getInstance().storedSlideNum
                        info.observableExtra?.reqDirection?.let { reqDirection = it }
                        slideLocationShuffle = this@ReqEventTracker.slideLocationShuffle


                        extra = "{}"
                    }?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Mirror of the main-thread block above; both must be edited together to keep the
            // reported fields the same.
            runCatching {
                ReqUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    obRequestId = info.obRequestId
                    obTraceId = info.obTraceId
                    obTransparent = info.obTransparent
                    apiName = info.observableExtra?.apiName
                    info.observableExtra?.pullTriggerType?.let { pullTriggerType = it }
                    reqTime = info.observableExtra?.reqTime
                    respTime = info.observableExtra?.respTime
                    info.observableExtra?.let { status = it.status }
                    srvReqTime = info.obSrvReqTime
                    srvRespTime = info.obRrvRespTime
                    contentId = info.groupId
                    resourceId = info.imageId
                    resourceIndex = info.resourceIndex()
                    originId = info.originId

                    (info.group?.genericInfo?.contentSource ?:
                    when(info.observableExtra?.apiName) {
                        "/magazine/v10/hotspot/list" -> 1
                        "/magazine/v10/adrt/list" -> 3
                        else -> null
                    })?.let { contentSource = it }

                    (info.group?.genericInfo?.contentType ?:
                    when(info.observableExtra?.apiName) {
                        "/magazine/v10/hotspot/list" -> 199999
                        "/magazine/v10/adrt/list" -> 399999
                        else -> null
                    })?.let { contentType = it }
                    (info.group?.genericInfo?.slideLocation ?:
                    when(info.observableExtra?.apiName) {
                        "/magazine/v10/hotspot/list" -> 0
                        "/magazine/v10/adrt/list" -> 1
                        else -> null
                    })?.let { slideLocation = it }
                    poolId = info.group?.genericInfo?.extra?.poolId
                    controlId = info.group?.genericInfo?.extra?.controlId
                    queueName = info.observableExtra?.queueName
                    refreshTime = info.observableExtra?.respTime
                    refreshCount =
                        QueueRecordUtil.getRefreshNumByQueueName(info.observableExtra?.queueName)
                    firstRefreshTime =
                        QueueRecordUtil.getFirstRefreshTime(info.observableExtra?.queueName).toString()
                    brightSeq = ScreenOnOffUtils.getTodayLightNum()
                    sessionId = enterSessionId
                    info.observableExtra?.entryDirection?.takeIf { it.isNotEmpty() }?.let { entryDirection = it }
                    enterSlideSeq = SlideInfoRecorder.getInstance().storedSlideNum
                    info.observableExtra?.reqDirection?.let { reqDirection = it }
                    slideLocationShuffle = this@ReqEventTracker.slideLocationShuffle


                    extra = "{}"
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * 按图组上报请求事件, 仅上报广告或关联组的数据
     */
    fun statReqEvent(groups: List<ImageGroup>, triggerType: Int?,
                           startTime: Long, retCode: Int, apiName: String, queueName: String,
                           entryDirection: String? = null, reqDirection: Int? = null) {

        // add 记录刷新次数
        QueueRecordUtil.recordRefreshNumByQueueName(queueName)
        val isInReportInterface = isReportApi(apiName)
        if (!isInReportInterface) {
            PictorialLog.logDebug(TAG, "[statReqEvent] apiName=$apiName isInReportInterface return false")
            return
        }

        // Captured once before the coroutine, so every pictorial filled in by this call shares one
        // response time, unlike statReqEvents, which reads the clock for each item.
        val dateStr = System.currentTimeMillis().toString()
        with(CoroutineScope(Dispatchers.IO)) {
            launch {
                // Each group is handled in turn inside one IO coroutine; a slow normalize or stat
                // for one group delays the groups after it.
                groups.forEach{ group ->
                    val filterData = if (group.group.showOrder != null) {
                        // Groups with a showOrder are normalized first, and a null result from
                        // either branch becomes an empty list, which is then skipped.
                        InteractionConverter.normalizeInteractionGroup(group.pictorials)
                    } else {
                        group.pictorials
                    } ?: emptyList()

                    // Whether a whole group is reported depends only on its first item: if that
                    // item is a new ad or has a relationGroupId, every item is reported, even ones
                    // that would not pass this test themselves.
                    if (filterData.isNotEmpty() && (filterData[0].isNewAd() ||
                                filterData[0].relationGroupId != null)) {
                        filterData.forEach { pictorial ->
                            if (!pictorial.obV10TraceSwitch) {
                                PictorialLog.logDebug(TAG, "[statReqEvent]: imageId: ${pictorial.imageId} obV10TraceSwitch not allowed")
                                return@forEach
                            }
                            // Sets the pictorial's own observableExtra, so the change stays on the
                            // object; an extra that is already set is kept, and the call arguments
                            // are used only when it is missing.
                            pictorial.setObservableExtra(pictorial.observableExtra ?: ObservableExtraData(
                                apiName,
                                triggerType,
                                retCode,
                                startTime.toString(),
                                dateStr,
                                queueName = queueName,
                                entryDirection = entryDirection,
                                reqDirection = reqDirection
                            ))
                            // Runs on the IO coroutine thread, so the single-item method builds
                            // and fires the unit inline rather than through a Single.
                            statReqEvent(pictorial)
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求失败时仅上报一条
     */
    private fun fireReqStat(obRequestId: String, observableExtra: ObservableExtraData) {
        // Builds a request-level unit that carries no trace, content or group fields, only request
        // timing, status, queue and session data; same main-thread deferral as the other builders.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    ReqUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        // this. is needed because the parameter has the same name as the unit's
                        // property; without it the parameter would be assigned to itself.
                        this.obRequestId = obRequestId
                        apiName = observableExtra.apiName
                        observableExtra.pullTriggerType?.let { pullTriggerType = it }
                        reqTime = observableExtra.reqTime
                        respTime = observableExtra.respTime
                        status = observableExtra.status
                        queueName = observableExtra.queueName
                        refreshTime = observableExtra.respTime
                        refreshCount = QueueRecordUtil.getRefreshNumByQueueName(observableExtra.queueName)
                        firstRefreshTime = QueueRecordUtil.getFirstRefreshTime(observableExtra.queueName).toString()
                        brightSeq = ScreenOnOffUtils.getTodayLightNum()
                        sessionId = enterSessionId
                        enterSlideSeq = SlideInfoRecorder.getInstance().storedSlideNum
                        observableExtra.entryDirection?.takeIf { it.isNotEmpty() }?.let { entryDirection = it }
                        observableExtra.reqDirection?.let { reqDirection = it }
                        slideLocationShuffle = this@ReqEventTracker.slideLocationShuffle

                        extra = "{}"
                    }?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline copy of the block above for non-main threads; keep the two in step.
            runCatching {
                ReqUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.obRequestId = obRequestId
                    apiName = observableExtra.apiName
                    observableExtra.pullTriggerType?.let { pullTriggerType = it }
                    reqTime = observableExtra.reqTime
                    respTime = observableExtra.respTime
                    status = observableExtra.status
                    queueName = observableExtra.queueName
                    refreshTime = observableExtra.respTime
                    refreshCount = QueueRecordUtil.getRefreshNumByQueueName(observableExtra.queueName)
                    firstRefreshTime = QueueRecordUtil.getFirstRefreshTime(observableExtra.queueName).toString()
                    brightSeq = ScreenOnOffUtils.getTodayLightNum()
                    sessionId = enterSessionId
                    enterSlideSeq = SlideInfoRecorder.getInstance().storedSlideNum
                    observableExtra.entryDirection?.takeIf { it.isNotEmpty() }?.let { entryDirection = it }
                    observableExtra.reqDirection?.let { reqDirection = it }
                    slideLocationShuffle = this@ReqEventTracker.slideLocationShuffle

                    extra = "{}"
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Like the group-based statReqEvent but for a flat list with no ad or relation filter: every
     * item whose trace switch is on is reported. A null list records the refresh count and fires
     * nothing.
     */
    fun statReqEvents(infos: List<BasePictorialData>?, triggerType: Int?,
                      startTime: Long, retCode: Int, apiName: String, queueName: String,
                      entryDirection: String? = null, reqDirection: Int? = null) {
        // 记录刷新次数
        QueueRecordUtil.recordRefreshNumByQueueName(queueName)

        // As in the other entry points, the refresh count is recorded before the whitelist check.
        val isInReportInterface = isReportApi(apiName)
        if (!isInReportInterface) {
            PictorialLog.logDebug(TAG, "[statReqEvents] apiName=$apiName isInReportInterface return false")
            return
        }
        // Launched in a fresh IO scope, so the items are reported after this method returns.
        with(CoroutineScope(Dispatchers.IO)) {
            launch {
                infos?.forEach { pictorial ->
                    if (!pictorial.obV10TraceSwitch) {
                        PictorialLog.logDebug(TAG, "[statReqEvents]: imageId: ${pictorial.imageId} obV10TraceSwitch not allowed")
                        return@forEach
                    }
                    // The response time is read from the clock for each item, so items later in
                    // the list can have later respTime values; an existing observableExtra is left
                    // unchanged.
                    pictorial.setObservableExtra(pictorial.observableExtra ?: ObservableExtraData(
                        apiName,
                        triggerType,
                        retCode,
                        startTime.toString(),
                        System.currentTimeMillis().toString(),
                        queueName,
                        entryDirection = entryDirection,
                        reqDirection = reqDirection
                    ))
                    // Delegates the field mapping and the content fallbacks to the single-item
                    // statReqEvent.
                    statReqEvent(pictorial)
                }
            }
        }
    }


    /** Same as statReqEvent, under the name HotSpotRepo10, RealtimeV10Impl and EveningSlidePitRepo call. */
    fun statReqEventGroups(
        groups: List<ImageGroup>,
        triggerType: Int?,
        startTime: Long,
        retCode: Int,
        apiName: String,
        queueName: String,
        entryDirection: String? = null,
        reqDirection: Int? = null
    ) = statReqEvent(groups, triggerType, startTime, retCode, apiName, queueName, entryDirection, reqDirection)

    /** Reports a request failure, under the name and argument names the realtime repo uses. */
    fun trackRequestFailure(
        path: String,
        ret: Int,
        realTimeRequestId: String,
        pullTriggerType: Int?,
        startTime: Long,
        entryDirection: String? = null,
        reqDirection: Int? = null
    ) = reportReqFailure(path, ret, realTimeRequestId, pullTriggerType, startTime, entryDirection, reqDirection)
}
