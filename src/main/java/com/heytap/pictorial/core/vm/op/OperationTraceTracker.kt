/*
 * Tracks an operation-slot request through its stages as trace events, keyed by content id plus
 * page or observable key, and reports each event as a stat unit. observeFilterBeforeReq is the
 * only method that creates an event, and it does so only when a sampling roll against a
 * server-configured percentage passes. The other observe methods look that event up and return
 * silently when it is absent. Each step adds a span to the span list or the cover span list, may
 * mark the event ended, and resubmits it to the TraceEventManager. The manager holds this tracker
 * as its EventReporter, so report builds and fires an OprTraceEventUnit, moving that work off the
 * main thread when called on it.
 */
package com.heytap.pictorial.core.vm.op

import android.os.Looper
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.stats.units.category10014.OprTraceEventUnit
import com.heytap.pictorial.trace.EventReporter
import com.heytap.pictorial.trace.TraceEvent
import com.heytap.pictorial.trace.TraceEventManager
import com.heytap.pictorial.trace.TraceSpan
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.struct.webservice.opb.OPbException
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import retrofit2.HttpException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.TimeoutException
import kotlin.reflect.full.primaryConstructor

/**
 * 运营位接口数据、渲染情况统计，包括各个阶段信息统计
 */
class OperationTraceTracker : EventReporter {
    companion object {
        private const val TAG = "OperationTraceTracker"

        /**
         * Synchronized lazy init, so concurrent first callers share one instance.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OperationTraceTracker()
        }

        fun getInstance(): OperationTraceTracker = instance.value
    }

    /**
     * Percentage from the cached server config, read on first use and then fixed for the life of
     * this instance; a non-numeric value makes toInt throw and falls back to 100, which samples
     * every call.
     */
    private val reportRatio: Int by lazy {
        try {
            ServerConfigManager.getInstance()
                .getCachedConfigOrDefault(
                    "operation_observable_config",
                    "100"
                )
                .toInt()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "config failed error: ${e.message}")
            100
        }
    }

    /**
     * Holds the open events; passing this tracker in makes report below the manager's callback.
     */
    private val traceEventManager: TraceEventManager =
        TraceEventManager(this, mmkvId = "operation_trace_mgz_client")

    /**
     * For example contentId "c1" and obTraceId "p9" give "c1_p9"; every lookup must pair the same
     * two values as observeFilterBeforeReq did, or findEvent returns null.
     */
    fun buildTraceId(contentId: String, obTraceId: String): String {
        return "$contentId" + "_$obTraceId"
    }

    //判断是否命中采样
    private fun shouldSample(prob: Int): Boolean {
        if (prob <= 0) return false
        if (prob >= 100) return true
        // Math.random() * 100 truncates to 0..99, so with prob 30 the values 0..29 hit, about 30%
        // of calls.
        return (Math.random() * 100).toInt() < prob
    }

    /**
     * 过滤data为空，或者过滤type不支持
     */
    fun observeFilter(
        spanInfo: OperationSpanInfo,
        groupId: String,
        observableKey: String?,
        time: Long,
        spanName: String,
        spanStatus: Int = 0,
        isEnd: Boolean = false
    ) {
        // Without a key no event id can be formed, so the filter stage is not tracked.
        if (observableKey.isNullOrEmpty()) return
        val obTraceId = buildTraceId(groupId, observableKey)
        // Only events opened by a sampled observeFilterBeforeReq exist, so unsampled flows stop
        // here.
        val traceEvent = traceEventManager.findEvent(obTraceId) ?: return
        PictorialLog.logInfo(
            TAG,
            "[observeFilter] observableId:${observableKey} spanName:$spanName ids:${spanInfo.getIds()}"
        )
        val traceSpan = TraceSpan(
            101,
            spanName,
            spanStatus,
            spanInfo.toJson(),
            time
        )
        // The check compares against the first cover span only.
        val lastSpan = traceEvent.coverTraceSpanList.firstOrNull()
        //名称一样，覆盖
        val isCover =
            lastSpan != null && (lastSpan.name == "FILTER_DATA_INVALID" && spanName == lastSpan.name)
        traceEvent.addCoverSpan(traceSpan, isCover)
        // Lets the caller close the event when filtering is the last stage.
        if (isEnd) {
            traceEvent.markEnd()
        }
        traceEventManager.submitEvent(traceEvent)
    }

