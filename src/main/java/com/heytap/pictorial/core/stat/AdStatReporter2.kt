/*
 * Builds and fires ad statistics records for requests, request successes, unexposed scenes,
 * no-exposure cases, skips and receipts. Most reporters create a stat unit through its no-argument
 * primary constructor, call initStatIdAndCategory on it, fill its fields from the arguments and
 * the ad data, then call fire. reportSkip instead builds a StatEventBuilder event by hand. Each
 * unit-based reporter first checks whether it runs on the main looper: if so, the whole
 * build-and-fire step moves onto the coroutine IO dispatcher through an RxJava Single; otherwise
 * it runs inline on the caller's thread. In those reporters, failures are logged rather than
 * rethrown, and getPositionName and getInteractType supply the code-to-value mappings they share.
 */
package com.heytap.pictorial.core.stat

import android.os.Looper
import app.poll.ServerConfigManager
import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BaseTransparentData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.TransparentData
import com.heytap.pictorial.core.light.AdRtData
import com.heytap.pictorial.core.light.OneSlideOperationHelper
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10003.AdNoExposureUnit
import com.heytap.pictorial.stats.units.category10003.AdReceiveUnit
import com.heytap.pictorial.stats.units.category10003.AdRequestSuccessUnit
import com.heytap.pictorial.stats.units.category10003.AdRequestSuccessUnitV10
import com.heytap.pictorial.stats.units.category10003.AdRequestUnit
import com.heytap.pictorial.stats.units.category10003.AdRequestUnitV10
import com.heytap.pictorial.stats.units.category10003.AdUnExposedSceneUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * 广告相关的统计上报；在主线程调用时切换到 IO 线程上报
 */
