/*
 * Runs one ad load for a single channel as a fixed pipeline of abstract stages that subclasses
 * implement, then reports the outcome. The public requestAd checks the channel, then initializes,
 * builds, requests, parses and fills, filters, persists and loads resources. It checks the channel
 * again and transforms the ad into an IMultipleAd. Each stage appends a timed LoaderRecord to a
 * list kept in the context's record map under reqTag. Any failure becomes a BaseException, is
 * recorded against the failing stage and rethrown, and every exit from the try passes the timings
 * and the result to statShow.
 */
package com.ixtavio.overseas.ad.api.pro

import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.BaseException
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.pro.response.ResultInfo
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.cmn.base.delegate.GdprDelegate
import env.AppEnvInfo

abstract class BaseChannelLoaderPro<Request, Response, AD>(val channel: Int) {
    /**
     * Subclasses may override this; only requestAd's log lines use it.
     */
    open val tag: String = "BaseChannelLoaderPro"

    /**
     * Stages in execution order; requestAd keeps the current one in a local so a failure is
     * attributed to it.
     */
    enum class LoaderNode(val node: Int) {
        Start(0),
        Init(100),
        Build(200),
        Request(300),
        Parse(400),
        Filter(500),
        Persistence(600),
        LoadRes(700),
        Finish(800),
    }

    class LoaderRecord(
        val node: LoaderNode,
        val dur: Long,
        val exception: BaseException? = null,
    ) {
        /**
         * Renders, for example, "Request:120ms," with nothing after the comma when no exception
         * was recorded.
         */
        override fun toString(): String {
            return "${node.name}:${dur}ms,${exception ?: ""}"
        }
    }

    protected abstract fun initChannel(channelReqContext: ChannelReqContext)

    protected abstract fun buildRequest(channelReqContext: ChannelReqContext): Request

    protected abstract fun requestAd(channelReqContext: ChannelReqContext, mRequest: Request): Response

    protected abstract fun parseData(channelReqContext: ChannelReqContext, response: Response): AD

    protected abstract fun fillInfoIntoAd(channelReqContext: ChannelReqContext, request: Request, ad: AD)

    abstract fun filterAd(channelReqContext: ChannelReqContext, ad: AD)

    protected abstract fun loadAdResource(channelReqContext: ChannelReqContext, ad: AD)

    protected abstract fun transformAd(channelReqContext: ChannelReqContext, ad: AD): IMultipleAd

    protected abstract fun dataPersistence(channelReqContext: ChannelReqContext, response: Response, ad: AD)

