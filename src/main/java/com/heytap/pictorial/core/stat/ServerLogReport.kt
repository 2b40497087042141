/*
 * Sends picture and ad analytics events to the server as JSON logs and keeps the ones that fail so
 * they can be sent again later. Each public report method checks the data item, builds a JSON
 * payload on the IO scheduler, picks either the ad-log or the general-log endpoint, and posts it
 * through the online repository. The same fields are copied into a PicLog, so a post that fails
 * can be stored through writeLogNode. retryReport later reads the stored logs and re-posts each
 * one through reportLog(PicLog), which removes an entry once the server answers with success.
 * Release builds store and remove logs through the IReportLog service; other builds use the lazily
 * built PicLogManager.
 */
package com.heytap.pictorial.core.stat

import android.annotation.SuppressLint
import android.text.TextUtils
import com.heytap.local.entity.PicLog
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.core.bean.ABCInfo
import com.heytap.pictorial.core.bean.ABInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.core.repo.ThirdPartyRepo
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.pictorial.service.IReportLog
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.struct.webservice.opb.BaseResult
import app.ads.ExposureConfig
import pictorial.log.PicLogManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.SchedulerProvider
import org.json.JSONObject

/**
 * A singleton, so the lazily built repositories and the log manager below are shared by every
 * report call in the process.
 */
object ServerLogReport {

    private const val TAG = "ServerLogReport"

    /**
     * Built on the first read of mThirdPartyRepo and then reused for the rest of the process.
     */
    private val thirdPartyRepoLazy: Lazy<ThirdPartyRepo> = lazy {
        ThirdPartyRepo()
    }
    /**
     * Holds whatever PicLogManagerFactory returns. If that is null, non-release builds have
     * nowhere to store, delete or re-read logs: writeLogNode, persistLogData and reportCachedLogs
     * then do nothing.
     */
    private val logManagerLazy: Lazy<PicLogManager?> = lazy {
        PicLogManagerFactory()
    }
    private val onlineRepoLazy: Lazy<OnlineRepo> = lazy {
        OnlineRepo()
    }

    /**
     * Forces the lazy on first use. Non-release store and delete calls, and the read in
     * reportCachedLogs, all go through this getter.
     */
    private val mLogManager: PicLogManager?
        get() = logManagerLazy.value

    // internal: the split-out request steps (AdOperationLogRequest, RemindLogRequest) post through them.
    internal val mOnlineRepo: OnlineRepo
        get() = onlineRepoLazy.value

    /**
     * Built on first read, like the other lazies; nothing else in this object reads it.
     */
    internal val mThirdPartyRepo: ThirdPartyRepo
        get() = thirdPartyRepoLazy.value

    /*
     * Bridges for the split-out log steps (ReportLogRequest, the result and error handlers): they reach
     * the log store through these, as the compiled class's accessors did.
     */
    internal val instance: ServerLogReport
        get() = this

    /**
     * Goes through writeLogNode, so the choice between the release service and the non-release
     * manager applies here as well.
     */
    internal fun storeLogNode(log: PicLog) = writeLogNode(log)

    /**
     * ServerLogReport is an object, so the only value that can be passed as report is this same
     * singleton.
     */
    internal fun storeLogNodeOf(report: ServerLogReport, log: PicLog) = report.writeLogNode(log)

    /**
     * Removal runs asynchronously on the io scheduler through removeSuccessLogInfoByThread; this
     * call returns before the entry is gone.
     */
    internal fun removeLogNodeOf(report: ServerLogReport, log: PicLog) = report.removeSuccessLogInfoByThread(log)

    /**
     * Gives the same lazily built OnlineRepo that mOnlineRepo returns.
     */
    internal fun getOnlineRepoOf(report: ServerLogReport): OnlineRepo = report.mOnlineRepo

    /**
     * Looked up on every read instead of being cached. A null result means release builds neither
     * store nor remove logs.
     */
    private val reportLogService: IReportLog?
        get() = ServiceLocator.getService(IReportLog::class.java)

    /**
     * Read fresh on every call. Here it is used only to put totalCntPerDay into the recordAdShow
     * log lines.
     */
    private val currentVm: ExposureConfig
        get() = AdRuleManager.getSlideGroupRule()

