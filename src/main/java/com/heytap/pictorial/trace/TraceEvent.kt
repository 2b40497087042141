/*
 * Collects the spans of one trace, keyed by obTraceId, in two lists and widens startTime and
 * endTime to cover each span added. The cover list can be reset so it holds only the newest cover
 * span. markEnd flags the event as finished, clearData empties the spans after reporting, and
 * dump, toString and createSpanListJson render the event for logs or JSON.
 */
package com.heytap.pictorial.trace

import com.heytap.pictorial.common.LogWriter as ImageGroupResult
import com.heytap.pictorial.common.PictorialLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only the secondary constructor sets obTraceId; reading it from an instance made by the private
 * constructor throws until it is assigned.
 */
class TraceEvent private constructor() {
    private var extras =  mutableMapOf<String,String?>()
    private var ended = false

    lateinit var obTraceId: String

    var reqId : String? = null

    var startTime: Long = 0

    var endTime: Long = 0

    var commitFlag:Boolean = false

    val traceSpanList = mutableListOf<TraceSpan>()

    val  coverTraceSpanList = mutableListOf<TraceSpan>()

    constructor(obTraceId: String) : this() {
        this.obTraceId = obTraceId
    }

    fun extras() = extras

    fun putExtra(key:String , value : String?){
        extras.put(key, value)
    }

    fun dump(tag: String, title: String, logger: ImageGroupResult) {
        logger.logMessage(tag, "-------- $title ---------")
        logger.logMessage(tag, "[$title] $this")
        logger.logMessage(tag, "[$title] Extras($extras)")
        traceSpanList.forEach {
            logger.logMessage(tag, "[$title] $it")
        }
        coverTraceSpanList.forEach{
            logger.logMessage(tag, "[$title] $it")
        }
        logger.logMessage(tag, "-----------------")
    }

    override fun toString(): String {
        val data = "observableId='$obTraceId',"
            .plus(" reqId='$reqId',")
            .plus(" startTime='$startTime',")
            .plus(" endTime='$endTime',")
            .plus(" ended='$ended',")
            .plus(" extras='${extras.size}'")
            .plus(" spanList='${traceSpanList.size}'")
            .plus(" spanList='${coverTraceSpanList.size}'")
        // The two spanList counts are the main list first, then the cover list.
        return "Section($data)"
    }

    /**
     * Returns true if this TraceEvent contains no entries.
     * A TraceEvent is considered empty if it has no events recorded, specifically, the [traceSpanList] list and [coverTraceSpanList] list are both empty.
     */
    fun isEmpty(): Boolean {
        return traceSpanList.isEmpty() && coverTraceSpanList.isEmpty()
    }

    fun isEnded():Boolean = ended

    /**
     * markEnd overwrites endTime with the current time, and a span added later can still raise it.
     */
    fun markEnd() {
        ended = true
        endTime = System.currentTimeMillis()
    }

    fun clearData(){
        traceSpanList.clear()
        coverTraceSpanList.clear()
        commitFlag = false
        // Only the spans and commitFlag are reset; extras, timestamps and ended stay, and a
        // missing contentId is logged as "null".
        PictorialLog.logInfo(TAG,"[clear] observableId:$obTraceId groupId:${extras["contentId"].toString()}")
    }

    fun addCoverSpan(traceSpan: TraceSpan , isNeedCover : Boolean = false){
        if(isNeedCover){
            // Timestamps taken from the removed cover spans are not rolled back.
            coverTraceSpanList.clear()
        }
        coverTraceSpanList.add(traceSpan)
        updateTimestamps(traceSpan)
    }
    private fun updateTimestamps(traceSpan: TraceSpan) {
        // A startTime of 0 means unset. Example: spans (100,200) then (50,150) leave startTime 50
        // and endTime 200.
        if (startTime == 0L || traceSpan.startTime < startTime) {
            startTime  = traceSpan.startTime
        }
        if (endTime < traceSpan.endTime) {
            endTime = traceSpan.endTime
        }
    }
    fun addSpan(traceSpan: TraceSpan){
        traceSpanList.add(traceSpan)
        updateTimestamps(traceSpan)
    }

    @Throws(JSONException::class)
    fun createSpanListJson(traceSpanList: MutableList<TraceSpan>): JSONArray {
        val array = JSONArray()
        for (span in traceSpanList) {
            val one = JSONObject()
            one.put("spanType", span.type)
            one.put("spanName", span.name)
            one.put("spanStatus", span.status)
            one.put("spanStartTime", span.startTime)
            one.put("spanEndTime", span.endTime)
            one.put("spanInfo", span.info)
            array.put(one)
        }
        return array
    }

    companion object {
        private const val TAG = "TraceEvent"
    }
}
