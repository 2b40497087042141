/*
 * Tracks slide-in pit content that is replaced before it is exposed and reports it as a trace
 * event. onDataChanged sees a switch from slide-pit data to other data and keeps the reason. It
 * then caches an event with a SLIDE_PIT_UNEXPOSED span and stores that event's key in
 * CommonMMKV.currentSlidePitGroupId. observeSlidePitUnExposed later finds the event by that key,
 * ends it and submits it. report is the EventReporter callback passed to the TraceEventManager; it
 * builds and fires an OprTraceEventUnit.
 */
package com.heytap.pictorial.core.vm.slidepit

import android.os.Looper
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10014.OprTraceEventUnit
import com.heytap.pictorial.trace.EventReporter
import com.heytap.pictorial.trace.TraceEvent
import com.heytap.pictorial.trace.TraceEventManager
import com.heytap.pictorial.trace.TraceSpan
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.full.primaryConstructor

/**
 * 入滑坑位未曝光结束的跟踪：
 * 旧数据是slidePit、新数据不是slidePit时缓存跟踪事件，
 * 之后在[observeSlidePitUnExposed]中结束事件并提交上报
 */
class SlidePitTraceTracker : EventReporter {

    companion object {

        /**
         * SYNCHRONIZED mode makes concurrent first accesses share one created tracker.
         */
        private val instanceLazy :Lazy<SlidePitTraceTracker> =
            lazy (LazyThreadSafetyMode.SYNCHRONIZED){
                SlidePitTraceTracker()
        }

        val instance :SlidePitTraceTracker get() = instanceLazy.value
    }

    private val tag =  "SlidePitTraceTracker"
    /**
     * Events are held by TraceEventManager under this mmkvId, with this tracker passed in as its
     * reporter.
     */
    private val eventManager = TraceEventManager(this, mmkvId = "slide_pit_trace_tracker")
    /**
     * -1 means no reason has been given; cacheSlidePitEvent then uses status 1. Each qualifying
     * onDataChanged overwrites this value.
     */
    private var reason : Int = -1
    private var pendingData :BasePictorialData? = null