    /**
     * Bumps the local show counters for an exposed item. The per-image count always rises by one.
     * The per-group count rises by one unless the group is already in the stored map and is the
     * same as the last stored group id. Example: lastGroupId "g1", groupId "g1", stored count 3
     * leaves the count at 3; groupId "g2" with stored count 3 writes 4.
     */
    private fun recordAdShow(info: BasePictorialData) {
        val curTimes: Int = LocalRecordManager.getInstance().readAdShowCount(info.imageId)
        var isContinue = false
        val imageTypeHashMap: HashMap<String, Int> =
            LocalRecordManager.getInstance().adShowCounts ?: HashMap<String, Int>()
        val localVm: ExposureConfig = currentVm
        PictorialLog.logInfo(
            TAG,
            "[recordAdShow] imageId = %s, curTimes = %d, typeSize = %d, totalSize = %d",
            info.imageId,
            curTimes,
            imageTypeHashMap.size,
            localVm.totalCntPerDay
        )
        // Both branches write curTimes + 1, so a stored count of 2 becomes 3 whether or not the
        // image was already in the map.
        isContinue = imageTypeHashMap.containsKey(info.imageId)
        if (isContinue) {
            LocalRecordManager.getInstance().writeAdShowCount(info.imageId, curTimes + 1)
        } else {
            LocalRecordManager.getInstance().writeAdShowCount(info.imageId, curTimes + 1)
        }

        var groupTimes: Int

        val lastGroupId: String = LocalRecordManager.getInstance().readLastGroupId()
        val groupId: String = info.groupId
        // isContinue now means "same group as the last one recorded". An empty last id never
        // counts as continuing, so the group count is bumped in that case.
        isContinue = !TextUtils.isEmpty(lastGroupId) && lastGroupId == groupId

        groupTimes = LocalRecordManager.getInstance().readAdListShowCount(groupId)
        val listHashMap: HashMap<String, Int> =
            LocalRecordManager.getInstance().adListShowCounts
        PictorialLog.logInfo(
            TAG,
            "[recordAdShow] groupId = %s, curTimes = %d, typeSize = %d, totalSize = %d",
            info.groupId,
            groupTimes,
            listHashMap.size,
            localVm.totalCntPerDay
        )
        // A group missing from the map is always written, so its first show is counted even when
        // it matches the last group id.
        if (listHashMap.containsKey(groupId)) {
            if (!isContinue) {
                // The prefix increment stores the new value back in groupTimes, so the debug line
                // below reports the count that was written.
                LocalRecordManager.getInstance().writeAdListShowCount(groupId, ++groupTimes)
            }
        } else {
            LocalRecordManager.getInstance().writeAdListShowCount(groupId, ++groupTimes)
        }
        PictorialLog.logDebug(
            TAG,
            "[recordAdShow] curTimes = " + (curTimes + 1) + ", groupTimes = " + groupTimes
        )
    }

    /**
     * Stores a log that could not be delivered. Release builds hand it to the IReportLog service
     * with false, which is the flag that separates storing from removing. Other builds call
     * recordFailure on the manager. The report methods call this when the server answers without
     * success, or when the post fails while the device is offline.
     */
    private fun writeLogNode(logNode: PicLog) {
        if (BuildTypeUtils.isReleaseBuild()) {
            reportLogService?.recordLog(false, PicLog.toLogData(logNode))
        } else {
            mLogManager?.recordFailure(logNode)
        }
    }

    /**
     * Fire-and-forget: persistLogData runs on the io scheduler and the caller does not wait. The
     * success value is ignored, and an error, including the one from a null result, is only
     * logged.
     */
    @SuppressLint("CheckResult")
    private fun removeSuccessLogInfoByThread(log: PicLog) {
        Single.fromCallable { persistLogData(log) }
            .subscribeOn(SchedulerProvider.io())
            .subscribe(
                { flag -> },
                { t ->
                    PictorialLog.logError(TAG, "$t")
                }
            )
    }

    // Returns null when no log store is available, so the single ends with an error.
    private fun persistLogData(log: PicLog): Unit? {
        // Release builds remove by passing true to the same recordLog call that writeLogNode uses
        // with false.
        return if (BuildTypeUtils.isReleaseBuild()) {
            reportLogService?.recordLog(true, PicLog.toLogData(log))
        } else {
            // Non-release builds delete by the entry's log text. run returns Unit only when a
            // manager exists; otherwise the result is null.
            mLogManager?.run {
                deleteLog(log.log)
                Unit
            }
        }
    }

