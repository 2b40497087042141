/*
 * Copies server-supplied tracking fields onto a BasePictorialData's jsonData: a trace id parsed
 * from nested JSON, a track content string, tracking entries built from protobuf messages, and a
 * remind notification. Every write goes through optional chains, so if jsonData or an intermediate
 * object is null, nothing is stored. setTrackingData puts new entries first and keeps an existing
 * entry only when no new entry has the same type.
 */
package com.heytap.pictorial.core.utils

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BaseTransparentData
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.TransparentData
import com.heytap.pictorial.data.model.protobuf.response.PbNotificationMessage
import com.heytap.pictorial.data.model.protobuf.response.PbTracking

object TrackingDataConverter {

    @JvmField
    val TAG = "TrackingDataConverter"

    fun setTraceId(tag: String,baseData: BasePictorialData, pbTransparentData: String) {
        // Two-step parse: the outer JSON's transparent field holds another JSON string, which is
        // parsed into BaseTransparentData; any exception is logged at verbose level and treated as
        // having no trace id.
        val clientTransparent = try {
            val pbTransparentJson = Gson().fromJson(pbTransparentData, TransparentData::class.java)
            Gson().fromJson(pbTransparentJson?.transparent, BaseTransparentData::class.java)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(tag, "setTraceIdToImageData fromJson error: ${e.message}")
            null
        }

        val traceId = clientTransparent?.traceId
        // Without a trace id, the download info is left as it was.
        if (traceId == null) return
        // Runs only when jsonData, imagePromoteInfo and downloadInfo are all non-null; otherwise
        // nothing is written or logged.
        baseData.jsonData?.imagePromoteInfo?.downloadInfo?.apply {
            this.traceId = traceId
            PictorialLog.logInfo(
                tag,
                "setTraceIdToImageData imageId: ${baseData.imageId} traceId: $traceId"
            )
        }
    }

    /**
     * Overwrites trackContent even when the new value is null, after logging the old and new
     * values.
     */
    fun setTrackContent(tag: String,baseData: BasePictorialData, trackContent: String?) {
        baseData.jsonData?.imagePromoteInfo?.downloadInfo?.apply {
            PictorialLog.logInfo(tag,"[setTrackContentToImageData],old =${this.trackContent},new=${trackContent}")
            this.trackContent = trackContent
        }
    }

    /**
     * A null list returns at once and keeps existing data. An empty list still runs: with no
     * existing entries it stores an empty list, otherwise every existing entry is kept.
     */
    fun setTrackingData(tag: String,baseData: BasePictorialData, pbTracking: List<PbTracking.Tracking>?) {
        if(pbTracking == null) return
        val trackingList = mutableListOf<TrackingData?>()
        // Holds the type of each new entry, for membership checks only, so repeated types are
        // harmless.
        val pbTrackingTypeSet = mutableListOf<Int>()
        pbTracking.forEach {
            val trackingData = TrackingData().apply {
                type = it.type
                urls = it.urlsList
                interval = it.interval
                needRetry = it.trackSdkTransparent.needRetry
                retryExpiredTime = it.trackSdkTransparent.retryExpiredTime
            }
            trackingList.add(trackingData)
            pbTrackingTypeSet.add(trackingData.type)
        }

        // With no existing entries, the new list is stored as is.
        if(baseData.trackingDataList.isNullOrEmpty()) {
            baseData.jsonData?.trackingDataList = trackingList
        } else {
            // map is used only for its side effects. For example, new types [1, 2] and existing
            // types [2, 3] give [new 1, new 2, existing 3].
            baseData.trackingDataList?.map {
                if (!pbTrackingTypeSet.contains(it.type)) {
                    trackingList.add(it)
                    PictorialLog.logDebug(tag,"setTrackingToImageData imageId: ${baseData.imageId} origin map add : $it")
                } else {
                    PictorialLog.logInfo(tag,"setTrackingToImageData imageId: ${baseData.imageId} origin map duplicate Data $it" )
                }
            }
            baseData.jsonData?.trackingDataList = trackingList
        }
        PictorialLog.logInfo(tag,"setTrackingToImageData ${baseData.toADLogInfoString()} list :${trackingList.size} ")
        trackingList.forEach {
            PictorialLog.logDebug(tag,"setTrackingToImageData track: $it")
        }
    }

    /**
     * parseItem gets the current notifyInfo icon, which may be null. The result then gets
     * trackContent and replaces notifyInfo. Logging uses the object's own TAG, not a
     * caller-supplied tag.
     */
    fun setTrackingRemind(baseData: BasePictorialData, notificationMessage: PbNotificationMessage.NotificationMessage,trackContent:String?) {
        val remindNotifyInfo = RemindNotifyInfo.parseItem(notificationMessage,baseData.jsonData?.imagePromoteInfo?.notifyInfo?.icon)
        remindNotifyInfo.trackContent = trackContent
        baseData.jsonData?.imagePromoteInfo?.notifyInfo = remindNotifyInfo
        PictorialLog.logInfo(TAG,"[setTrackingToRemind] has notifyInfo: ${baseData.jsonData?.imagePromoteInfo?.notifyInfo != null}, notifyInfo: $remindNotifyInfo")
    }
}
