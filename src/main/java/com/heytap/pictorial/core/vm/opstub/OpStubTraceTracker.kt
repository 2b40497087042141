/*
 * Records trace events for operation-stub data as it moves through request, insert, filtering,
 * replacement, exposure and click. Each observe method checks the data's obTraceSwitch, gets an
 * event from TraceEventManager by obTraceId (or groupId when that is null), fills shared extras,
 * adds one typed span, marks the end and submits it. The manager is given this object as its
 * EventReporter, and report turns an event into an OprTraceEventUnit and fires it, moving off the
 * main thread first. Server config, read once, sets the report interval and the sampling used for
 * request failures.
 */
package com.heytap.pictorial.core.vm.opstub

import android.os.Looper
import app.poll.ServerConfigManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10014.OprTraceEventUnit
import com.heytap.pictorial.trace.EventReporter
import com.heytap.pictorial.trace.TraceEvent
import com.heytap.pictorial.trace.TraceEventManager
import com.heytap.pictorial.trace.TraceEventReportConfig
import com.heytap.pictorial.trace.TraceSpan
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

class OpStubTraceTracker: EventReporter {

    companion object {
        private const val TAG = "OpStubTraceEventTracker"

        /**
         * Synchronized lazy init gives a single tracker even when several threads ask for it at
         * the same time.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OpStubTraceTracker()
        }

        val instance: OpStubTraceTracker get() {
            return instanceHolder.value
        }
    }

    /**
     * Lazy, but eventManager's initializer reads reportConfig, so the config is in fact parsed
     * when the instance is built.
     */
    private val reportConfigLazy = lazy { parseReportConfig() }
    private val reportConfig: TraceEventReportConfig get() = reportConfigLazy.value

    // 上报间隔配置单位为分钟
    private val eventManager = TraceEventManager(
        this,
        reportConfig.reportFrequency * 60000L,
        "stub_trace_mgz_client"
    )

    /**
     * Both branches do the same work; the only difference is that on the main looper it runs on
     * the IO dispatcher through a fire-and-forget Single. onReportComplete runs after the unit is
     * filled but before fire(), so a throwing fire still counts as complete. If no primary
     * constructor is found, nothing is fired and onReportComplete is never called.
     */
    override fun report(traceEvent: TraceEvent, onReportComplete: () -> Unit) {
        PictorialLog.logInfo(TAG, "[startReport] obTraceId=${traceEvent.obTraceId}")

        // 主线程上切到IO线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Errors are caught inside the callable by runCatching, so subscribe() without an
            // error handler has nothing to receive.
            Single.fromCallable(Callable {
                runCatching {
                    // The unit is created reflectively with no arguments; any failure there is
                    // logged by onFailure below.
                    OprTraceEventUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        it.fillTraceUnit(traceEvent)
                        onReportComplete()
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

        } else {
            runCatching {
                OprTraceEventUnit::class.primaryConstructor?.call()?.also {
                    it.initStatIdAndCategory()
                    it.fillTraceUnit(traceEvent)
                    onReportComplete()
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Keys read here must match those written by fillCommonExtras; a missing key leaves the field
     * null. oprType is always 2 for these traces.
     */
    private fun OprTraceEventUnit.fillTraceUnit(traceEvent: TraceEvent) {
        traceId = traceEvent.obTraceId
        reqId = traceEvent.reqId
        startTime = traceEvent.startTime
        endTime = traceEvent.endTime
        oprType = 2

        val extras = traceEvent.extras()
        contentId = extras["contentId"]
        oprBizType = extras["oprBizType"]
        oprPosValue = extras["oprPosValue"]

        // The span list is serialized only for a non-empty event, otherwise spanList keeps its
        // default.
        if (traceEvent.isEmpty().not()) {
            spanList = traceEvent.createSpanListJson(traceEvent.traceSpanList).toString()
        }
    }

    //数据插入观测
    fun observeInsert(data: BasePictorialData) {
        PictorialLog.logInfo(
            TAG,
            "[observeInsert] obTraceSwitch=${data.obTraceSwitch}, data=${data.toMinString()}, obTraceId=${data.obTraceId}"
        )

        // Traces are only recorded for data whose server-side switch is on.
        if (data.obTraceSwitch.not()) return

        // Keying by obTraceId, or groupId when it is null, lets later observations of the same
        // data reach the same event.
        val event = eventManager.getOrCreateEvent(data.obTraceId ?: data.groupId)

        event.fillCommonExtras(data)

        // Span types used here: 100 for the stub request, 101 for filter/replace/insert-failure
        // spans that carry a status, 102 for insert, expose and click milestones without a status.
        event.addSpan(
            TraceSpan(
                type = 102,
                name = "INSERT"
            )
        )
        // Every observe call ends and submits its event right away, so each lifecycle step is
        // handed to the manager on its own.
        event.markEnd()
        eventManager.submitEvent(event)
    }

    //过滤观测，即储备资源被过滤
    fun observeFilter(data: BasePictorialData?, spanStatus: Int) {
        PictorialLog.logInfo(
            TAG,
            "[observeFilter] obTraceSwitch=${data?.obTraceSwitch}, data=${data?.toMinString()}, obTraceId=${data?.obTraceId}"
        )

        // Null data is accepted here and ignored after logging.
        if (data == null || data.obTraceSwitch.not()) return

        val event = eventManager.getOrCreateEvent(data.obTraceId ?: data.groupId)

        event.fillCommonExtras(data)

        event.addSpan(
            TraceSpan(
                type = 101,
                status = spanStatus,
                name = "STORE_IN_CACHE"
            )
        )
        event.markEnd()
        eventManager.submitEvent(event)
    }

    //展现观测，即数据真正出现在视界中
    fun observeShow(data: BasePictorialData?) {
        PictorialLog.logInfo(
            TAG,
            "[observeShow] obTraceSwitch=${data?.obTraceSwitch}, obTraceId=${data?.obTraceId}, data=${data?.toMinString()}"
        )

        if (data == null || data.obTraceSwitch.not()) return

        val event = eventManager.getOrCreateEvent(data.obTraceId ?: data.groupId)

        event.fillCommonExtras(data)

        event.addSpan(
            TraceSpan(
                type = 102,
                name = "EXPOSE"
            )
        )
        event.markEnd()
        eventManager.submitEvent(event)
    }

    //点击观测
    fun observeClick(data: BasePictorialData) {
        PictorialLog.logInfo(
            TAG,
            "[observeClick] obTraceSwitch=${data.obTraceSwitch}, obTraceId=${data.obTraceId}, data=${data.toMinString()}"
        )

        if (data.obTraceSwitch.not()) return

        val event = eventManager.getOrCreateEvent(data.obTraceId ?: data.groupId)

        event.fillCommonExtras(data)

        event.addSpan(
            TraceSpan(
                type = 102,
                name = "CLICK"
            )
        )
        event.markEnd()
        eventManager.submitEvent(event)
    }

    //请求观测，即请求资源耗时和状态
    fun observeRequest(startTime: Long, data: BasePictorialData, requestId: String) {
        PictorialLog.logInfo(
            TAG,
            "[observeRequest] obTraceSwitch=${data.obTraceSwitch}, data=${data.toMinString()}, obTraceId=${data.obTraceId}"
        )

        if (data.obTraceSwitch.not()) return

        // Using the caller's startTime lets the span cover the whole request rather than starting
        // now.
        val span = TraceSpan(
            type = 100,
            name = "REQ_OP_STUB",
            startTime = startTime
        )

        eventManager.getOrCreateEvent(data.obTraceId ?: data.groupId).apply {
            fillCommonExtras(data)
            // Set after fillCommonExtras, which writes data.obRequestId, so the explicit requestId
            // wins; swapping these lines would lose it.
            this.reqId = requestId
            addSpan(span)

            markEnd()
            eventManager.submitEvent(this)
        }

    }

    //请求失败观测
    fun observeRequestFailure(
        throwable: Throwable?,
        retCode: Int,
        requestId: String,
        startTime: Long,
        spanStatus: Int = -1
    ) {
        // Failures carry no data switch, so a sampling check on the report config decides instead;
        // with the default reqFailRatio of 0 this likely drops them.
        if (reportConfig.shouldSample().not()) {
            PictorialLog.logInfo(TAG, "[observeRequestFailure] can not hit prob and return")
            return
        }

        PictorialLog.logDebug(
            TAG,
            "[observeRequestFailure] requestId=$requestId, retCode=$retCode, throwable=${throwable?.message}"
        )
        val span = TraceSpan(type = 100, name = "REQ_OP_STUB")

        //确定失败状态码
        span.status = when {
            // The first matching branch wins. A SocketException gives 118 even if spanStatus was
            // passed; throwable null, spanStatus -1 and retCode 5 gives 101; everything at default
            // (null, -1, 0) gives 999.
            throwable is TimeoutException -> 100

            throwable is OPbException || throwable is HttpException -> 100

            throwable is SocketException -> 118

            throwable is UnknownHostException -> 118

            spanStatus != -1 -> spanStatus

            retCode != 0 -> 101

            else -> 999
        }
        // A null throwable shows as text, e.g. retCode 0 gives "0, null".
        span.info = "${retCode}, ${throwable?.message}"
        span.startTime = startTime


        // No data is at hand, so no common extras are filled and the reported contentId,
        // oprBizType and oprPosValue stay null.
        val event = eventManager.getOrCreateEvent("")
        event.reqId = requestId
        event.addSpan(span)
        event.markEnd()
        eventManager.submitEvent(event)
    }

    //插入后被替换观测
    fun observeBeReplaced(data: BasePictorialData, spanStatus: Int) {
        PictorialLog.logInfo(
            TAG,
            "[observeBeReplaced] obTraceSwitch=${data.obTraceSwitch}, data=${data.toMinString()}, obTraceId=${data.obTraceId}"
        )

        if (data.obTraceSwitch.not()) return

        val event =  eventManager.getOrCreateEvent(data.obTraceId ?: data.groupId)

        event.fillCommonExtras(data)

        event.addSpan(
            TraceSpan(
                type = 101,
                status = spanStatus,
                name = "BE_REPLACED_AFTER_INSERT"
            )
        )
        event.markEnd()
        eventManager.submitEvent(event)
    }

    //插入失败观测，即资源插入失败
    fun observeInsertFailed(data: BasePictorialData?, spanStatus: Int) {
        // Null is checked before logging here, unlike observeFilter, which logs first.
        if (data == null) return

        PictorialLog.logInfo(
            TAG, "[observeInsertFailed] obTraceSwitch=${data.obTraceSwitch}, data=${data.toMinString()}, obTraceId=${data.obTraceId}, spanStatus=$spanStatus"
        )

        if (data.obTraceSwitch.not()) return

        val event = eventManager.getOrCreateEvent(data.obTraceId ?: data.groupId)

        event.fillCommonExtras(data)

        event.addSpan(
            TraceSpan(
                type = 101,
                status = spanStatus,
                name = "INSERT_FAILED"
            )
        )
        event.markEnd()
        eventManager.submitEvent(event)

    }

    /**
     * toString() on a null chain yields the text "null", so missing group or operationConfig is
     * stored as "null", not omitted.
     */
    private fun TraceEvent.fillCommonExtras(data: BasePictorialData) {
        reqId = data.obRequestId
        putExtra("contentId", data.groupId)
        putExtra("oprBizType", data.group?.operationConfig?.resourceType.toString())
        putExtra("oprPosValue", data.group?.operationConfig?.operationPos.toString())
    }

    /**
     * A null or empty cached value falls back to reqFailRatio 0 and reportFrequency 5, which gives
     * a 300000 ms report interval.
     */
    private fun parseReportConfig(): TraceEventReportConfig {
        val configContent = ServerConfigManager
            .getInstance()
            .getCachedConfig("stub_observable_config")
            ?.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    "{\"reqFailRatio\":0,\"reportFrequency\":5}"
                }
            }
            ?: "{\"reqFailRatio\":0,\"reportFrequency\":5}"

        return runCatching<TraceEventReportConfig> {
            val reportConfig = Gson()
                .fromJson<TraceEventReportConfig>(configContent, object : TypeToken<TraceEventReportConfig>() {}.type)
            PictorialLog.logInfo(TAG, "[getTraceEventConfig] $reportConfig")
            reportConfig

        }.getOrElse {
            PictorialLog.logError(TAG, "[getTraceEventConfig] config failed: $it")
            // A parse failure uses the same values as the default JSON, so both fallbacks act
            // alike.
            TraceEventReportConfig(0, 5)
        }
    }


}