    /**
     * 过滤data为空，或者过滤type不支持
     */
    fun observeFilterBeforeReq(
        time: Long,
        pageId: String,
        data: BasePictorialData,
        spanStatus: Int = 0,
        isRequest: Boolean
    ) {
        //如果没有命中
        val ratio = reportRatio
        // Sampling is rolled on every call; a miss creates no event, which turns every later
        // observe call for this key into a no-op.
        if (!shouldSample(ratio)) {
            PictorialLog.logDebug(
                TAG,
                "[observeFilterBeforeReq] cannot hit prob and return"
            )
            return
        }
        // Later stages must pass data.groupId and this pageId to find the event.
        val obTraceId = buildTraceId(data.groupId, pageId)
        PictorialLog.logInfo(
            TAG,
            "[observeFilterBeforeReq] obTraceId:$obTraceId data:${data.toMinString()} isRequest:$isRequest"
        )
        val traceSpan = TraceSpan(
            100,
            "REQ_OP_RT_FILTER",
            spanStatus,
            startTime = time
        )
        // When no request follows, the event is ended right after the filter span.
        val traceEvent: TraceEvent = if (isRequest) {
            traceEventManager.getOrCreateEvent(obTraceId)
        } else {
            traceEventManager.getOrCreateEvent(obTraceId).apply {
                markEnd()
            }
        }
        // reqId and the contentId extra are copied into the stat unit by fireStat.
        traceEvent.reqId = pageId
        traceEvent.putExtra("contentId", data.groupId)
        traceEvent.addSpan(traceSpan)
        traceEventManager.submitEvent(traceEvent)
    }

    /**
     * 渲染统计，记录
     */
    fun observeRender(operation: ISortOperation, flushTs: Long) {
        val obTraceId = operation.observableId
        val groupId = operation.groupId
        // Both parts of the key are required; without either no event is touched.
        if (obTraceId.isNullOrEmpty() || groupId.isNullOrEmpty()) return
        val traceEvent = traceEventManager.findEvent(
            buildTraceId(groupId, obTraceId)
        ) ?: return
        PictorialLog.logInfo(
            TAG,
            "[observeRender] observableId:${obTraceId} groupId:${groupId} operationId:${operation.dataId}"
        )
        traceEvent.addCoverSpan(
            TraceSpan(
                101,
                "RENDER",
                0,
                OperationSpanInfo(ids = operation.dataId.toString()).toJson(),
                flushTs,
            )
        )
        traceEventManager.submitEvent(traceEvent)
    }

    /**
     * 数据接口监控
     */
    fun observeReq(
        reqTs: Long,
        obTraceId: String,
        pageId: String,
        groupId: String,
        spanInfo: OperationSpanInfo,
        hasData: Boolean
    ) {
        // Keyed by groupId and pageId, the same pair observeFilterBeforeReq used.
        val traceEvent =
            traceEventManager.findEvent(buildTraceId(groupId, pageId)) ?: return
        PictorialLog.logInfo(
            TAG,
            "[observeReq] observableId:${obTraceId} groupId:${groupId} operations:${spanInfo.getIds()}"
        )
        traceEvent.addSpan(
            TraceSpan(
                100,
                "REQ_OP_RT",
                if (!hasData) 102 else 0,
                spanInfo.toJson(),
                reqTs
            )
        )
        // With no data nothing can render, so the event ends at this stage with status 102.
        if (!hasData) traceEvent.markEnd()
        traceEventManager.submitEvent(traceEvent)
    }

    /**
     * 接口异常监控，需要进行映射采集span转换
     */
    fun observeReqFailure(error: Throwable, errCode: Int, groupId: String, pageId: String, ts: Long) {
        val traceEvent = traceEventManager.findEvent(
            buildTraceId(groupId, pageId)
        ) ?: return
        PictorialLog.logInfo(
            TAG,
            "[observeReqFailure] error:${error.message}"
        )
        val traceSpan = TraceSpan(
            100,
            "REQ_OP_RT",
        )
        traceSpan.startTime = ts
        // For example errCode 500 with an IOException whose message is "x" gives info
        // "500,IOException,x".
        traceSpan.info = OperationSpanInfo(info = "$errCode,${error.javaClass.simpleName},${error.message}").toJson()
        // Socket and host errors split on current connectivity: 119 when connected, 118 when not;
        // unmatched errors give 101 for a nonzero errCode and 999 otherwise.
        traceSpan.status = when (error) {
            is TimeoutException, is OPbException, is HttpException -> 100
            is SocketException, is UnknownHostException -> if (NetWorkController.getInstanceUsing().isNetworkConnected) 119 else 118
            else -> if (errCode != 0) 101 else 999
        }
        traceEvent.addSpan(traceSpan)
        // A failed request always ends the event, since no later stage follows it.
        traceEvent.markEnd()
        traceEventManager.submitEvent(traceEvent)
    }

