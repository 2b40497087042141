/*
 * Records ad trace points: request results, request failures, exposures, filtering and insert
 * failures each become TraceSpan entries. These are added to a TraceEvent fetched from one shared
 * TraceEventManager by trace id, then submitted. The manager hands events to an EventReporter that
 * calls fireStat, which builds and fires the stat unit through FireStatCallable. Most observe
 * methods return early when the trace switch on the ad unit or data is off. Methods that call
 * markEnd close their event, while a request with no filter spans is submitted without it.
 */
package com.heytap.pictorial.core.vm.ad

import android.os.Looper
import app.poll.ServerConfigManager
import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.trace.EventReporter
import com.heytap.pictorial.trace.TraceEvent
import com.heytap.pictorial.trace.TraceEventManager
import com.heytap.pictorial.trace.TraceEventReportConfig
import com.heytap.pictorial.trace.TraceSpan
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.TimeoutException

/**
 * description:广告链路追踪埋点相关实现类
 */
object AdTraceTracker {

    private const val MODULE = "AdTraceTracker"

    /**
     * Built when the object is first used, so the cached server config is read only once here;
     * reportFrequency is in minutes, e.g. the default 5 gives 5 * 60 * 1000 = 300000 ms.
     */
    private val traceManager = TraceEventManager(object : EventReporter {
        override fun report(traceEvent: TraceEvent, onReportComplete: () -> Unit) {
            fireStat(traceEvent, onReportComplete)
        }
    }, getObservableConfig().reportFrequency * 60 * 1000L, "trace_mgz_client")

    /**
     * Checks in a fixed order (group, then performance ad, then brand ad), so a unit with both a
     * group and a brand ad reports the group's originGroupId.
     */
    private fun getAdGroupId(unit: PbAdUnit.AdUnit): String? {
        return if (unit.group != null) {
            unit.group.originGroupId
        } else if (unit.performanceAd != null) {//激励
            unit.performanceAd.id
        } else if (unit.brandAd != null) {//品专
            unit.brandAd.groupId
        } else {
            //其他广告形式不记录广告 id
            null
        }
    }

    //获取云控配置中发送事件的配置 reqFailRatio和reportFrequency
    private fun getObservableConfig(): TraceEventReportConfig {
        // Read again on every call, so observeRequestFailure sees the current sampling config
        // while traceManager keeps the frequency it was built with.
        var configJson =
            ServerConfigManager.getInstance().getCachedConfig("ad_observable_config")
        // A missing or empty config falls back to a JSON string with the same values as the catch
        // branch below.
        if (configJson == null || configJson.isEmpty()) {
            configJson =
                "{\"reqFailRatio\":0,\"reportFrequency\":5}"
        }
        return try {
            Gson().fromJson<TraceEventReportConfig>(configJson, AdTraceConfigType().type).apply {
                PictorialLog.logInfo(MODULE, "[getObservableConfig] $this")
            }
        } catch (ex: Throwable) {
            PictorialLog.logError(MODULE, "[getObservableConfig] config failed: $ex")
            // Parse errors use reqFailRatio 0 and reportFrequency 5, matching the fallback JSON.
            TraceEventReportConfig(0, 5)
        }
    }

    /**
     * 以状态码 201 记录一个不带链路 id 的请求节点并直接结束
     */
    fun observeRequestSpan(spanName: String) {
        val traceSpan = TraceSpan(100, spanName).apply {
            status = 201
        }
        // Uses an empty event id, as observeRequestFailure does, and ends the event at once.
        traceManager.getOrCreateEvent("").apply {
            addSpan(traceSpan)
            markEnd()
            traceManager.submitEvent(this)
        }
    }

    /**
     * 记录广告请求结果及被过滤的节点
     */
    fun observeRequest(
        pbAdUnit: PbAdUnit.AdUnit,
        reqId: String,
        startTimeInMillis: Long,
        data: BasePictorialData? = null,
        filters: List<TraceSpan>? = null,
        spanName: String,
    ) {
        // The switch comes from the protobuf unit itself, so it applies whether or not data is
        // supplied.
        if (!pbAdUnit.observableTrace.obTraceSwitch) {
            PictorialLog.logInfo(MODULE, "[observeRequest] obTraceSwitch is off and return")
            return
        }

        val obTraceId = pbAdUnit.observableTrace.obTraceId
        PictorialLog.logInfo(
            MODULE, "[observeRequest] obTraceId: " +
                    "$obTraceId data: ${data?.toMinString()}"
        )
        val traceSpan = TraceSpan(100, spanName).apply {
            startTime = startTimeInMillis
            status = 0
        }

        // Prefers the parsed data's group id and only uses the protobuf unit's own ad ids when
        // data or its group is null.
        val adId = data?.group?.originGroupId ?: getAdGroupId(pbAdUnit)
        // Takes the traceId from the data's adExtraInfo first, else the unit's traceId.
        val adTraceId =
            data?.group?.jsonData?.adExtraInfo?.traceId ?: pbAdUnit.traceId

        traceManager.getOrCreateEvent(obTraceId).apply {
            this.reqId = reqId
            putExtra("adId", adId)
            putExtra("contentId", data?.groupId)
            putExtra("adTraceId", adTraceId)
            addSpan(traceSpan)
            // Filter spans are added after the request span, so in the list they follow it.
            filters?.forEach {
                addSpan(it)
            }
            // Null and empty filters are treated alike; e.g. two filter spans add three spans in
            // total and end the event, while no filters leave it open for later spans such as
            // EXPOSE.
            if (filters?.isNotEmpty() == true) {
                //当添加结束无新的trace数据时，直接提交，否则等待新追踪数据上来
                markEnd()
            }
            traceManager.submitEvent(this)
        }
    }

