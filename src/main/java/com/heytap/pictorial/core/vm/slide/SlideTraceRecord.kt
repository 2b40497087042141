/*
 * Holds the per-slide trace fields for one reported position and turns part of them into JSON
 * strings for reporting. The extra-info JSON is built from operation-control data cached in
 * SlideSessionCache: pit positions look up their own entry by contentId, while other positions
 * take and consume the first cached entry marked successful. Skipped positions are collected once
 * per obTraceId and serialized as an array, and slide actions are created on demand per slide
 * index and kept in slideIndexMap.
 */
package com.heytap.pictorial.core.vm.slide

import com.heytap.pictorial.core.bean.OperationControlInfo
import com.heytap.pictorial.trace.SlideSessionCache
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * 透传上报用于记录信息
 */
internal data class SlideTraceRecord(
    var obTraceId: String,//ob 侧traceid
    var obRequestId: String = "",//ob 侧requestid
    var obTransparent: String = "",//ob 侧trans
    var sessionId: Long = 0L,
    var posType: String? = null,
    var posTypeValue : String? = null,
    var slideLocation: Int? = null,
    var slideIndexMap: ConcurrentHashMap<Int, SlideAction> = ConcurrentHashMap(),
    var contentId: String = "",
    var resourceId: String = "",
    var resourceIndex: Int = 0,
    var originId: String = "",
    var skipList: ConcurrentHashMap<String, SkippedPosition> = ConcurrentHashMap(),
    var srvReqTime: String? = null,
    var srvRespTime: String? = null,
    var apiName: String? = null,
    var pullTriggerType: Int? = null,
    var reqTime: String? = null,
    var respTime: String? = null,
    var poolId: String? = "",
    var contentSource: Int? = null,
    var contentType: Int? = null,
    var controlId: String? = null,
    var queueName: String? = null,
    var isBottom: Int = 0,
    var entryDirection: String? = null,
    var reqDirection: Int? = null,
    var isLight: Int = 0,
    var slideLocationShuffle: Int = 0,
    var operationControlInfo: OperationControlInfo? = null,
    var exposeQueueName: String? = null
) {
    /**
     * Looks up the cached control info by this record's contentId without removing it, and yields
     * an empty string when nothing is cached or the info has no adjust info.
     */
    private val exposePitControlAdjustInfo: String
        get() {
            val info: OperationControlInfo? = SlideSessionCache.getInstance().getInfo(contentId)
            return info?.getOperationControlAdjustInfo() ?: ""
        }
    /**
     * 回流找到缓存中对应的记录
     */
    private val unExposePitControlAdjustInfo: String
        get() {
            // Reading this property changes shared state: the cache entry it finds is removed, so
            // a second read does not return the same value.
            var backflowTraceKey = ""
            val controlAdjustInfo: Map<String, OperationControlInfo> =
                SlideSessionCache.getInstance().getAllInfos()
            // Picks the first entry with isSuccess == 1 in the cache map's iteration order; later
            // successful entries stay cached for later reads.
            for (cacheTrace in controlAdjustInfo.entries) {
                val cacheTraceValue = cacheTrace.value
                if (cacheTraceValue.isSuccess == 1) {
                    backflowTraceKey = cacheTrace.key
                    break
                }
            }
            //删除使用过找到的记录
            val slideTraceRecord: OperationControlInfo? =
                SlideSessionCache.getInstance().getInfo(backflowTraceKey)
            // Removal happens right after the lookup, so each successful entry is reported by at
            // most one non-pit record.
            SlideSessionCache.getInstance().removeInfo(backflowTraceKey)
            return slideTraceRecord?.getOperationControlAdjustInfo() ?: ""
        }

    private val isPit: Boolean
        get() = posType == PositionType.PIT.posType

    /**
     * Keeps the first SkippedPosition seen for each obTraceId; a later one with the same obTraceId
     * is ignored rather than replacing it.
     */
    fun addSkipList(skippedPosition: SkippedPosition) {
        if (!skipList.containsKey(skippedPosition.obTraceId)) {
            skipList[skippedPosition.obTraceId] = skippedPosition
        }
    }

    /**
     * Returns "{}" when no adjust info applies, otherwise an object with the single key
     * operationControlAdjustInfo.
     */
    fun createExtraJsonString(): String {

        val jsonObject = JSONObject()
        // Pit records add the key only when their own operationControlInfo has a non-empty
        // controlId; any other posType, including null, takes the branch that consumes a cache
        // entry.
        if (isPit) {
            //对于黑坑自身上报只有pit特征的才有
            if (operationControlInfo?.operationControlRule?.controlId?.isNotEmpty() == true) {
                jsonObject.put("operationControlAdjustInfo", exposePitControlAdjustInfo)
            }
        } else {
            //对于非黑坑的上报如果回流命中黑坑，则增加该字段
            val operationControlAdjustInfo: String = unExposePitControlAdjustInfo
            // An empty result means no cached entry was usable, so the key is left out instead of
            // being sent empty.
            if (operationControlAdjustInfo.isNotEmpty()) {
                jsonObject.put("operationControlAdjustInfo", operationControlAdjustInfo)
            }
        }
        return jsonObject.toString()
    }

    /**
     * Produces one object per skipped position in the map's iteration order; an empty skipList
     * gives "[]".
     */
    fun createSkipListJsonString(): String {
        val list = JSONArray()
        for (e in skipList.entries) {
            val skipListItem = JSONObject()
            val skippedPosition = e.value
            skipListItem.put("posType", skippedPosition.posType)
            // With org.json a null value removes the key, so a null posTypeValue leaves that field
            // out of the item.
            skipListItem.put("posTypeValue", skippedPosition.posTypeValue)
            list.put(skipListItem)
        }
        return list.toString()
    }

    /**
     * Get-or-create: findSlideAction(3) on an empty map stores a new SlideAction(slideIndex = 3),
     * and a later call with 3 returns that same instance.
     */
    fun findSlideAction(slideIndex: Int): SlideAction {
        return slideIndexMap[slideIndex] ?: run {
            val slideAction = SlideAction(slideIndex = slideIndex)
            slideIndexMap[slideIndex] = slideAction
            slideAction
        }
    }

    /**
     * Replaces the data-class toString and lists every constructor field except
     * operationControlInfo.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("obTraceId=$obTraceId, ")
            append("obRequestId=$obRequestId, ")
            append("obTransparent=$obTransparent, ")
            append("sessionId=$sessionId, ")
            append("posType=$posType, ")
            append("posTypeValue=$posTypeValue, ")
            append("slideLocation=$slideLocation, ")
            append("slideIndexMap=$slideIndexMap, ")
            append("contentId=$contentId, ")
            append("resourceId=$resourceId, ")
            append("resourceIndex=$resourceIndex, ")
            append("originId=$originId, ")
            append("skipList=$skipList, ")
            append("srvReqTime=$srvReqTime, ")
            append("srvRespTime=$srvRespTime, ")
            append("apiName=$apiName, ")
            append("pullTriggerType=$pullTriggerType, ")
            append("reqTime=$reqTime, ")
            append("respTime=$respTime, ")
            append("poolId=$poolId, ")
            append("contentSource=$contentSource, ")
            append("contentType=$contentType, ")
            append("controlId=$controlId, ")
            append("queueName=$queueName, ")
            append("isBottom=$isBottom, ")
            append("entryDirection=$entryDirection ,")
            append("reqDirection=$reqDirection, ")
            append("isLight=$isLight ,")
            append("slideLocationShuffle=$slideLocationShuffle, ")
            append("exposeQueueName=$exposeQueueName ,")
        }.toString()
    }
}