    /**
     * Throws CHANNEL_FORBIDDEN when GdprDelegate's canInit rejects this channel for the app
     * environment. requestAd calls it before Init and again in Finish, so a refusal that arises
     * mid-load still fails the result.
     */
    open fun verifyChannel() {
        if(!GdprDelegate.helper.canInit(AppContextHolder.getAppContext(),channel, AppEnvInfo.getEnvInfo(AppContextHolder.getAppContext()))){
            throw ChannelException(ResponseErr.Show.Common.L2.CHANNEL_FORBIDDEN)
        }
    }
    /**
     * Maps stage durations to report keys; Start, Persistence and Finish have no key and are
     * dropped. With records Init 5, Build 2 and Request 120, the map is initCostTime=5,
     * preCostTime=2 and reqCostTime=120. A failed stage's record holds the time until it failed,
     * so it still fills its key.
     */
    private fun getTimeStat(record: List<LoaderRecord>): MutableMap<String, Long> {
        return mutableMapOf<String, Long>().also { result ->
            record.forEach { loaderRecord ->
                when (loaderRecord.node) {
                    LoaderNode.Init -> {
                        result["initCostTime"] = loaderRecord.dur
                    }
                    LoaderNode.Build -> {
                        result["preCostTime"] = loaderRecord.dur
                    }
                    LoaderNode.Request -> {
                        result["reqCostTime"] = loaderRecord.dur
                    }
                    LoaderNode.Parse -> {
                        result["parseCostTime"] = loaderRecord.dur
                    }
                    LoaderNode.Filter -> {
                        result["filterCostTime"] = loaderRecord.dur
                    }
                    LoaderNode.LoadRes -> {
                        result["resCostTime"] = loaderRecord.dur
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Supplies the ad and text passed to reportShow; ad is null when the load failed before
     * parseData returned, and the pair may be null.
     */
    protected abstract fun getReportShowData(channelReqContext: ChannelReqContext, ad: AD?): Pair<IMultipleAd, String>?

    open fun statShow(channelReqContext: ChannelReqContext, record: List<LoaderRecord>, ad: AD?, resultInfo: ResultInfo, dur: Long) {
        // The total load time is added as costTime next to the per-stage keys.
        val timeStatMap = getTimeStat(record).also {
            it["costTime"] = dur
        }
        EventReportUtils.reportShow(
            channelReqContext.posIdInfoData.posId, channelReqContext.requestAdParams,
            channelReqContext.posIdInfoData, channelReqContext.channelInfo, timeStatMap, getReportShowData(channelReqContext, ad),
            resultInfo, channelReqContext.mediationAdapterRecord
        )
    }

    /**
     * Returns the transformed ad or throws a BaseException, never null. It is separate from the
     * protected two-argument requestAd, which is only the Request stage.
     */
    fun requestAd(channelReqContext: ChannelReqContext): IMultipleAd {
        // Assigned on success just before return and in the catch before the rethrow; finally
        // depends on it being non-null.
        var realResult: ResultInfo? = null
        TraceUtil.traceStart("Start")
        // Stays null unless parseData returned, so the final log and the report may see a partial
        // ad or none.
        var adData: AD? = null
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.i(tag, "requestAd:${channelReqContext.reqTag}\n${channelReqContext.requestAdParams}\n${channelReqContext.posIdInfoData}")
        }
        val start = System.currentTimeMillis()
        // Start time of the current stage; it is reset after each stage so each record holds only
        // that stage's duration.
        var nodeStart = System.currentTimeMillis()

        // The list is put into the context's record map under reqTag before any stage runs,
        // replacing any earlier list for that tag. The map must be mutable at runtime, and that
        // cast runs outside the try, so a failing cast reports nothing.
        val recordList = mutableListOf<LoaderRecord>()
        (channelReqContext.record as MutableMap<String, List<LoaderRecord>>)[channelReqContext.reqTag] = recordList
        var node: LoaderNode = LoaderNode.Start
        try {
            // nodeStart is not reset here, so the Init record also covers this near-zero Start
            // step.
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            TraceUtil.traceEnd(node.name)

            // Init
            TraceUtil.traceStart(LoaderNode.Init.name)
            node = LoaderNode.Init
            // Checked before initChannel so a forbidden channel is never initialized.
            verifyChannel()
            initChannel(channelReqContext)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            nodeStart = System.currentTimeMillis()
            TraceUtil.traceEnd(LoaderNode.Init.name)

            // Build
            TraceUtil.traceStart(LoaderNode.Build.name)
            node = LoaderNode.Build
            val requestData = buildRequest(channelReqContext)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            nodeStart = System.currentTimeMillis()
            TraceUtil.traceEnd(LoaderNode.Build.name)

            // Request
            TraceUtil.traceStart(LoaderNode.Request.name)
            node = LoaderNode.Request
            val responseData = requestAd(channelReqContext, requestData)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            nodeStart = System.currentTimeMillis()
            TraceUtil.traceEnd(LoaderNode.Request.name)

            // Parse
            TraceUtil.traceStart(LoaderNode.Parse.name)
            node = LoaderNode.Parse
            adData = parseData(channelReqContext, responseData)
            // Parsing and filling both count as the Parse stage; if fillInfoIntoAd throws, adData
            // is already set.
            fillInfoIntoAd(channelReqContext, requestData, adData)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            nodeStart = System.currentTimeMillis()
            TraceUtil.traceEnd(LoaderNode.Parse.name)

            // Filter
            TraceUtil.traceStart(LoaderNode.Filter.name)
            node = LoaderNode.Filter
            filterAd(channelReqContext, adData)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            nodeStart = System.currentTimeMillis()
            TraceUtil.traceEnd(LoaderNode.Filter.name)

            // Persistence
            TraceUtil.traceStart(LoaderNode.Persistence.name)
            node = LoaderNode.Persistence
            dataPersistence(channelReqContext, responseData, adData)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            nodeStart = System.currentTimeMillis()
            TraceUtil.traceEnd(LoaderNode.Persistence.name)

            // LoadRes
            TraceUtil.traceStart(LoaderNode.LoadRes.name)
            node = LoaderNode.LoadRes
            loadAdResource(channelReqContext, adData)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            nodeStart = System.currentTimeMillis()
            TraceUtil.traceEnd(LoaderNode.LoadRes.name)

            // Finish
            TraceUtil.traceStart(LoaderNode.Finish.name)
            node = LoaderNode.Finish
            // A second channel check: a channel forbidden during loading fails at Finish instead
            // of returning an ad.
            verifyChannel()
            val transformAd = transformAd(channelReqContext, adData)
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart)))
            TraceUtil.traceEnd(LoaderNode.Finish.name)
            realResult = ResultInfo(ResponseErr.Res.L1.SUCCESS)

            return transformAd
        } catch (throwable: Throwable) {
            if (AdLogUtils.isAdLogOpen()) {
                OverseasAdLoaderLogger.w(
                    tag,
                    "requestAd.err:${channelReqContext.requestAdParams.reqId},${channelReqContext.requestAdParams.chainId}",
                    throwable
                )
            }
            // BaseExceptions pass through unchanged. Anything else, including Errors, is reported
            // through reportException and wrapped as ERROR_OTHER, with the channel and the
            // original message in its text.
            val exception = if (throwable is BaseException) {
                throwable
            } else {
                EventReportUtils.reportException(
                    channelReqContext.requestAdParams,
                    channelReqContext.posIdInfoData.posId,
                    ResponseErr.ExpFrom.FROM_SHOW,
                    throwable
                )
                ChannelException(
                    ResponseErr.Show.Common.L2.ERROR_OTHER,
                    "load error,channel:$channel,msg:${throwable.message}"
                )
            }
            // 统一处理所有错误的结果处理
            realResult = ResultInfo(
                exception.code,
                exception.msg,
                exception.rawCode,
                exception.rawMsg
            )
            // The failure record uses the stage held in node and the time since that stage began.
            recordList.add(LoaderRecord(node, (System.currentTimeMillis() - nodeStart), exception = exception))
            // Closes the trace opened for the failing stage, so start and end calls stay paired.
            TraceUtil.traceEnd(node.name)
            throw exception
        } finally {
            // Runs after both the return and the rethrow, so each load that enters the try logs
            // and reports exactly once.
            val total = (System.currentTimeMillis() - start).also {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.d(
                        tag,
                        "requestAd ===> posId:${channelReqContext.posIdInfoData.posId}\n" +
                            "requestAd.finally:${channelReqContext.requestAdParams.reqId},${channelReqContext.requestAdParams.chainId},total:${it}ms\n" +
                                "recordList:$recordList\nrequest:${channelReqContext.requestAdParams}\nresultInfo:${realResult}\nad:${adData}"
                    )
                }
            }
            statShow(channelReqContext, recordList, adData, realResult!!, total)
        }
    }
}