    /**
     * On the main thread the stat unit is built and fired on an IO scheduler through Single, and
     * the method returns at once. Off the main thread the same steps run synchronously. In both
     * paths, failures are caught by runCatching and logged rather than rethrown.
     */
    override fun report(traceEvent: TraceEvent, onReportComplete: () -> Unit) {
        PictorialLog.logInfo(tag, "[startReport] obTraceId=${traceEvent.obTraceId}")
        // 主线程上调用时切到IO线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // The unit is created reflectively through its primary constructor. If none
                    // exists the chain yields null and nothing is fired; if the constructor needs
                    // arguments, call throws and the failure is logged.
                    OprTraceEventUnit::class.primaryConstructor?.call().apply {
                        this?.initStatIdAndCategory()
                        this?.apply {
                            traceId = traceEvent.obTraceId //追踪ID
                            reqId = traceEvent.reqId //请求ID
                            oprType = 3 //具体类型
                            // Reads the "groupId" extra put by cacheSlidePitEvent. A non-String
                            // value throws inside runCatching and is logged.
                            contentId = traceEvent.extras()["groupId"] as String? //内容的ID
                            startTime = traceEvent.startTime //开始时间
                            endTime = traceEvent.endTime //结束时间
                            // Serialises coverTraceSpanList, which is the list cacheSlidePitEvent
                            // passes its span to through addCoverSpan.
                            spanList = traceEvent.createSpanListJson(traceEvent.coverTraceSpanList).toString()
                            onReportComplete()
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
            return
        }
        runCatching {
            OprTraceEventUnit::class.primaryConstructor?.call().apply {
                this?.initStatIdAndCategory()
                this?.apply {
                    traceId = traceEvent.obTraceId //追踪ID
                    reqId = traceEvent.reqId //请求ID
                    oprType = 3 //具体类型
                    contentId = traceEvent.extras()["groupId"] as String? //内容的ID
                    startTime = traceEvent.startTime //开始时间
                    endTime = traceEvent.endTime //结束时间
                    spanList = traceEvent.createSpanListJson(traceEvent.coverTraceSpanList).toString()
                    onReportComplete()
                }
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }


     /**
      * Acts only when old is slide-pit and new is non-null and not slide-pit. For example, slide
      * pit to null does nothing, while slide pit to normal data caches an event with this reason.
      */
     fun onDataChanged(old: BasePictorialData?, new: BasePictorialData?,reason : Int) {
         //新的数据来了 & 1. 源数据是slidePit 2. 新数据不是slidePit
        if (old?.isOpSlidePit() == true && new != null && new.isOpSlidePit().not() ) {
            this.pendingData = old
            // Kept in a field because cacheSlidePitEvent reads it as the span status.
            this.reason = reason
            old?.takeIf { it.isOpSlidePit() }?.apply(::cacheSlidePitEvent)
        }
     }


    /**
     * 将slidePit结束流程走起
     */
    fun observeSlidePitUnExposed(success : BasePictorialData?){
        success?.apply {
            val slidePitId = CommonMMKV.currentSlidePitGroupId
            // Skips ending the event when the successful data is the slide pit whose key was
            // stored. The key is compared the same way as when caching: obTraceId, falling back to
            // groupId.
            if (isOpSlidePit() && (obTraceId ?: groupId) == slidePitId) {
                //都是slidePit，冗余数据，不需要上报
                PictorialLog.logError(this@SlidePitTraceTracker.tag, "[observeSlidePitUnExposed],is slide pit data ")
                return
            }
            // With no stored key the lookup uses an empty string; if no event is found, nothing is
            // ended or submitted.
            eventManager.findEvent(slidePitId.orEmpty())?.apply {
                PictorialLog.logInfo(this@SlidePitTraceTracker.tag, "[observeSlidePitUnExposed],trace event =${this}")
                // endTime is set before markEnd so the submitted event carries the moment the pit
                // was seen as unexposed.
                endTime = System.currentTimeMillis()
                markEnd()//更新&结束当前事件，再提交
                eventManager.submitEvent(this)
            }
        }
    }


    /**
     * 缓存事件
     */
    private fun cacheSlidePitEvent(slidePitData: BasePictorialData?){
        slidePitData?.apply {
            // Nothing is cached when obTraceSwitch is off, or when obTraceId and groupId are both
            // null or empty.
            if (!obTraceSwitch) {
                return
            }
            val obTraceId = obTraceId ?: groupId
            val obRequestId = obRequestId
            if (obTraceId.isNullOrEmpty()) {
                PictorialLog.logInfo(this@SlidePitTraceTracker.tag, "[onlyCacheEvent],obTraceId is null.")
                return
            }
            // For example, reason 2 gives span status 2, while the unset value -1 gives status 1.
            val finalReason = if (reason != -1) {
                reason
            } else
                1
            val span = TraceSpan(
                101,
                "SLIDE_PIT_UNEXPOSED",
                status = finalReason,
                startTime = System.currentTimeMillis(),
            )
            // getOrCreateEvent returns any event already held under this key, so a repeated switch
            // refreshes startTime, reqId and the groupId extra on it. The event is also submitted
            // right after it is set up.
            eventManager.getOrCreateEvent(obTraceId).apply {
                this.obTraceId = obTraceId
                this.reqId = obRequestId
                this.startTime = System.currentTimeMillis()
                addCoverSpan(span, true)
                putExtra("groupId",groupId)
            }
                .apply(eventManager::submitEvent)
            // Stores the key so observeSlidePitUnExposed can find this event later and so its
            // check can spot the same slide pit.
            CommonMMKV.currentSlidePitGroupId = obTraceId
        }
    }
}