    /**
     * 记录广告请求失败
     */
    fun observeRequestFailure(
        error: Throwable?,
        retCode: Int,
        reqId: String,
        startTimeInMillis: Long,
        spanName: String,
    ) {
        // Sampling is decided per call by the config's shouldSample, not by a per-ad switch, since
        // failed requests carry no obTraceSwitch.
        if (!getObservableConfig().shouldSample()) {
            PictorialLog.logDebug(MODULE, "[observeRequestFailure] cannot hit prob and return")
            return
        }
        PictorialLog.logInfo(MODULE, "[observeRequestFailure] error: ${error?.message}")
        val traceSpan = TraceSpan(100, spanName).apply {
            // A TimeoutException gives 100. Otherwise a non-zero retCode gives 101, and retCode 0
            // gives 999, even when error is null. E.g. an IOException with retCode 500 gives
            // status 101 and info "500".
            status = when (error) {
                is TimeoutException -> {
                    100
                }
                else -> {
                    if (retCode != 0) 101 else 999
                }
            }
            info = retCode.toString()
            startTime = startTimeInMillis
        }

        traceManager.getOrCreateEvent("").apply {
            this.reqId = reqId
            addSpan(traceSpan)
            markEnd()//请求后端失败的最终点
            traceManager.submitEvent(this)
        }
    }

    /**
     * 记录广告数据曝光
     */
    fun observeShow(data: BasePictorialData) {
        if (!data.obTraceSwitch) {
            PictorialLog.logInfo(MODULE, "[observeShow] obTraceSwitch is off and return")
            return
        }

        // Both a switched-on flag and a non-null obTraceId are needed; without an id nothing is
        // recorded.
        val obTraceId = data.obTraceId ?: return
        PictorialLog.logInfo(
            MODULE, "[observeShow] obTraceId: $obTraceId, " +
                    "data: ${data.toMinString()}"
        )
        traceManager.getOrCreateEvent(obTraceId).apply {
            // The EXPOSE span does not call markEnd, so the event stays open after exposure.
            addSpan(TraceSpan(102, "EXPOSE"))
            traceManager.submitEvent(this)
        }
    }

    fun observeFilterData(
        groupData: BasePictorialData?,
    ) {
        observeFilter(groupData)
    }

    /**
     * 数据在过滤链路中被过滤掉的详情
     */
    private fun observeFilter(
        data: BasePictorialData?,
    ) {
        // Null data passes this check, because null == false is false, and then leaves at the
        // elvis return below.
        if (data?.obTraceSwitch == false) {
            PictorialLog.logInfo(MODULE, "[observeFilter] obTraceSwitch is off and return")
            return
        }
        //根据obTraceId进行链路打点追踪
        val obTraceId = data?.obTraceId ?: return
        PictorialLog.logInfo(
            MODULE,
            "[observeFilter] obTraceId: $obTraceId data: ${data.toMinString()}"
        )
        // Order matters: a performance ad is named FILTER_PERF_AD even if the other checks would
        // also match. Data of any other kind returns without adding a span.
        val traceSpan =
            TraceSpan(
                101, if (data.isPerformanceAd()) {
                    "FILTER_PERF_AD"
                } else if (data.isProgramAd()) {
                    "FILTER_PROGRAM_AD"
                } else if (data.isBrandAd) {
                    "FILTER_BRAND_AD"
                } else {
                    return
                }
            )
        traceSpan.status = 102
        traceManager.getOrCreateEvent(obTraceId).apply {
            addSpan(traceSpan)
            markEnd()//过滤的最终点
            traceManager.submitEvent(this)
        }
    }

    /**
     * 记录广告数据插入失败
     */
    fun observeInsertFailed(basePictorialData: BasePictorialData?, status: Int) {
        // Null data records nothing; the log line runs before the switch check, so it is written
        // even when tracing is off.
        basePictorialData?.run {
            PictorialLog.logInfo(
                MODULE, "[observeInsertFailed] obTraceId: $obTraceId, obTraceSwitch=" +
                        "$obTraceSwitch, data: ${toMinString()}, spanStatus=$status"
            )

            // When the switch is off, return@run leaves the whole block; otherwise a null
            // obTraceId falls back to groupId as the event id.
            val eventId = obTraceSwitch.let {
                if (!it)
                    return@run
                obTraceId ?: groupId
            }

            traceManager.getOrCreateEvent(eventId).apply {
                addSpan(
                    TraceSpan(101, "INSERT_FAILED", status = status)
                )
                markEnd()
                traceManager.submitEvent(this)
            }
        }
    }

    private fun fireStat(traceEvent: TraceEvent, callback: () -> Unit) {
        // On the main thread the work is moved to Dispatchers.IO through an Rx scheduler. The
        // subscribe call has no handlers, which is workable because FireStatCallable returns
        // errors as a Result rather than throwing. On other threads it runs synchronously.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(FireStatCallable(traceEvent, callback))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            FireStatCallable(traceEvent, callback).call()
        }
    }

    /** Records a request span (see [observeRequestSpan]). */
    fun recordSpan(spanName: String) = observeRequestSpan(spanName)
}
