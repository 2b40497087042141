/*
 * Reports cards dropped on the way to the slide screen as FilterUnit stats. Callers pass pictorial
 * data, image groups, non-image groups or ready-made ad filter infos with a FilterType. Each path
 * keeps only traced items and builds one FilterUnit per item on an IO coroutine. The shared fields
 * enterTime and slideLocationShuffle are stamped into every unit, so they should be set before
 * stats fire; reset clears both. Failures while building or firing a unit are logged, never
 * thrown.
 */
package com.heytap.pictorial.core.vm.request

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GenericInfo
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.slide.resourceIndex
import com.heytap.pictorial.stats.units.category10014.FilterUnit
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.ScreenOnOffUtils
import com.heytap.pictorial.utils.SlideInfoRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * the class to fire filterUnit stat: cards dropped on the way to the slide screen
 */
class FilterEventTracker {

    /**
     * Each type carries a filter name and a finer reason; several types share the name
     * "deduplication" or "ad" and differ only by reason.
     */
    enum class FilterType(val filterName: String, val filterReason: String) {
        FILTER_TYPE_SAME_ID("deduplication", "same_id"),
        FILTER_TYPE_DEDUPLICATION("deduplication", "duplicated_group"),
        FILTER_TYPE_DISCARD("discard", "replaced"),
        FILTER_TYPE_NO_SUB_IMAGE("no_sub_image", "no_sub_image"),
        FILTER_TYPE_HOT_OVER_TIME("hot_spot", "over_time"),
        FILTER_TYPE_AD_POS_MATCH("ad", "pos_not_match"),
        FILTER_TYPE_V10_NOT_ADAPTED("ad", "v10_not_adapted"),
        FILTER_TYPE_BRAND_AD_API_VER_LOW("ad", "api_ver_low"),
        FILTER_TYPE_NOT_SHOW_TIME("ad", "not_show_time"),
        FILTER_TYPE_REACH_MAX("ad", "reach_max")
    }

    data class FilterInfo(
        val type: FilterType,
        val groupId: String,
        val imageId: String,
        val resourceIndex: Int,
        val originId: String?
    )

    companion object {
        private const val TAG = "FilterEventTracker"

        val instanceLazy: FilterEventTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FilterEventTracker() }

        val instance: FilterEventTracker
            @JvmName("instanceValue") get() = instanceLazy

        @JvmStatic
        fun getInstance(): FilterEventTracker = instanceLazy
    }

    /**
     * Written into every unit as sessionId; it is zero until setEnterTime runs and again after
     * reset.
     */
    private var enterTime = 0L

    /**
     * 本次刷新的打乱序号, 用于上报日志
     */
    var slideLocationShuffle: Int = 0

    fun setEnterTime(time: Long) {
        enterTime = time
    }

    fun reset() {
        enterTime = 0L
        slideLocationShuffle = 0
    }

    fun statFilterEvent(info: BasePictorialData, type: FilterType) {
        statFilterEvents(listOf(info), type)
    }

    fun statFilterEvents(infos: List<BasePictorialData>?, type: FilterType) {
        // Null input, or input whose items all have obV10TraceSwitch off, gives an empty list, so
        // no coroutine is launched.
        val list = infos?.filter { it.obV10TraceSwitch }.orEmpty()
        if (list.isEmpty()) return
        fireAsync {
            list.forEach { info ->
                fire(type, info.groupId, info.imageId, info.resourceIndex(), info.originId, info.observableExtra) {
                    obRequestId = info.obRequestId
                    obTraceId = info.obTraceId
                    obTransparent = info.obTransparent
                    srvReqTime = info.obSrvReqTime
                    srvRespTime = info.obRrvRespTime
                    info.group?.genericInfo?.let { applyGeneric(it) }
                }
            }
        }
    }

    fun statFilterEventsForGroups(groups: List<ImageGroup>, type: FilterType) {
        // Every pictorial of every group is reported under the same type.
        statFilterEvents(groups.flatMap { it.pictorials }, type)
    }

    fun statFilterEventsForNonImages(groups: List<NonImmGroupList>, type: FilterType) {
        // Each group's main images come before its sub images.
        statFilterEvents(groups.flatMap { it.mainImages + it.subImages }, type)
    }

    fun statAdFilterEvent(
        filterInfos: List<FilterInfo>?, observableTrace: ObservableTrace,
        genericInfo: GenericInfo?, observableExtraData: ObservableExtraData?
    ) {
        // The switch is checked once on the shared trace, so either all infos fire or none do.
        if (filterInfos.isNullOrEmpty() || !observableTrace.obV10TraceSwitch) return
        fireAsync {
            filterInfos.forEach {
                fire(it.type, it.groupId, it.imageId, it.resourceIndex, it.originId, observableExtraData) {
                    obRequestId = observableTrace.obRequestId
                    obTraceId = observableTrace.obTraceId
                    obTransparent = observableTrace.obTransparent
                    // The request and response times are converted with toString before
                    // assignment.
                    srvReqTime = observableTrace.obSrvReqTime.toString()
                    srvRespTime = observableTrace.obRrvRespTime.toString()
                    genericInfo?.let { g -> applyGeneric(g) }
                }
            }
        }
    }

    private fun FilterUnit.applyGeneric(genericInfo: GenericInfo) {
        contentSource = genericInfo.contentSource
        contentType = genericInfo.contentType
        // A null slideLocation leaves the unit's value unchanged, while poolId and controlId are
        // overwritten even with null.
        genericInfo.slideLocation?.let { slideLocation = it }
        poolId = genericInfo.extra?.poolId
        controlId = genericInfo.extra?.controlId
    }

    private fun fireAsync(block: () -> Unit) {
        // Each call starts a new scope and the caller does not wait, so events may fire after it
        // returns, in no fixed order across calls.
        CoroutineScope(Dispatchers.IO).launch { block() }
    }

    private fun fire(
        type: FilterType, groupId: String?, imageId: String?, index: Int, originId: String?,
        extra: ObservableExtraData?, fill: FilterUnit.() -> Unit
    ) {
        // runCatching covers both building and firing, so a failing item is only logged and the
        // caller's loop goes on to the next item.
        runCatching {
            FilterUnit().apply {
                initStatIdAndCategory()
                filterName = type.filterName
                filterReason = type.filterReason
                contentId = groupId
                resourceId = imageId
                resourceIndex = index
                this.originId = originId
                apiName = extra?.apiName
                // Fields set through let or takeIf keep the unit's default when the extra value is
                // null, or empty for entryDirection; directly assigned fields such as apiName
                // become null.
                extra?.pullTriggerType?.let { pullTriggerType = it }
                reqTime = extra?.reqTime
                respTime = extra?.respTime
                extra?.let { status = it.status }
                queueName = extra?.queueName
                extra?.entryDirection?.takeIf { it.isNotEmpty() }?.let { entryDirection = it }
                extra?.reqDirection?.let { reqDirection = it }
                brightSeq = ScreenOnOffUtils.getTodayLightNum()
                sessionId = enterTime
                enterSlideSeq = SlideInfoRecorder.getInstance().storedSlideNum
                // Qualified with the outer this because FilterUnit has its own
                // slideLocationShuffle field.
                slideLocationShuffle = this@FilterEventTracker.slideLocationShuffle
                // fill runs after the common fields, so caller-specific values override them;
                // extra is then set to "{}", so any value fill gives it is replaced.
                fill()
                this.extra = "{}"
            }.fire()
        }.onFailure { PictorialLog.logError(TAG, "[fire] $type failed: ${it.message}") }
    }
}