    /**
     * Reports an operation event (eventType 3) for a picture item. Null or default items, and
     * items that CommonUtil.logAndCheckReportSkip rejects, are dropped before any work. The JSON
     * carries the ids (as "" when empty), subType, transparent, enterId mapped from linkType, a
     * record id from statisticUrl, imageType and a zoned timestamp. The payload then goes to the
     * ad-log or general-log endpoint, chosen as described at the return below.
     */
    @SuppressLint("CheckResult")
    fun reportAdOperationLog(
        info: BasePictorialData?,
        subType: String,
        operationId: Long?,
        operationOriginId: String?,
        linkType: LinkType,
        transparent: String?,
        statisticUrl: StatisticUrl?
    ) {
        PictorialLog.logDebug(
            "ImageDataActionReportManager",
            "[reportAdOperationLog] subType = " + subType + " , imageId = " + info?.imageId + ",  groupId = " +
                    info?.groupId + ", operationId = " + operationId
        )
        if (info == null || info.isDefault) {
            PictorialLog.logError("ImageDataActionReportManager", "Data is default and return")
            return
        }

        if (CommonUtil.logAndCheckReportSkip(info, 2, "title_box")) {
            return
        }

        // Filled inside flatMap just before the post, so the map step and the error handler store
        // exactly the fields that were sent.
        val data = PicLog()
        // Moves the JSON building and the post off the caller's thread onto the coroutine IO
        // dispatcher, used as an Rx scheduler.
        Observable.just(true)
            .observeOn(Dispatchers.IO.asScheduler())
            .flatMap(Function<Boolean, ObservableSource<BaseResult<PbFeedsLog.FeedsLog>>> {
                val defaultJson = JSONObject()
                defaultJson.put("groupId", if (TextUtils.isEmpty(info.groupId)) "" else info.groupId)
                defaultJson.put("imageId", if (TextUtils.isEmpty(info.imageId)) "" else info.imageId)
                val originGroupId: String? = info.group?.originGroupId
                val originImageId: String? = info.originId
                defaultJson.put(
                    "originGroupId",
                    if (TextUtils.isEmpty(originGroupId)) "" else originGroupId
                )
                defaultJson.put(
                    "originImageId",
                    if (TextUtils.isEmpty(originImageId)) "" else originImageId
                )
                defaultJson.put("eventType", 3)
                defaultJson.put("subType", subType)
                defaultJson.put("transparent", if (TextUtils.isEmpty(transparent)) "" else transparent)
                // Starts at "-1" and keeps that value for link types not listed. For example,
                // DOWNLOAD becomes "11", and FOR_APP and PACKAGE_NAME both become "13".
                var enterId: String? = "-1"
                when (linkType) {
                    LinkType.DEEPLINK -> enterId = "7"
                    LinkType.WEB_VIEW -> enterId = "1"
                    LinkType.QUICK_APP -> enterId = "9"
                    LinkType.FOR_APP -> enterId = "13"
                    LinkType.DOWNLOAD -> enterId = "11"
                    LinkType.PACKAGE_NAME -> enterId = "13"
                    else -> {}
                }
                defaultJson.put("enterId", enterId)
                defaultJson.put("dataRecordId", CommonUtil.getRecordId(statisticUrl, true))
                defaultJson.put("imageType", info.imageType.type)
                defaultJson.put("date", DayRangeUtils.formatDateTimeWithZone(System.currentTimeMillis()))
                // && binds tighter than ||, so "adShow" always goes to adLog. Any other subType
                // goes to adLog only for a new ad and only when it is not one of the two
                // detailsPageOpen subtypes. Example: a new ad with "detailsPageOpenCode" goes to
                // /magzineStatistic/log, while an old ad with "adShow" goes to adLog.
                return@Function if (info.isNewAd() && "detailsPageOpenTime" != subType && "detailsPageOpenCode" != subType || "adShow" == subType) {
                    val requestBuilder = QueryParam.build()
                        .addParam("logType", subType)
                        .addParam(
                            "source",
                            if (TextUtils.isEmpty(info.group?.source)) "" else info.group!!.source
                        )
                        .addParam("log", defaultJson.toString())
                    // The stored url decides the endpoint when reportLog(PicLog) re-sends this
                    // entry, so a retry reaches the same endpoint.
                    data.setUrl("/magzineStatistic/adLog")
                    data.setLogType(subType)
                    data.setSource(if (info.group?.source == null) "" else info.group!!.source)
                    data.setLog(defaultJson.toString())
                    mOnlineRepo.postAdLog(requestBuilder)
                } else {
                    val requestBuilder = QueryParam.build()
                        .addParam("logType", subType)
                        .addParam(
                            "source",
                            if (TextUtils.isEmpty(info.group?.source)) "" else info.group!!.source
                        )
                        .addParam("log", defaultJson.toString())
                    // Only this general-log branch copies isAd into the stored entry.
                    data.url = "/magzineStatistic/log"
                    data.isAd = info.isAd
                    data.logType = subType
                    data.source = if (info.group?.source == null) "" else info.group!!.source
                    data.log = defaultJson.toString()
                    mOnlineRepo.postEventTracking(requestBuilder)
                }
            })
            .map(Function<BaseResult<PbFeedsLog.FeedsLog>, Boolean> {
                // A reply that is not successful is stored for retry; a successful reply is only
                // logged.
                if (!it.first.isSuccessful) {
                    writeLogNode(data)
                } else {
                    PictorialLog.logInfo(TAG, "[reportLog] result = success info = $data")
                }
                // The Boolean is a placeholder; the subscriber ignores it.
                return@Function true
            })
            .subscribe(
                { flag -> },
                { t ->
                    if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                        // Stored only when NetWorkController reports no connection. An error while
                        // the device is connected is logged and the entry is not kept.
                        ServerLogReport.writeLogNode(data)
                    }
                    PictorialLog.logInfo(TAG, "[reportLog] error = " + t.message)
                }
            )
    }

    /**
     * Reports an operation event (eventType 3) for a reminder bean. It always posts to the
     * general-log endpoint with isAd false and an empty source. operationId is added only when it
     * is not 0, and enterId stays "-1" when linkType is null.
     */
    @SuppressLint("CheckResult")
    fun reportAdOperationLog(
        bean: RemindBean,
        subType: String
    ) {
        PictorialLog.logDebug(
            "ImageDataActionReportManager",
            "[reportAdOperationLog] subType = " + subType + " , imageId = " + bean.imageId + ",  groupId = " +
                    bean.groupId + ", operationId = " + bean.operationId
        )

        // Group ids starting with "default_", for example "default_12", are dropped before
        // anything is sent or stored.
        if (!TextUtils.isEmpty(bean.groupId) && bean.groupId?.startsWith("default_") == true) {
            return // 默认数据不上报广告log
        }

        val data = PicLog()
        Observable.just(true).observeOn(Dispatchers.IO.asScheduler())
            .flatMap(Function<Boolean?, ObservableSource<BaseResult<PbFeedsLog.FeedsLog>>> {
                val defaultJson = JSONObject()

                defaultJson.put("groupId", if (TextUtils.isEmpty(bean.groupId)) "" else bean.groupId)
                defaultJson.put("imageId", if (TextUtils.isEmpty(bean.imageId)) "" else bean.imageId)
                defaultJson.put("originGroupId", if (TextUtils.isEmpty(bean.originGroupId)) "" else bean.originGroupId)
                defaultJson.put("originImageId", if (TextUtils.isEmpty(bean.groupId)) "" else bean.imageId)
                defaultJson.put("eventType", 3)
                defaultJson.put("subType", subType)
                defaultJson.put(
                    "transparent",
                    if (TextUtils.isEmpty(bean.transparent)) "" else bean.transparent
                )
                // An operationId of 0L is treated as absent, so the key is left out of the
                // payload.
                if (bean.operationId != 0L) defaultJson.put("operationId", bean.operationId)
                val type = bean.linkType
                var enterId: String? = "-1"
                // A null linkType skips the mapping, so enterId stays "-1".
                if (type != null) {
                    when (type) {
                        LinkType.DEEPLINK -> enterId = "7"
                        LinkType.WEB_VIEW -> enterId = "1"
                        LinkType.QUICK_APP -> enterId = "9"
                        LinkType.FOR_APP -> enterId = "13"
                        LinkType.DOWNLOAD -> enterId = "11"
                        LinkType.PACKAGE_NAME -> enterId = "13"
                        else -> {}
                    }
                }

                defaultJson.put("enterId", enterId)
                defaultJson.put("date", DayRangeUtils.formatDateTimeWithZone(System.currentTimeMillis()))
                val requestBuilder = QueryParam.build()
                    .addParam("logType", subType)
                    .addParam(
                        "source",
                        if (TextUtils.isEmpty("")) "" else ""
                    )
                    .addParam("log", defaultJson.toString())
                // Stored with the general-log url, so a retry also goes to postEventTracking.
                data.url = "/magzineStatistic/log"
                data.isAd = false
                data.logType = subType
                data.source = if (TextUtils.isEmpty("")) "" else ""
                data.log = defaultJson.toString()
                return@Function mOnlineRepo.postEventTracking(requestBuilder)
            })
            .map(Function<BaseResult<PbFeedsLog.FeedsLog>, Boolean> {
                // An unsuccessful reply is kept for retry through writeLogNode; success is only
                // logged.
                if (!it.first.isSuccessful) {
                    writeLogNode(data)
                } else {
                    PictorialLog.logInfo(
                        TAG,
                        "[reportAdOperationLog] result = success info = $data"
                    )
                }
                true
            })
            .subscribe(
                { flag -> },
                { t ->
                    if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                        // Kept only when the device is offline; an error while connected loses the
                        // entry after logging.
                        ServerLogReport.writeLogNode(data)
                    }
                    PictorialLog.logInfo(
                        TAG,
                        "[reportAdOperationLog] error = " + t.message
                    )
                }
            )
    }

    /**
     * Reports an ad click. It always posts to /magzineStatistic/adLog with logType "click", and
     * takes enterId and clickElement as given by the caller rather than mapping them from a link
     * type. adLogCase becomes exposeType. show_num and show_from_type are added when ABInfoManager
     * has a record for the image; new_show_num is added only when ABCInfoManager also has one.
     */
    @SuppressLint("CheckResult")
    fun reportClickAdLog(
        info: BasePictorialData?,
        enterId: String,
        clickElement: String,
        adLogCase: Int
    ) {
        // Used only in the debug line below; it does not affect whether the click is reported.
        val effectPeroid: Boolean = info?.isEffectivePeriod ?: false
        PictorialLog.logDebug(
            TAG,
            "[reportClickAdLog] subType = click , groupId = " + info?.groupId + "，" +
                    " isShowTime = " + effectPeroid + " \n isNewAd: " + info?.isNewAd() + ", " +
                    "bussinessType: " + info?.businessType + ", isAd: " + info?.isAd + ", " +
                    "isSoftAd: " + info?.isSoftAd + ", isPerfAd: " + info?.isPerformanceAd() + ", " +
                    "isAppCard: " + info?.isAppCard + ", realtimeAd: " + info?.realTimeAd
        )
        if (info == null || info.isDefault) {
            PictorialLog.logInfo(TAG, "Data is default and not report ad log.")
            return
        }

        // Items that CommonUtil.shouldSkipInvalidAdReport rejects are dropped before any payload
        // is built.
        if (CommonUtil.shouldSkipInvalidAdReport(info, 2, "ad_download")) {
            return
        }

        val data = PicLog()
        // The filter always passes the single true value, so the chain always reaches the post.
        Observable.just(true)
            .filter { flag -> flag }
            .observeOn(Dispatchers.IO.asScheduler())
            .flatMap(Function<Boolean, ObservableSource<BaseResult<PbFeedsLog.FeedsLog>>> {
                val defaultJson = JSONObject()

                defaultJson.put("groupId", if (TextUtils.isEmpty(info.groupId)) "" else info.groupId)
                defaultJson.put("imageId", if (TextUtils.isEmpty(info.imageId)) "" else info.imageId)
                val originGroupId: String? = info.group?.originGroupId
                val originImageId: String? = info.originId
                defaultJson.put(
                    "originGroupId",
                    if (TextUtils.isEmpty(originGroupId)) "" else originGroupId
                )
                defaultJson.put(
                    "originImageId",
                    if (TextUtils.isEmpty(originImageId)) "" else originImageId
                )
                defaultJson.put("subType", "click")
                defaultJson.put("imageType", info.imageType.type)
                defaultJson.put(
                    "transparent",
                    if (TextUtils.isEmpty(info.transparent)) "" else info.transparent
                )
                defaultJson.put("exposeType", adLogCase)
                defaultJson.put("imageType", info.imageType.type)
                defaultJson.put("enterId", enterId)
                defaultJson.put("clickElement", clickElement)
                defaultJson.put("date", DayRangeUtils.formatDateTimeWithZone(System.currentTimeMillis()))
                val imgAb: ABInfo? =
                    ABInfoManager.getInstance().findInfoByImageId(info.imageId)
                // new_show_num is built with + from abcInfo.ABC, imgAb.b and abcInfo.e, so it
                // needs both records to be present.
                if (imgAb != null) {
                    defaultJson.put("show_num", imgAb.AB)
                    defaultJson.put("show_from_type", imgAb.type)
                    val abcInfo: ABCInfo? =
                        ABCInfoManager.getInstance().findCurInfoByImageId(info.imageId)
                    if (abcInfo != null) {
                        defaultJson.put("new_show_num", abcInfo.ABC + imgAb.b + abcInfo.e)
                    }
                }
                val requestBuilder = QueryParam.build()
                    .addParam("logType", "click")
                    .addParam(
                        "source",
                        if (TextUtils.isEmpty(info.group?.source)) "" else info.group!!.source
                    )
                    .addParam("log", defaultJson.toString())
                // Stored with the ad-log url, so a retry through reportLog(PicLog) goes to
                // postAdLog again.
                data.url = "/magzineStatistic/adLog"
                data.logType = "click"
                data.source = if (info.group?.source == null) "" else info.group!!.source
                data.log = defaultJson.toString()
                return@Function mOnlineRepo.postAdLog(requestBuilder)
            })
            .map(Function<BaseResult<PbFeedsLog.FeedsLog>, Boolean> {
                // An unsuccessful reply is stored for retry; a successful reply is only logged.
                if (!it.first.isSuccessful) {
                    writeLogNode(data)
                } else {
                    PictorialLog.logInfo(TAG, "[reportClickAdLog] result = success info = $data")
                }
                true
            })
            .subscribe(
                { flag -> },
                { t ->
                    if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                        // Kept only when the device is offline; an error while connected is logged
                        // and the entry is not stored.
                        ServerLogReport.writeLogNode(data)
                    }
                    PictorialLog.logInfo(TAG, "[reportClickAdLog] error = " + t.message)
                }
            )
    }

    /**
     * Re-sends a stored log. Entries with an empty log or url are filtered out and never sent. The
     * endpoint is chosen by the stored url.
     */
    @SuppressLint("CheckResult")
    fun reportLog(node: PicLog) {
        // A filtered-out entry is never removed either, because removal happens only in the map
        // step after a successful reply.
        PictorialLog.logDebug(TAG, "[reportLog]  node = $node")
        // 上报失败的log
        Observable.just(node).filter { picLog ->
            !TextUtils.isEmpty(picLog.log) && !TextUtils.isEmpty(picLog.url)
        }.flatMap(Function<PicLog, ObservableSource<BaseResult<PbFeedsLog.FeedsLog>>> { picLog ->
            val requestBuilder: QueryParam
            // An exact string match: only "/magzineStatistic/adLog" goes to postAdLog, and every
            // other non-empty url goes to postEventTracking.
            if (picLog.url == "/magzineStatistic/adLog") {
                requestBuilder = QueryParam.build()
                    .addParam("logType", picLog.logType)
                    .addParam("source", picLog.source)
                    .addParam("log", picLog.log)
                mOnlineRepo.postAdLog(requestBuilder)
            } else {
                requestBuilder = QueryParam.build()
                    .addParam("logType", picLog.logType)
                    .addParam("source", picLog.source)
                    .addParam("log", picLog.log)
                mOnlineRepo.postEventTracking(requestBuilder)
            }
        }).subscribeOn(Dispatchers.IO.asScheduler()).observeOn(Dispatchers.IO.asScheduler())
            .map(Function<BaseResult<PbFeedsLog.FeedsLog>, Boolean> { result ->
                if (result.first.isSuccessful) {
                    // Removes the stored entry only after a successful reply. An unsuccessful
                    // reply or an error leaves the entry stored, so the next retryReport sends it
                    // again.
                    removeSuccessLogInfoByThread(node)
                }
                true
            })
            .subscribe(
                { flag -> },
                { t ->
                    PictorialLog.logInfo(TAG, "[reportLog] error = " + t.message)
                }
            )
    }


    /**
     * Parameter name used for the group source in the request builders below.
     */
    private const val SOURCE_KEY = "source"

    /**
     * Reports a click, a mag_pic_click or another subType for a picture item. For the two click
     * subtypes it maps enterId from linkItem.type and adds clickElement. Only "click" adds the AB
     * show fields. The endpoint follows the same new-ad and adShow rule as the other report
     * methods. An ad-log click with an empty transparent on an ad that is not a performance ad is
     * also sent to AdErrorUtil as an error.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun reportLogForClickOrMagPicClick(
        info: BasePictorialData?,
        subType: String,
        case: Int,
        linkItem: LinkItem,
        clickElement: Int
    ) {
        val effectPeriod: Boolean = info?.isEffectivePeriod ?: false
        PictorialLog.logInfo(
            TAG,
            "[reportLog] subType = $subType  " + ", groupId = " +
                    info?.groupId + ", isShowTime = " + effectPeriod + " \n isNewAd: " + info?.isNewAd() + ", " +
                    "bussinessType: " + info?.businessType + ", isAd: " + info?.isAd + ", isSoftAd: " +
                    info?.isSoftAd + ", isPerfAd: " + info?.isPerformanceAd() + ", isAppCard: " +
                    info?.isAppCard + ", realtimeAd: " + info?.realTimeAd + ", linkItem: " + linkItem
        )

        // A new ad outside its effective period is dropped. An item that is not a new ad is
        // reported whether or not it is in its period.
        if (info == null || info.isDefault || (!effectPeriod && info.isNewAd())) {
            return
        }

        val data = PicLog()
        // The filter always passes, so the chain always reaches the post.
        Observable.just(0).filter { integer -> true }.observeOn(Dispatchers.IO.asScheduler())
            .flatMap(Function<Int?, ObservableSource<BaseResult<PbFeedsLog.FeedsLog>>> {
                val defaultJson = JSONObject()

                defaultJson.put(
                    "groupId",
                    if (TextUtils.isEmpty(info.groupId)) "" else info.groupId
                )
                defaultJson.put(
                    "imageId",
                    if (TextUtils.isEmpty(info.imageId)) "" else info.imageId
                )
                val originGroupId: String? = info.group?.originGroupId
                val originImageId: String? = info.originId
                defaultJson.put(
                    "originGroupId",
                    if (TextUtils.isEmpty(originGroupId)) "" else originGroupId
                )
                defaultJson.put(
                    "originImageId",
                    if (TextUtils.isEmpty(originImageId)) "" else originImageId
                )
                defaultJson.put("subType", subType)
                defaultJson.put("imageType", info.imageType.type)
                defaultJson.put(
                    "transparent",
                    if (TextUtils.isEmpty(info.transparent)) "" else info.transparent
                )
                defaultJson.put("exposeType", case)
                // For any other subType, both enterId and clickElement are left out of the
                // payload.
                if ("click" == subType || "mag_pic_click" == subType) {
                    val linkType = linkItem.type
                    PictorialLog.logDebug(
                        "ImageDataActionReportManager",
                        "[reportLog] subtype = $subType, linkType: $linkType"
                    )
                    if (linkType === LinkType.QUICK_APP) {
                        defaultJson.put("enterId", "9")
                    } else if (linkType === LinkType.DEEPLINK) {
                        defaultJson.put("enterId", "7")
                    } else if (linkType === LinkType.WEB_VIEW) {
                        defaultJson.put("enterId", "1")
                    } else if (linkType === LinkType.FOR_APP || linkType === LinkType.PACKAGE_NAME) {
                        defaultJson.put("enterId", "13")
                    } else if (linkType === LinkType.DOWNLOAD) {
                        defaultJson.put("enterId", "11")
                    } else {
                        // Link types not listed, including a null type, put LinkType.INVALID
                        // itself as the enterId value rather than a numeric string.
                        defaultJson.put("enterId", LinkType.INVALID)
                    }
                    defaultJson.put("clickElement", clickElement)
                }
                defaultJson.put("date", DayRangeUtils.formatDateTimeWithZone(System.currentTimeMillis()))
                // show_num and show_from_type need only the AB record; new_show_num also needs the
                // ABC record.
                if ("click" == subType) {
                    val imgAb: ABInfo? =
                        ABInfoManager.getInstance().findInfoByImageId(info.imageId)
                    if (imgAb != null) {
                        defaultJson.put("show_num", imgAb.AB)
                        defaultJson.put("show_from_type", imgAb.type)
                    }
                    val abcInfo: ABCInfo? =
                        ABCInfoManager.getInstance().findCurInfoByImageId(info.imageId)
                    if (imgAb != null && abcInfo != null) {
                        defaultJson.put("new_show_num", abcInfo.ABC + imgAb.b + abcInfo.e)
                    }
                }
                // Example: a new ad with subType "click" maps to adLog; an old ad with "click"
                // maps to /magzineStatistic/log; any item with "adShow" maps to adLog.
                val url = if (info.isNewAd() && "detailsPageOpenTime" != subType && "detailsPageOpenCode" != subType || "adShow" == subType) {
                    "/magzineStatistic/adLog"
                } else {
                    "/magzineStatistic/log"
                }
                val requestBuilder = QueryParam.build()
                    .addParam("logType", subType)
                    .addParam(
                        SOURCE_KEY,
                        if (TextUtils.isEmpty(info.group?.source)) "" else info.group!!.source
                    )
                    .addParam("log", defaultJson.toString())
                data.url = url
                data.logType = subType
                data.source = if (info.group?.source == null) "" else info.group!!.source
                data.log = defaultJson.toString()
                // The endpoint follows the stored url, so a retry goes to the same endpoint.
                if (url == "/magzineStatistic/adLog") {
                    val observable = mOnlineRepo.postAdLog(requestBuilder)
                    if ("click" == subType) {
                        // The "transparent" key was always put above, as "" when info.transparent
                        // was null or empty, so getString does not throw here.
                        val logTransparent: String? = defaultJson.getString("transparent")
                        if (logTransparent.isNullOrEmpty() && !info.isPerformanceAd()) {
                            AdErrorUtil.statError(
                                301,
                                "[reportLog] no transparent, url: " + url + ", params: " + requestBuilder +
                                        ", info: " + info.toSimpleString() + ", infoTrans: " + info.transparent,
                                TAG
                            )
                        }
                    }
                    return@Function observable
                }
                return@Function mOnlineRepo.postEventTracking(requestBuilder)
            })
            .map(Function<BaseResult<PbFeedsLog.FeedsLog>, Boolean> {
                // An unsuccessful reply is stored for retry; success is only logged.
                if (!it.first.isSuccessful) {
                    writeLogNode(data)
                } else {
                    PictorialLog.logInfo(TAG, "[reportLog] result = success info = $data")
                }
                true
            })
            .subscribe(
                { flag -> },
                { t ->
                    if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                        // Stored only when the device is offline; an error while connected drops
                        // the entry after logging.
                        ServerLogReport.writeLogNode(data)
                    }
                    PictorialLog.logInfo(TAG, "[reportLog] error = " + t.message)
                }
            )
    }

    /**
     * Reports an action on a picture item, adding extra fields by subType. click and download add
     * enterId "-1" and exposeType 2. adShow and adAddMask add click geometry and overlay flags
     * from obj. adReport uses obj.msg as exposeType. Unlike the other methods, the ad-log endpoint
     * is also forced for "adAddMask". reason only seeds the Observable and is logged; it is not
     * put in the payload.
     */
    @SuppressLint("CheckResult")
    fun reportLog(
        info: BasePictorialData?,
        obj: PicImageActionInfo?,
        subType: String,
        costTime: Int,
        reason: Int
    ) {
        // Used only in the debug line below; it does not gate the report here.
        val effectPeriod: Boolean = info?.isShowTime() ?: false
        val category: Int? = obj?.category
        PictorialLog.logDebug(
            TAG,
            "[reportLog] subType = $subType , category = $category , groupId = " +
                    info?.groupId + "，" + " reason = " + reason + " isShowTime = " +
                    effectPeriod + " \n isNewAd: " + info?.isNewAd() + ", bussinessType: " +
                    info?.businessType + ", isAd: " + info?.isAd + ", isSoftAd: " + info?.isSoftAd +
                    ", isPerfAd: " + info?.isPerformanceAd() + ", isAppCard: " + info?.isAppCard +
                    ", realtimeAd: " + info?.realTimeAd
        )
        if (info == null || info.isDefault) {
            PictorialLog.logInfo(TAG, "Data is default and not report ad log.")
            return
        }

        // Items that CommonUtil.shouldSkipReport rejects for this subType are dropped before the
        // show counters are touched.
        if (CommonUtil.shouldSkipReport(info, subType = subType)) {
            return
        }

        // Runs synchronously on the caller's thread before the async post, so the local counters
        // are updated even if the post later fails.
        if (subType == "expose") {
            // 记录广告show信息
            recordAdShow(info)
        }

        val data = PicLog()
        Observable.just(reason).filter { integer -> true }.observeOn(Dispatchers.IO.asScheduler())
            .flatMap(Function<Int?, ObservableSource<BaseResult<PbFeedsLog.FeedsLog>>> {
                val defaultJson = JSONObject()

                defaultJson.put(
                    "groupId",
                    if (TextUtils.isEmpty(info.groupId)) "" else info.groupId
                )
                defaultJson.put(
                    "imageId",
                    if (TextUtils.isEmpty(info.imageId)) "" else info.imageId
                )
                val originGroupId: String? = info.group?.originGroupId
                val originImageId: String? = info.originId
                defaultJson.put(
                    "originGroupId",
                    if (TextUtils.isEmpty(originGroupId)) "" else originGroupId
                )
                defaultJson.put(
                    "originImageId",
                    if (TextUtils.isEmpty(originImageId)) "" else originImageId
                )
                defaultJson.put("subType", subType)
                defaultJson.put("imageType", info.imageType.type)
                defaultJson.put(
                    "transparent",
                    if (TextUtils.isEmpty(info.transparent)) "" else info.transparent
                )
                if (subType == "click") {
                    defaultJson.put("enterId", "-1")
                    defaultJson.put("exposeType", 2)
                } else if (subType == "adShow") {
                    // When obj or one of its fields is null, JSONObject.put with a null value
                    // removes the key instead of storing null, so that field is simply missing
                    // from the payload.
                    defaultJson.put("trueClickType", obj?.camera_angle)
                    defaultJson.put("realClickX", obj?.click_x)
                    defaultJson.put("realClickY", obj?.click_y)
                    defaultJson.put("realClickWidth", obj?.width)
                    defaultJson.put("realClickHeight", obj?.height)
                    defaultJson.put("legalRatio", obj?.prop)
                    // adShow always sends realMapRate as 1; the adAddMask branch leaves this key
                    // out.
                    defaultJson.put("realMapRate", 1)
                    defaultJson.put("isLitImg", obj?.is_overlay)
                    defaultJson.put("maxAreaRate", obj?.max_ratio)
                    defaultJson.put("centerDistance", obj?.center_levenshtein)
                    // Sent as "1" only when the flag is non-null and true; a null obj gives "0".
                    defaultJson.put(
                        "isInRecComment",
                        if (obj?.is_in_comment != null && obj.is_in_comment) "1" else "0"
                    )
                    defaultJson.put(
                        "isInAppletMenu",
                        if (obj?.is_in_menu != null && obj.is_in_menu) "1" else "0"
                    )
                    defaultJson.put(
                        "isDownloadPage",
                        if (obj?.is_add_mask != null && obj.is_add_mask) "1" else "0"
                    )
                    // A costTime of 0 is treated as absent and the key is left out.
                    if (costTime != 0) {
                        defaultJson.put("costTime", costTime)
                    }
                    defaultJson.put("originHeight", obj?.origin_height)
                    defaultJson.put("originWidth", obj?.origin_width)
                } else if (subType == "adAddMask") {
                    defaultJson.put("trueClickType", obj?.camera_angle)
                    defaultJson.put("realClickX", obj?.click_x)
                    defaultJson.put("realClickY", obj?.click_y)
                    defaultJson.put("realClickWidth", obj?.width)
                    defaultJson.put("realClickHeight", obj?.height)
                    defaultJson.put("legalRatio", obj?.prop)
                    defaultJson.put("isLitImg", obj?.is_overlay)
                    defaultJson.put("maxAreaRate", obj?.max_ratio)
                    defaultJson.put("centerDistance", obj?.center_levenshtein)
                    defaultJson.put(
                        "isInRecComment",
                        if (obj?.is_in_comment != null && obj.is_in_comment) "1" else "0"
                    )
                    defaultJson.put(
                        "isInAppletMenu",
                        if (obj?.is_in_menu != null && obj.is_in_menu) "1" else "0"
                    )
                    defaultJson.put(
                        "isDownloadPage",
                        if (obj?.is_add_mask != null && obj.is_add_mask) "1" else "0"
                    )
                    defaultJson.put("originHeight", obj?.origin_height)
                    defaultJson.put("originWidth", obj?.origin_width)
                } else if ("download" == subType) {
                    defaultJson.put("enterId", "-1")
                    defaultJson.put("exposeType", 2)
                } else if ("adReport" == subType) {
                    // For adReport, exposeType comes from obj.msg instead of a fixed number, and
                    // it is omitted when obj is null.
                    defaultJson.put("exposeType", obj?.msg)
                }
                defaultJson.put("date", DayRangeUtils.formatDateTimeWithZone(System.currentTimeMillis()))
                // Example: an old ad with "adAddMask" goes to adLog, and a new ad with
                // "detailsPageOpenTime" goes to /magzineStatistic/log.
                if ((info.isNewAd() && "detailsPageOpenTime" != subType && "detailsPageOpenCode" != subType) || "adShow" == subType || "adAddMask" == subType) {
                    val requestBuilder = QueryParam.build()
                        .addParam("logType", subType)
                        .addParam(
                            SOURCE_KEY,
                            if (TextUtils.isEmpty(info.group?.source)) "" else info.group!!.source
                        )
                        .addParam("log", defaultJson.toString())
                    data.url = "/magzineStatistic/adLog"
                    data.logType = subType
                    data.source = if (info.group?.source == null) "" else info.group!!.source
                    data.log = defaultJson.toString()
                    mOnlineRepo.postAdLog(requestBuilder)
                } else {
                    val requestBuilder = QueryParam.build()
                        .addParam("logType", subType)
                        .addParam(
                            SOURCE_KEY,
                            if (TextUtils.isEmpty(info.group?.source)) "" else info.group!!.source
                        )
                        .addParam("log", defaultJson.toString())
                    data.url = "/magzineStatistic/log"
                    data.logType = subType
                    data.source = if (info.group?.source == null) "" else info.group!!.source
                    data.log = defaultJson.toString()
                    mOnlineRepo.postEventTracking(requestBuilder)
                }
            })
            .map(Function<BaseResult<PbFeedsLog.FeedsLog>, Boolean> {
                // An unsuccessful reply is stored for retry through writeLogNode; success is only
                // logged.
                if (!it.first.isSuccessful) {
                    writeLogNode(data)
                } else {
                    PictorialLog.logInfo(TAG, "[reportLog] result = success info = $data")
                }
                true
            })
            .subscribe({ flag -> }, { t ->
                if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                    // Stored only when the device is offline; an error while connected is logged
                    // and the entry is lost.
                    ServerLogReport.writeLogNode(data)
                }
                PictorialLog.logInfo(TAG, "[reportLog] error = " + t.message)
            })
    }

    /**
     * Runs reportCachedLogs on the IO dispatcher. The returned count and any error are both
     * discarded.
     */
    @SuppressLint("CheckResult")
    fun retryReport() {
        Observable.fromCallable { reportCachedLogs() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ count: Int? -> }) { t: Throwable? -> }
    }

    /**
     * Reads the stored logs only from mLogManager, never from the IReportLog service, and returns
     * 0 when there is no manager or no list. Each non-null entry is handed to reportLog, which
     * posts asynchronously, so the count is entries handed off rather than confirmed successes.
     * Example: a list of three entries with one null returns 2.
     */
    private fun reportCachedLogs(): Int {
        var successCount = 0
        val flowable = mLogManager?.allLogs ?: return successCount
        // blockingGet holds the calling IO thread until the stored list is read; a null list
        // returns the count as 0.
        val list: List<PicLog?> = flowable.blockingGet() ?: return successCount
        for (i in list.indices) {
            val item = list.get(i)
            item?.let {
                reportLog(it)
                successCount++
            }
        }
        return successCount
    }


    /** Same as reportLogForClickOrMagPicClick, under the name ClickStats calls. */
    @JvmStatic
    fun reportClickOrMagPicClick(info: BasePictorialData?, subType: String, case: Int, linkItem: LinkItem, clickElement: Int) =
        reportLogForClickOrMagPicClick(info, subType, case, linkItem, clickElement)

    /** Same as reportLog, under the name ImageDataActionReportManager calls. */
    fun reportAdActionLog(info: BasePictorialData?, obj: PicImageActionInfo?, subType: String, costTime: Int, reason: Int) =
        reportLog(info, obj, subType, costTime, reason)

    /** Same as reportLog, under the name ImageDataActionReportManager calls. */
    fun reportLogNode(node: PicLog) = reportLog(node)
}
