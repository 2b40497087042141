/*
 * Builds and sends statistics events for the reservation and download buttons on the slide
 * screen's ad and operation entries. Each report method first checks whether it runs on the main
 * thread. If it does, it re-posts the same call through an RxJava Single subscribed on the
 * coroutine IO dispatcher and returns, so the work happens in the second call, off the main
 * thread. That second call creates a stat unit by reflection, calls initStatIdAndCategory, fills
 * fields from the image data, ad info or operation bean, and calls fire. Any exception is caught
 * and logged. The ad methods share one block that derives queue, request ids and score from the
 * group's JSON data, preferring mixSortInfo over the older fields.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.CouponFlagMapper
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10003.AdReservationDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.AdReservationDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.EventReservationDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.EventReservationDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.ImageBottomDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.ImageBottomDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.InheritStateUtils
import app.poll.ServerConfigManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**操作入口下发的按钮埋点工具  */
object ReservationStatReporter {
    /**
     * Sends a ClickUnit through reportReserveClickUnit with tab id 2, then a click event through
     * ClickStats.firePririNex, then tracking URLs when asked. Only reportReserveClickUnit moves
     * off the main thread; the ClickStats calls here run on the caller's thread.
     */
    fun reportReserveClick(data: BasePictorialData, clickArea: Int, isReserved: Boolean, clickSceneSeq: ClickSceneSeq, isTrack: Boolean) {
        // Looks up the current cached copy of the image by its unique key, so fields refreshed
        // after data was handed in are the ones reported. When the proxy has no entry, the passed
        // data is used unchanged.
        val newData =
            PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(data))
        val trueData = newData ?: data
        reportReserveClickUnit(trueData, clickSceneSeq, 2)
        val type: LinkType = LinkType.WEB_VIEW
        // The intervene code is 19 when the item is already reserved and 20 otherwise. It is only
        // sent with the tracking stat below.
        val intervene = if (isReserved) 19 else 20
        // The link item carries the web view type and an empty URL. The literals 2 and 6 are
        // passed through as they stand.
        ClickStats.firePririNex(
            trueData,
            clickSceneSeq,
            "click",
            2,
            LinkItem(type, ""),
            6
        )
        // Tracking fires only when the caller sets isTrack and ClickStats accepts the item for
        // "reserve" with the web view type. The URLs sent are trueData.clickUrls.
        if (isTrack && ClickStats.isValidForTracking(data, "reserve", type)) {
            ClickStats.fireTrackingStat(
                trueData, trueData.clickUrls, clickSceneSeq, 2, intervene
            )
        }
    }

    /**
     * Reports that a reservation button on an operation entry was shown. When entity is null, id
     * and groupid are sent as null and effective is left unset. The scene id is always
     * StatKeyConstants.reportCode226, not derived from case.
     */
    fun reportActivityReservationShow(
        case: Int,
        operation: ActivityOperationBean,
        entity: BasePictorialData?,
        linkUrl: String,
        btnState: SelraTorButtonState
    ) {
        // Compares the main looper with this thread's looper by identity, so the test is true only
        // on the main thread. The re-posted call runs on an IO thread where the test is false, so
        // it falls through to the reporting body instead of looping. The Single is subscribed
        // without an error handler; the body's own runCatching is what absorbs failures.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable { reportActivityReservationShow(case, operation, entity, linkUrl, btnState) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        // Wrapping construction and fire in runCatching keeps any reporting failure away from the
        // UI caller; only the exception message is logged.
        runCatching {
            // KFunction.call() with no arguments works only for a primary constructor without
            // parameters; otherwise it throws and the error is logged. A class with no primary
            // constructor yields null, and then nothing is sent and nothing is logged.
            EventReservationDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                id = entity?.imageId
                groupid = if (entity != null) entity.groupId else null
                apk_name = operation.getAppPkg()
                operationid = operation.getOperationId()
                sceneid = StatKeyConstants.reportCode226
                ad_interact_type = 3
                // Maps the button state to a condition code: unreserved gives 4, reserved 5, jump
                // 6. Any other state gives 0, which leaves condition unset and only writes a debug
                // log.
                val statIsReserveStatus: Int = when (btnState) {
                    SelraTorButtonState.RESERVE_UNRESERVED -> 4
                    SelraTorButtonState.RESERVE_RESERVED -> 5
                    SelraTorButtonState.RESERVE_JUMP -> 6
                    else -> 0
                }
                if (statIsReserveStatus != 0) {
                    condition = statIsReserveStatus
                } else {
                    PictorialLog.logDebug(
                        "ReservationEntryStat",
                        "[statActivityReservationShow] stat reserve status invalid"
                    )
                }
                jump_url = linkUrl
                this.case = case
                // data_source is derived from the operation's offline flag through
                // StatKeyConstants.
                data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                if (entity != null && entity.isNewAd()) {
                    // effective is written only for new-format ads. takeIf returns 1 inside the
                    // effective period and null outside it, and the elvis turns null into 0.
                    effective = 1.takeIf { entity.isEffectivePeriod } ?: 0
                }
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Sends a ClickUnit of type "reserve" whose case is the caller's tab id. reportReserveClick
     * passes 2.
     */
    fun reportReserveClickUnit(info: BasePictorialData, clickSceneSeq: ClickSceneSeq, tabId: Int) {
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable { reportReserveClickUnit(info, clickSceneSeq, tabId) }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        runCatching {
            ClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                case = tabId
                type = "reserve"
                // clickScene is assigned after fillClickUnit, so the caller's sequence is what
                // gets sent, whatever fillClickUnit writes.
                StatUtil.fillClickUnit(this, info)
                clickScene = clickSceneSeq
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Reports a click on an image's bottom download button. Each optional argument is written only
     * when it is non-null, so unset fields keep the unit's own defaults. videoSource defaults to
     * 1.
     */
    fun reportImageBottomDownloadClick(
        statData: DownloadShowClickBaseUnit.StatData,
        clickArea: Int,
        status: String,
        jumpType: LinkType? = null,
        jumpUrl: String? = null,
        downloadTaskId: String? = null,
        progress: Float? = null,
        reserveTaskId: String? = null,
        videoSource: Int = 1
    ) {
        // The re-posted call receives every argument as already resolved, defaults included, so
        // both threads report identical values.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable {
                reportImageBottomDownloadClick(
                    statData,
                    clickArea,
                    status,
                    jumpType,
                    jumpUrl,
                    downloadTaskId,
                    progress,
                    reserveTaskId,
                    videoSource
                )
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        runCatching {
            ImageBottomDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // common(statData) fills the shared fields first. The assignments after it
                // overwrite any of the same fields it set.
                common(statData)
                click_area = clickArea
                video_source = videoSource
                this.status = status
                // jump_url is recorded only together with a jump type. For example, a URL passed
                // with a null jumpType is dropped, and so is jump_type.
                jumpType?.let {
                    jump_type = it.intType
                    jump_url = jumpUrl
                }
                downloadTaskId?.let { download_task_id = it }
                reserveTaskId?.let { this.reserve_task_id = it }
                progress?.let { this.progress = it }
                // statData.data may be null. Comparing with true treats null as false, so
                // effective and special_ad are then left unset.
                if (statData.data?.isNewAd() == true) {
                    effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                }
                if (statData.data?.isQuickOpenApp() == true) {
                    special_ad = 1
                }
                // downloadClickCommon runs after the per-call fields and just before fire.
                downloadClickCommon(statData.data)
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Reports a click on an ad's reserve or download button. The package comes from adInfo's
     * download info, so a null adInfo sends a null apk_name. click_area is always 1 here, and the
     * ad fields are derived from data.group's JSON data.
     */
    fun reportAdReservationDownloadClick(
        case: Int,
        adInfo: ImagePromoteInfo?,
        data: BasePictorialData,
        btnStatus: String,
        jumpType: LinkType? = null,
        jumpUrl: String? = null,
        downloadTaskId: String? = null,
        reserveTaskId: String? = null,
        monitorReport: Int? = null
    ) {
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable {
                reportAdReservationDownloadClick(
                    case,
                    adInfo,
                    data,
                    btnStatus,
                    jumpType,
                    jumpUrl,
                    downloadTaskId,
                    reserveTaskId,
                    monitorReport
                )
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }

        runCatching {
            AdReservationDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                id = data.imageId
                groupid = data.groupId
                apk_name = adInfo?.downloadInfo?.appPackage
                ad_interact_type = 3
                click_area = 1
                reserveTaskId?.let { reserve_task_id = it }
                downloadTaskId?.let { download_task_id = it }
                status = btnStatus
                // Jump type and URL are written only when the status string is exactly "jump".
                // Each one is written separately, so one may be present without the other.
                if (btnStatus == "jump") {
                    jumpType?.let { type -> jump_type = type.intType }
                    jumpUrl?.let { url -> jump_url = url }
                }
                // The scene id is looked up from case and data, and the ad id is the group's
                // origin group id, null when there is no group.
                sceneid = ScenesUtil.getSceneIdByCase(case, data)
                adid = data.group?.originGroupId
                this.case = case
                // support_open and benefits_type are filled only when reserveSubType is 0. With a
                // null adInfo the comparison is null == 0, which is false, so both stay unset.
                if (adInfo?.reserveSubType == 0) {
                    support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(data, apk_name)) 1 else 0
                    benefits_type = CouponFlagMapper.mapCouponFlag(false)
                }
                if (data.isNewAd()) {
                    effective = if (data.isEffectivePeriod) 1 else 0
                }
                monitorReport?.let { monitor_report = it }
                // Case 0 always gives queue "2"; any other case asks InheritStateUtils. For
                // example, with case 0 the block below runs and writes request_scene and
                // is_recommend_ad_mix, using 0 when mixSortInfo is absent.
                this.queue =
                    if (case == 0) "2"
                    else InheritStateUtils.getInheritState(case, data)
                val jsonData = data.group?.jsonData
                // requestid prefers mixSortInfo.requestId and falls back to adExtraInfo.reqId; it
                // is null when both are missing. parevtid follows the same pattern with the ad
                // request ids.
                requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                // The score chain ends in 0.0, so score is never null even when the group has no
                // JSON data.
                score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                if (this.queue == "2") {
                    request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                    this.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                // Reads the server-side integer switch and uses 0 when the key is absent.
                firstad_is_recommend_ad_mix =
                    ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                downloadClickCommon(data)
                // These three are assigned after downloadClickCommon, so they are the values sent.
                // request_id repeats the requestid chain. ad_request_id uses only
                // mixSortInfo.requestId and is an empty string, not null, when that is missing.
                request_id = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                ad_request_id = jsonData?.mixSortInfo?.requestId ?: ""
                traceid = jsonData?.mixSortInfo?.traceid ?: jsonData?.adExtraInfo?.traceId
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * The exposure counterpart of reportAdReservationDownloadClick. It uses the same id, scene,
     * queue and score derivation, but sends no jump, task or monitor fields and does not call
     * downloadClickCommon.
     */
    fun reportAdReservationDownloadShow(case: Int, adInfo: ImagePromoteInfo?, data: BasePictorialData, btnStatus: ReserveStatus) {
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable {
                reportAdReservationDownloadShow(
                    case,
                    adInfo,
                    data,
                    btnStatus
                )
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        runCatching {
            AdReservationDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                id = data.imageId
                groupid = data.groupId
                apk_name = adInfo?.downloadInfo?.appPackage
                ad_interact_type = 3
                // Maps the reserve status to a condition code: unreserved gives 4, reserved 5,
                // learn more 6. Any other status leaves condition unset and writes a debug log.
                val statIsReserveStatus: Int = when (btnStatus) {
                    ReserveStatus.UNRESERVED -> 4
                    ReserveStatus.RESERVED -> 5
                    ReserveStatus.LEARN_MORE -> 6
                    else -> 0
                }
                if (statIsReserveStatus != 0) {
                    condition = statIsReserveStatus
                } else {
                    PictorialLog.logDebug(
                        "ReservationEntryStat",
                        "[statEventADReservationShow] stat reserve status invalid"
                    )
                }
                sceneid = ScenesUtil.getSceneIdByCase(case, data)
                adid = data.group?.originGroupId
                this.case = case
                if (adInfo?.reserveSubType == 0) {
                    support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(data, apk_name)) 1 else 0
                    benefits_type = CouponFlagMapper.mapCouponFlag(false)
                }
                if (data.isNewAd()) {
                    effective = 1.takeIf { data.isEffectivePeriod } ?: 0
                }
                queue =
                    if (case == 0) "2"
                    else InheritStateUtils.getInheritState(case, data)
                val jsonData = data.group?.jsonData
                requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                if (this.queue == "2") {
                    request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                    this.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                firstad_is_recommend_ad_mix =
                    ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }


    /**
     * Reports a click on an operation entry's reservation button. jumpType arrives as an Int and
     * is written as given. Like the show report, it uses the fixed scene id and the operation's
     * ids rather than the ad JSON data.
     */
    fun reportEventReservationDownloadClick(
        case: Int,
        operation: ActivityOperationBean,
        data: BasePictorialData?,
        btnStatus: String,
        jumpType: Int? = null,
        jumpUrl: String? = null,
        reserveTaskId: String? = null
    ) {
        // Uses == instead of ===, but Looper does not override equals, so this is the same
        // identity test as in the other methods.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                reportEventReservationDownloadClick(
                    case, operation, data, btnStatus, jumpType, jumpUrl, reserveTaskId
                )
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        runCatching {
            EventReservationDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // data may be null, in which case id, groupid and effective are not filled;
                // downloadClickCommon still receives the null.
                id = data?.imageId
                groupid = data?.groupId
                apk_name = operation.getAppPkg()
                operationid = operation.getOperationId()
                sceneid = StatKeyConstants.reportCode226
                ad_interact_type = 3
                click_area = 1
                status = btnStatus
                if (btnStatus == "jump") {
                    jumpType?.let { jump_type = it }
                    jumpUrl?.let { this.jump_url = it }
                }
                reserveTaskId?.let { reserve_task_id = it }
                this.case = case
                data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                if (data != null && data.isNewAd()) {
                    effective = 1.takeIf { data.isEffectivePeriod } ?: 0
                }
                downloadClickCommon(data)
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Reports an ad download click using only the image data. The ad info is read from
     * data.jsonData.imagePromoteInfo, while the request ids come from data.group's JSON data. It
     * sends no jump, task, monitor or support_open fields.
     */
    fun reportAdDownloadClick(data: BasePictorialData, case: Int, btnStatus: String) {
        // adInfo is read before the thread check, so on the main thread it is read once here and
        // again by the re-posted call.
        val adInfo = data.jsonData?.imagePromoteInfo
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable {
                reportAdDownloadClick(
                    data, case, btnStatus
                )
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }

        runCatching {
            AdReservationDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                id = data.imageId
                groupid = data.groupId
                apk_name = adInfo?.downloadInfo?.appPackage
                ad_interact_type = 3
                click_area = 1
                status = btnStatus
                sceneid = ScenesUtil.getSceneIdByCase(case, data)
                adid = data.group?.originGroupId
                this.case = case
                if (data.isNewAd()) {
                    effective = 1.takeIf { data.isEffectivePeriod } ?: 0
                }
                queue =
                    if (case == 0) "2"
                    else InheritStateUtils.getInheritState(case, data)
                val jsonData = data.group?.jsonData
                requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                if (queue == "2") {
                    request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                    this.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                firstad_is_recommend_ad_mix =
                    ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                downloadClickCommon(data)
                request_id = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                ad_request_id = jsonData?.mixSortInfo?.requestId ?: ""
                traceid = jsonData?.mixSortInfo?.traceid ?: jsonData?.adExtraInfo?.traceId
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * The exposure counterpart of reportAdDownloadClick. It takes the ad info from data.jsonData
     * and maps the reserve status to a condition code exactly as reportAdReservationDownloadShow
     * does.
     */
    fun reportAdDownloadShow(data: BasePictorialData, case: Int, btnStatus: ReserveStatus) {
        val adInfo = data.jsonData?.imagePromoteInfo
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable {
                reportAdDownloadShow(
                    data,
                    case,
                    btnStatus
                )
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }

        runCatching {
            AdReservationDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                id = data.imageId
                groupid = data.groupId
                apk_name = adInfo?.downloadInfo?.appPackage
                ad_interact_type = 3
                val statIsReserveStatus: Int = when (btnStatus) {
                    ReserveStatus.UNRESERVED -> 4
                    ReserveStatus.RESERVED -> 5
                    ReserveStatus.LEARN_MORE -> 6
                    else -> 0
                }
                if (statIsReserveStatus != 0) {
                    condition = statIsReserveStatus
                } else {
                    PictorialLog.logDebug(
                        "ReservationEntryStat",
                        "[statEventADReservationShow] stat reserve status invalid"
                    )
                }
                sceneid = ScenesUtil.getSceneIdByCase(case, data)
                adid = data.group?.originGroupId
                this.case = case
                if (data.isNewAd()) {
                    effective = 1.takeIf { data.isEffectivePeriod } ?: 0
                }
                queue =
                    if (case == 0) "2"
                    else InheritStateUtils.getInheritState(case, data)
                val jsonData = data.group?.jsonData
                requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                if (this.queue == "2") {
                    request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                    this.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                firstad_is_recommend_ad_mix =
                    ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Reports that an image's bottom download button was shown. The condition code comes straight
     * from the caller instead of being mapped from a button state.
     */
    fun reportImageBottomDownloadShow(statData: DownloadShowClickBaseUnit.StatData, condition: Int, videoSource: Int) {
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable { reportImageBottomDownloadShow(statData, condition, videoSource) }.subscribeOn(
                Dispatchers.IO.asScheduler()
            ).subscribe()
            return
        }

        runCatching {
            ImageBottomDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                common(statData)
                this.condition = condition
                video_source = videoSource

                // A null statData.data counts as false here too, leaving effective and special_ad
                // unset.
                if (statData.data?.isNewAd() == true) {
                    effective = if(statData.data?.isEffectivePeriod == true) 1 else 0
                }

                if (statData.data?.isQuickOpenApp() == true) {
                    special_ad = 1
                }
                fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /** The reserve event report, under the name the perf ad reserve suit reports. */
    fun reportReserveEvent(data: BasePictorialData, case: Int, btnStatus: String) = reportAdDownloadClick(data, case, btnStatus)

    /** The event reservation report, under the name the operation suit reports. */
    fun reportReservationEvent(
        case: Int,
        operation: ActivityOperationBean,
        data: BasePictorialData?,
        btnStatus: String,
        jumpType: Int? = null,
        jumpUrl: String? = null,
        reserveTaskId: String? = null
    ) = reportEventReservationDownloadClick(case, operation, data, btnStatus, jumpType, jumpUrl, reserveTaskId)

    /** The ad reservation report, under the name the perf ad reserve suit reports. */
    fun reportAdReserveEvent(
        case: Int,
        adInfo: ImagePromoteInfo?,
        data: BasePictorialData,
        btnStatus: String,
        jumpType: LinkType? = null,
        jumpUrl: String? = null,
        downloadTaskId: String? = null,
        reserveTaskId: String? = null,
        monitorReport: Int? = null
    ) = reportAdReservationDownloadClick(case, adInfo, data, btnStatus, jumpType, jumpUrl, downloadTaskId, reserveTaskId, monitorReport)
}