    /**
     * 前端展示状态，曝光
     */
    fun observeShow(
        operation: BaseImageOperation,
        observableKey: String?
    ) {
        val groupId = operation.groupId
        if (observableKey.isNullOrEmpty() || groupId.isNullOrEmpty()) return
        val traceEvent = traceEventManager.findEvent(
            buildTraceId(groupId, observableKey)
        ) ?: return
        PictorialLog.logInfo(
            TAG,
            "[observeShow] observableId:${observableKey} operation:$operation"
        )
        traceEvent.addCoverSpan(
            TraceSpan(
                102, "EXPOSE",
                info = OperationSpanInfo(ids = operation.dataId.toString()).toJson()
            )
        )
        // Read back as the oprBizType extra when the stat unit is filled in.
        traceEvent.putExtra("oprBizType", operation.operationType.statType.toString())
        // Exposure is treated as the final stage and closes the event.
        traceEvent.markEnd()
        traceEventManager.submitEvent(traceEvent)
    }

    fun flush() {
        // Delegates to the manager, which decides how the events it holds are flushed.
        traceEventManager.flushAllEvents()
    }

    override fun report(traceEvent: TraceEvent, beforeFire: () -> Unit) {
        // Callback from TraceEventManager; beforeFire is passed through and runs just before the
        // unit fires.
        fireStat(traceEvent, beforeFire)
    }

    private fun fireStat(traceEvent: TraceEvent, beforeReport: () -> Unit) {
        // On the main thread, ReportTask does the same work on Dispatchers.IO through an Rx
        // scheduler; on any other thread it runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                ReportTask(traceEvent, beforeReport)
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                // The unit is built through its primary constructor; if that is null nothing
                // fires, and any exception is logged by onFailure rather than thrown.
                OprTraceEventUnit::class.primaryConstructor?.call()?.let {
                    it.initStatIdAndCategory()
                    it.traceId = traceEvent.obTraceId
                    it.reqId = traceEvent.reqId
                    it.startTime = traceEvent.startTime
                    it.endTime = traceEvent.endTime
                    it.oprType = 1
                    traceEvent.extras().also { map ->
                        it.contentId = map["contentId"]
                        it.oprBizType = map["oprBizType"]
                    }
                    // Regular spans come first, then cover spans, in one combined list.
                    if (!traceEvent.isEmpty()) {
                        it.spanList =
                            traceEvent.createSpanListJson((traceEvent.traceSpanList + traceEvent.coverTraceSpanList).toMutableList())
                                .toString()
                    }
                    // Runs only after the unit is fully filled, immediately before fire.
                    beforeReport()
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Mirrors the inline branch of fireStat so it can run as a Callable on the IO scheduler.
     */
    class ReportTask(
        private val traceEvent: TraceEvent,
        private val beforeReport: () -> Unit
    ) :
        Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            // The Result is returned to a subscribe with no handlers, so failures surface only
            // through the log below.
            return runCatching {
                OprTraceEventUnit::class.primaryConstructor?.call()?.let {
                    it.initStatIdAndCategory()
                    it.traceId = traceEvent.obTraceId
                    it.reqId = traceEvent.reqId
                    it.startTime = traceEvent.startTime
                    it.endTime = traceEvent.endTime
                    it.oprType = 1
                    traceEvent.extras().also { map ->
                        it.contentId = map["contentId"]
                        it.oprBizType = map["oprBizType"]
                    }
                    if (!traceEvent.isEmpty()) {
                        it.spanList = traceEvent.createSpanListJson((traceEvent.traceSpanList + traceEvent.coverTraceSpanList).toMutableList()).toString()
                    }
                    beforeReport()
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }
}