object AdStatReporter2 {
    /**
     * Reports one ad request attempt with its timing, outcome and cached ad count. The defaults
     * are sentinels meaning "not given": -1 for either scene, null for reqId and "0" for queue all
     * leave the matching unit field at whatever the unit holds after initialisation.
     */
    fun reportRequest(
        position: Int, requestType: String, costTime: Long, success: Boolean, adSize: Int,
        reqId: String? = null, reqSceneScreen: Int = -1, reqScene: Int = -1, queue: String = "0"
    ) {
        // Comparing the main looper with the current thread's looper tells whether the caller is
        // on the UI thread; a background thread without a looper gets null from myLooper, so it
        // takes the inline branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable is deferred: nothing runs until subscribe, and subscribeOn moves that
            // run onto the IO dispatcher. The caller returns at once, and separate reports may run
            // in any order relative to each other.
            Single.fromCallable {
                // runCatching makes the callable return a Result object, which is never null, so
                // the Single does not fail on a null value; exceptions from building or firing the
                // stat are handled by onFailure below.
                runCatching {
                    // Reflection calls the unit's primary constructor with no arguments. If the
                    // class has no primary constructor, stat is null and every later ?. step is
                    // skipped, so nothing is fired and nothing is logged; if the constructor needs
                    // arguments, call throws and the failure is logged.
                    val stat = AdRequestUnit::class.primaryConstructor?.call()
                    // Every reporter keeps the same order on a fresh unit: initialise first, then
                    // fill fields, then fire.
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        adPosition = position
                        // Example: positions -1, -2 and -3 each get their own fixed name, while 0
                        // or 5 both get the sliding name (see getPositionName).
                        adPosition_name = getPositionName(position)
                        requestTypes = requestType;
                        // The local sync setting is read on each call; only the exact value
                        // "all_network" gives 1, and any other value gives 0.
                        nonwifi_update = if (LocalRecordManager.getInstance().readSyncSetting() == "all_network") 1 else 0
                        status = if (success) 1 else 0
                        this.costTime = costTime
                        cachedAdSize = adSize
                        // -1 is the sentinel for "scene unknown", so reqScene 0 is still written
                        // while -1 leaves request_scene at the unit's value.
                        if (reqScene != -1) {
                            request_scene = reqScene
                        }
                        if (reqSceneScreen != -1) {
                            request_scene_screen = reqSceneScreen
                        }

                        // A null reqId leaves request_id untouched rather than writing null into
                        // it.
                        if (reqId != null) {
                            request_id = reqId
                        }

                        // Queue "0" counts as the default queue, so only other values such as "1"
                        // or "2" are written.
                        if (queue != "0") {
                            this.queue = queue
                        }

                        // The server switch is read when the report is built, with 0 as its
                        // fallback; on the main-thread path that is the moment the IO task
                        // executes, not the moment this method was called.
                        firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                            "slide_one_ad_mix_sort_switch", 0
                        )
                    }

                    // fire is the last step, after every field is set; with a null stat it is
                    // skipped.
                    stat?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same field filling as the branch above, but run synchronously on the caller's
            // thread, with try/catch in place of runCatching.
            try {
                val stat = AdRequestUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    adPosition = position
                    adPosition_name = getPositionName(position)
                    requestTypes = requestType
                    nonwifi_update = if (LocalRecordManager.getInstance().readSyncSetting() == "all_network") 1 else 0
                    status = if (success) 1 else 0
                    this.costTime = costTime
                    cachedAdSize = adSize
                    if (reqScene != -1) {
                        request_scene = reqScene
                    }

                    if (reqSceneScreen != -1) {
                        request_scene_screen = reqSceneScreen
                    }

                    if (reqId != null) {
                        request_id = reqId
                    }

                    if (queue != "0") {
                        this.queue = queue
                    }

                    firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                        "slide_one_ad_mix_sort_switch", 0
                    )
                }
                stat?.fire()
            } catch (e: Throwable) {
                // Catching Throwable means even errors such as a reflection failure are only
                // logged here and do not propagate to the caller.
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    // 上报广告请求成功信息
    fun reportRequestSuccess(
        position: Int,
        requestType: String,
        data: BasePictorialData,
        expose: Int,
        reqId: String?,
        reqSceneScreen: Int,
        reqScene: Int,
        queue: String) {
        // Same threading as reportRequest: main-thread callers are moved to the IO dispatcher,
        // others run inline. Here every sentinel parameter must be passed explicitly, since none
        // has a default.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val stat = AdRequestSuccessUnit::class.primaryConstructor?.call()

                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        adPosition = position
                        adPosition_name = getPositionName(position)
                        requestTypes = requestType
                        exposeType = expose
                        // ad_class separates performance ads: 2 when performanceAdExtra is
                        // present, 1 otherwise, regardless of expose or queue.
                        ad_class = if (data.performanceAdExtra != null) {
                            2
                        } else {
                            1
                        }
                        id = data.imageId
                        GroupID = data.groupId
                        // ad_id is null when the data has no group.
                        ad_id = data.group?.originGroupId
                        if (reqScene != -1) {
                            request_scene = reqScene
                        }

                        if (reqSceneScreen != -1) {
                            request_scene_screen = reqSceneScreen
                        }

                        if (reqId != null) {
                            request_id = reqId
                        }

                        if (queue != "0") {
                            this.queue = queue
                        }

                        // Each id prefers the mix-sort info and falls back to another jsonData
                        // field. For example, with no mixSortInfo, requestid comes from
                        // adExtraInfo.reqId; if both are missing it stays null.
                        requestid =
                            data.group?.jsonData?.mixSortInfo?.requestId ?: data.group?.jsonData?.adExtraInfo?.reqId
                        parevtid = data.group?.jsonData?.mixSortInfo?.adRequestId ?: data.group?.jsonData?.adRequestId
                        // score falls back twice: mixSortInfo.recallScore, then
                        // jsonData.recallScore, then 0.0. A group with neither reports 0.0 rather
                        // than null, and a mixSortInfo whose recallScore is null also falls
                        // through.
                        score = data.group?.jsonData?.mixSortInfo?.recallScore ?: data.group?.jsonData?.recallScore ?: 0.0

                        // The mix flag is only written for queue "2". For queue "0" or "1",
                        // is_recommend_ad_mix keeps the unit's value even if mixSortInfo marks the
                        // ad as mix-sorted; within queue "2", a missing flag reports 0.
                        if (queue == "2") {
                            is_recommend_ad_mix = data.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                        }

                        firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                            "slide_one_ad_mix_sort_switch", 0
                        )
                    }

                    stat?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline variant of the block above for callers off the main thread, with identical
            // fields.
            try {
                val stat = AdRequestSuccessUnit::class.primaryConstructor?.call()

                stat?.initStatIdAndCategory()
                stat?.apply {
                    adPosition = position
                    adPosition_name = getPositionName(position)
                    requestTypes = requestType
                    exposeType = expose
                    ad_class = if (data.performanceAdExtra != null) {
                        2
                    } else {
                        1
                    }
                    id = data.imageId
                    GroupID = data.groupId
                    ad_id = data.group?.originGroupId
                    if (reqScene != -1) {
                        request_scene = reqScene
                    }

                    if (reqSceneScreen != -1) {
                        request_scene_screen = reqSceneScreen
                    }

                    if (reqId != null) {
                        request_id = reqId
                    }

                    if (queue != "0") {
                        this.queue = queue
                    }

                    requestid = data.group?.jsonData?.mixSortInfo?.requestId ?: data.group?.jsonData?.adExtraInfo?.reqId
                    parevtid = data.group?.jsonData?.mixSortInfo?.adRequestId ?: data.group?.jsonData?.adRequestId
                    score = data.group?.jsonData?.mixSortInfo?.recallScore ?: data.group?.jsonData?.recallScore ?: 0.0

                    // The same queue "2" rule as above: any other queue leaves the mix flag
                    // unwritten.
                    if (queue == "2") {
                        is_recommend_ad_mix = data.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                    }

                    firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                        "slide_one_ad_mix_sort_switch", 0
                    )
                }

                stat?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    // v10版本 上报广告请求成功信息
    fun reportRequestSuccessV10(
        position: Int,
        requestType: String,
        data: BasePictorialData,
        expose: Int,
        reqId: String?,
        adRequestId: String?,
        traceId: String?,
        reqSceneScreen: Int,
        reqScene: Int,
        queue: String
    ) {
        // Same flow as reportRequestSuccess, plus two optional ids that are written only when
        // non-null.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val stat = AdRequestSuccessUnitV10::class.primaryConstructor?.call()

                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        adPosition = position
                        adPosition_name = getPositionName(position)
                        requestTypes = requestType
                        exposeType = expose
                        ad_class = if (data.performanceAdExtra != null) {
                            2
                        } else {
                            1
                        }
                        id = data.imageId
                        GroupID = data.groupId
                        ad_id = data.group?.originGroupId
                        if (reqScene != -1) {
                            request_scene = reqScene
                        }

                        if (reqSceneScreen != -1) {
                            request_scene_screen = reqSceneScreen
                        }

                        if (reqId != null) {
                            request_id = reqId
                        }

                        // ad_request_id and traceid come from the arguments; parevtid and
                        // requestid below are still read from the group's jsonData, so the two
                        // pairs can differ.
                        if (adRequestId != null) {
                            ad_request_id = adRequestId
                        }

                        if (traceId != null) {
                            traceid = traceId
                        }

                        if (queue != "0") {
                            this.queue = queue
                        }

                        // These three values are read from the ad data rather than from the
                        // arguments, using the same fallback order as reportRequestSuccess.
                        requestid =
                            data.group?.jsonData?.mixSortInfo?.requestId ?: data.group?.jsonData?.adExtraInfo?.reqId
                        parevtid = data.group?.jsonData?.mixSortInfo?.adRequestId ?: data.group?.jsonData?.adRequestId
                        score = data.group?.jsonData?.mixSortInfo?.recallScore ?: data.group?.jsonData?.recallScore ?: 0.0

                        if (queue == "2") {
                            is_recommend_ad_mix = data.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                        }

                        firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                            "slide_one_ad_mix_sort_switch", 0
                        )
                    }

                    stat?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline variant for callers off the main thread; the fields match the branch above
            // one for one.
            try {
                val stat = AdRequestSuccessUnitV10::class.primaryConstructor?.call()

                stat?.initStatIdAndCategory()
                stat?.apply {
                    adPosition = position
                    adPosition_name = getPositionName(position)
                    requestTypes = requestType
                    exposeType = expose
                    ad_class = if (data.performanceAdExtra != null) {
                        2
                    } else {
                        1
                    }
                    id = data.imageId
                    GroupID = data.groupId
                    ad_id = data.group?.originGroupId
                    if (reqScene != -1) {
                        request_scene = reqScene
                    }

                    if (reqSceneScreen != -1) {
                        request_scene_screen = reqSceneScreen
                    }

                    if (reqId != null) {
                        request_id = reqId
                    }

                    if (adRequestId != null) {
                        ad_request_id = adRequestId
                    }

                    if (traceId != null) {
                        traceid = traceId
                    }

                    if (queue != "0") {
                        this.queue = queue
                    }

                    requestid = data.group?.jsonData?.mixSortInfo?.requestId ?: data.group?.jsonData?.adExtraInfo?.reqId
                    parevtid = data.group?.jsonData?.mixSortInfo?.adRequestId ?: data.group?.jsonData?.adRequestId
                    score = data.group?.jsonData?.mixSortInfo?.recallScore ?: data.group?.jsonData?.recallScore ?: 0.0

                    if (queue == "2") {
                        is_recommend_ad_mix = data.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                    }

                    firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                        "slide_one_ad_mix_sort_switch", 0
                    )
                }

                stat?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    // v10版本的广告请求上报，逻辑与 reportRequest 相同
    fun reportRequestV10(
        position: Int, requestType: String, costTime: Long, success: Boolean, adSize: Int,
        reqId: String?, reqSceneScreen: Int, reqScene: Int, queue: String
    ) {
        // Same fields and sentinels as reportRequest, but filled into AdRequestUnitV10, and with
        // no defaults on the trailing parameters.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val stat = AdRequestUnitV10::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        adPosition = position
                        adPosition_name = getPositionName(position)
                        requestTypes = requestType;
                        nonwifi_update = if (LocalRecordManager.getInstance().readSyncSetting() == "all_network") 1 else 0
                        status = if (success) 1 else 0
                        this.costTime = costTime
                        cachedAdSize = adSize
                        if (reqScene != -1) {
                            request_scene = reqScene
                        }
                        if (reqSceneScreen != -1) {
                            request_scene_screen = reqSceneScreen
                        }

                        if (reqId != null) {
                            request_id = reqId
                        }

                        if (queue != "0") {
                            this.queue = queue
                        }

                        firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                            "slide_one_ad_mix_sort_switch", 0
                        )
                    }

                    stat?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline variant for callers off the main thread.
            try {
                val stat = AdRequestUnitV10::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    adPosition = position
                    adPosition_name = getPositionName(position)
                    requestTypes = requestType
                    nonwifi_update = if (LocalRecordManager.getInstance().readSyncSetting() == "all_network") 1 else 0
                    status = if (success) 1 else 0
                    this.costTime = costTime
                    cachedAdSize = adSize
                    if (reqScene != -1) {
                        request_scene = reqScene
                    }

                    if (reqSceneScreen != -1) {
                        request_scene_screen = reqSceneScreen
                    }

                    if (reqId != null) {
                        request_id = reqId
                    }

                    if (queue != "0") {
                        this.queue = queue
                    }

                    firstad_is_recommend_ad_mix =  ServerConfigManager.instance.getIntConfig(
                        "slide_one_ad_mix_sort_switch", 0
                    )
                }
                stat?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Reports a scene in which an ad was not exposed, and the scene number chooses which fields
     * are filled. Scene 1 records the cache state and the abnormal flag, scenes 2 and 3 record
     * null-ad details from rt, and scenes 1 and 3 also record the image and group ids. rt and data
     * may each be null; their fields are then left unset.
     */
    fun reportUnExposedScene(
        scene: Int,
        rt: AdRtData?,
        data: BasePictorialData?,
        abnormal: Int = 0,
    ){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val stat = AdUnExposedSceneUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()

                    stat?.apply {
                        // this.scene is the unit's field; the bare scene used in the when below is
                        // the parameter, which shadows it.
                        this.scene = scene
                        rt?.apply {
                            when(scene) {
                                // Inside rt?.apply, this@apply refers to rt, so is_cache_ad is 1
                                // when rt reports a cached ad and 0 otherwise.
                                1 -> this@apply.isCacheAd.also { is_cache_ad = if (it) 1 else 0 }
                                // Scenes 2 and 3 copy the null-ad case, code and description, plus
                                // whether a request was made; any other scene, such as 0 or 4,
                                // skips this part.
                                2, 3 -> {
                                    null_ad_case = this.case
                                    null_ad_reason = code
                                    null_ad_desc = desc
                                    ad_request = if (this.isRequested) 1 else 0
                                }
                                else -> {}
                            }

                            // These two fields are written for every scene whenever rt is present;
                            // is_children_mode becomes 1 or 0 from rt's flag.
                            network_state = this.networkState
                            is_children_mode = if (this.isRalraRen) 1 else 0
                        }
                        // abnormal is only written for scene 1; for other scenes the argument,
                        // including its default 0, is ignored.
                        if (scene == 1) {
                            this.abnormal = abnormal
                        }

                        if (data != null) {
                            // Example: scene 2 with data fills ad_id and ad_class but not id or
                            // groupid, while scene 3 fills all four.
                            if (scene == 1 || scene == 3) {
                                id = data.imageId
                                groupid = data.groupId
                            }

                            ad_id = data.group?.originGroupId
                            ad_class = data.getAdClass()

                            // Here this@apply is the adExtraInfo object, the innermost apply
                            // receiver. These fields come from the ad's extra info, not from the
                            // function's arguments, and the same -1 and null sentinels decide
                            // whether they are written.
                            data.group?.jsonData?.adExtraInfo?.apply {
                                this@apply.largeAdPos.also { ad_pos = it }
                                trace_id = this@apply.traceId

                                if (this@apply.reqScene != -1) {
                                    request_scene = this@apply.reqScene
                                }

                                if (this@apply.reqSceneScreen != -1) {
                                    request_scene_screen = this@apply.reqSceneScreen
                                }

                                if (this@apply.reqId != null) {
                                    request_id = this@apply.reqId
                                }
                            }
                        }
                    }

                    stat?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline variant for callers off the main thread, filling exactly the same fields for
            // each scene.
            try {
                val stat = AdUnExposedSceneUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()

                stat?.apply {
                    this.scene = scene
                    rt?.apply {
                        when(scene) {
                            1 -> this@apply.isCacheAd.also { is_cache_ad = if (it) 1 else 0 }
                            2, 3 -> {
                                null_ad_case = this.case
                                null_ad_reason = code
                                null_ad_desc = desc
                                ad_request = if (this.isRequested) 1 else 0
                            }
                            else -> {}
                        }

                        network_state = this.networkState
                        is_children_mode = if (this.isRalraRen) 1 else 0
                    }

                    if (scene == 1) {
                        this.abnormal = abnormal
                    }

                    if (data != null) {
                        if (scene == 1 || scene == 3) {
                            id = data.imageId
                            groupid = data.groupId
                        }

                        ad_id = data.group?.originGroupId
                        ad_class = data.getAdClass()

                        data.group?.jsonData?.adExtraInfo?.apply {
                            this@apply.largeAdPos.also { ad_pos = it }
                            trace_id = this@apply.traceId

                            if (this@apply.reqScene != -1) {
                                request_scene = this@apply.reqScene
                            }

                            if (this@apply.reqSceneScreen != -1) {
                                request_scene_screen = this@apply.reqSceneScreen
                            }

                            if (this@apply.reqId != null) {
                                request_id = this@apply.reqId
                            }
                        }
                    }
                }

                stat?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * 上报广告跳过事件
     */
    fun reportSkip(
        info: BasePictorialData?, position: Int, reason: Int, serverCode: Int, skipcase: Int,
        queue: String) {
        // Unlike the other reporters, this one always runs on the caller's thread, and only the
        // parse below is guarded, so an exception from the event builder reaches the caller. The
        // trace id sits in a doubly encoded payload: the data's transparent string is parsed into
        // TransparentData, whose own transparent string is parsed again into BaseTransparentData.
        val baseTransparentData = if (info != null) {
            try {
                val transparentData = Gson().fromJson(
                    info.transparent,
                    TransparentData::class.java
                )
                // A null transparentData passes a null string into this second parse.
                Gson().fromJson(
                    transparentData?.transparent,
                    BaseTransparentData::class.java
                )
            } catch (e: Throwable) {
                // A parse failure is only logged at verbose level, and traceid is then reported as
                // null.
                PictorialLog.logVerbose("AdCommonStat", "TransparentData failed: ${e.message}")
                null
            }
        } else {
            null
        }

        // The event name and code are set first; each later put adds one key to the event.
        val event = StatEventBuilder.create()
        // With no info, the ids fall back to empty strings rather than null; traceid is the
        // exception and may be null.
        val originGroupId = info?.group?.originGroupId ?: ""
        val traceId = baseTransparentData?.traceId
        // ad_type is 1 only when info is present and marked soft; a null info gives 0.
        val adType = if (info?.isSoftAd == true) 1 else 0
        event.setEventName("ad_skip")
        event.setEventCode("10003")
        event.putString("originGroupId", originGroupId)
        event.putInt("skip_case", skipcase)
        // show_num and ad_class depend on info, so a null info omits both keys while the other
        // keys still get empty or default values.
        if (info != null) {
            // show_num reuses position and is only sent for new ads.
            if (info.isNewAd()) {
                event.putInt("show_num", position)
            }
            event.putInt("ad_class", info.getAdClass())
        }
        event.putString("adPosition_name", getPositionName(position))
        event.putString("adID", info?.originId ?: "")
        // status and url are always sent as empty strings.
        event.putString("status", "")
        event.putString("url", "")
        // id and pic_id both carry the image id.
        event.putString("id", info?.imageId ?: "")
        event.putString("pic_id", info?.imageId ?: "")
        event.putString("adGroupID", info?.groupId ?: "")
        event.putInt("reason", reason)
        event.putInt("server_code", serverCode)
        event.putInt("adPosition", position)
        event.putInt("ad_type", adType)
        event.putString("traceid", traceId)
        // The break-rule value is read from OneSlideOperationHelper at the moment of reporting.
        event.putInt("first_slide_configuration", OneSlideOperationHelper.breakRule)
        // mixSort is 0 when any link in the chain is null.
        val mixSort = info?.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
        event.putString("queue", queue)
        event.putInt("is_recommend_ad_mix", mixSort)

        // queue为2且为混排广告时，增加request_scene字段
        if (queue == "2" && mixSort == 1) {
            // Example: queue "2" with isMixSort 1 adds request_scene, which is 0 if requestScene
            // is missing. Queue "2" with isMixSort 0, or queue "1", adds nothing.
            event.putInt("request_scene", info?.group?.jsonData?.mixSortInfo?.requestScene ?: 0)
        }

        // The event is fired on the caller's thread; this reporter has no main-thread check.
        event.fire()
    }

    /**
     * 上报展示广告未曝光事件
     *
     * @param data 广告物料
     * @param reason 未曝光原因
     * @param caseCode 未曝光失败代码
     */
    fun reportNoExposure (data : BasePictorialData?, reason: Int, caseCode: Int){
        // Same threading pattern as the other unit reporters. With a null data, only reason and
        // case are filled.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val stat = AdNoExposureUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        // Inside data?.apply, group is data's own group, so adid is null when the
                        // data has no group.
                        data?.apply {
                            adid = group?.originGroupId
                            traceid = AdStatHelper.getTraceId(data)
                            ad_class = data.getAdClass()

                            // App name and package are only reported for promotions that download
                            // an APK; other types leave them unset even when download info exists.
                            if ( data.isPromoteDownloadApkType()) {
                                val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
                                app_name = downloadInfo?.appName
                                apk_name = downloadInfo?.appPackage
                            }

                            // Any ad with imagePromoteInfo gets an interaction type, mapped
                            // through getInteractType.
                            data.jsonData?.imagePromoteInfo?.run {
                                ad_interact_type = AdStatReporter2.getInteractType(this)
                            }
                        }

                        // this@apply here is the stat unit, because the data?.apply block has
                        // already closed.
                        reason.also { this@apply.reason = it }
                        // The failure code is kept only for reason 1; for other reasons, caseCode
                        // is dropped.
                        if (reason == 1) {
                            case = caseCode
                        }
                    }

                    stat?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline variant for callers off the main thread, with identical fields.
            try {
                val stat = AdNoExposureUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    data?.apply {
                        adid = group?.originGroupId
                        traceid = AdStatHelper.getTraceId(data)
                        ad_class = data.getAdClass()

                        if ( data.isPromoteDownloadApkType()) {
                            val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
                            app_name = downloadInfo?.appName
                            apk_name = downloadInfo?.appPackage
                        }

                        data.jsonData?.imagePromoteInfo?.run {
                            ad_interact_type = AdStatReporter2.getInteractType(this)
                        }
                    }

                    reason.also { this@apply.reason = it }
                    if (reason == 1) {
                        case = caseCode
                    }
                }

                stat?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * 上报广告接收
     *
     * @param adId 广告ID
     * @param position 广告位置
     * @param adClass 广告类型
     * @param channelId 渠道ID
     */
    fun reportAdReceive(adId: String?, position: Int, adClass: Int, channelId: String?) {
        // A null, empty or whitespace-only id returns before the thread check, so nothing is
        // built, fired or logged.
        if (adId.isNullOrBlank()) {
            return
        }

        // Every field comes straight from the arguments; channelId may be null and is written as
        // is.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val stat = AdReceiveUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        this.adid = adId
                        this.position = position
                        this.ad_class = adClass
                        this.channleID = channelId
                    }

                    stat?.fire()
                }.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val stat = AdReceiveUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    this.adid = adId
                    this.position = position
                    this.ad_class = adClass
                    this.channleID = channelId
                }

                stat?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    // 推广类型映射为广告交互类型
    fun getInteractType(promoteInfo: ImagePromoteInfo): Int = when(promoteInfo.promoteType){
        // Example: promoteType 1 gives 1 and 3 gives 3, while 2, 0 or any other value, such as 7,
        // gives 2.
        1 -> 1
        3 -> 3
        else -> 2
    }

    /**
     * 广告位置名称映射
     *
     * @param adPosition 广告位置
     * @return 广告位置名称
     */
    fun getPositionName(adPosition: Int): String {
        // Only -1, -2 and -3 have their own labels; every other value, including 0 and any
        // positive slide position, maps to the sliding label. A caller passing a new negative code
        // will therefore have it reported as sliding.
        return when (adPosition) {
            -1 -> "息屏"
            -2 -> "当天首次亮屏"
            -3 -> "二插"
            else -> "滑动"
        }
    }

    /** Same as reportUnExposedScene, under the name AdRtControl calls. */
    fun reportAdRtEvent(scene: Int, rt: AdRtData?, data: BasePictorialData?, abnormal: Int = 0) =
        reportUnExposedScene(scene, rt, data, abnormal)

    /** Reports the V10 request success, under the name the realtime repo calls for an ad response. */
    fun reportAdResponse(
        position: Int,
        requestType: String,
        data: BasePictorialData,
        expose: Int,
        reqId: String?,
        adRequestId: String?,
        traceId: String?,
        reqSceneScreen: Int,
        reqScene: Int,
        queue: String
    ) = reportRequestSuccessV10(position, requestType, data, expose, reqId, adRequestId, traceId, reqSceneScreen, reqScene, queue)
}
