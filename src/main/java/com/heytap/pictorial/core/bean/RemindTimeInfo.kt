/*
 * A Parcelable data class holding one notification reminder: its time window, lead time, target
 * URLs, trackings, click URLs and group and image ids. Instances come either from a protobuf
 * NotificationMessage through parseItem or from a Parcel through the secondary constructor, which
 * must read fields in the same order writeToParcel writes them. isValid rejects an item with the
 * invalid id or with no instant, deeplink or web URL, and reports error code 101 or 102 through
 * AdErrorUtil.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbNotificationMessage
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil

/**
 *
 * @Description 提醒时间信息
 *
 */
data class RemindTimeInfo(
    val id: Long,
    val beginTime: Long,
    val endTime: Long,
    val alertAheadTime: Long,

    val deeplinkUrl: String? = null,
    val pkgName: String? = null,
    val webUrl: String? = null,
    val instantUrl: String? = null,
    val trackings: List<TrackingData>? = null,

    val clickUrls: List<String>? = null,

    var groupId: String? = null,
    var imageId: String? = null
) : Parcelable {

    /**
     * Tag passed with each error reported by isValid.
     */
    private val TAG = "RemindTimeInfo"

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added, removed or
     * moved in one must be changed the same way in the other. Trackings are rebuilt through
     * TrackingData's Creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(TrackingData),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * 获取通知提前时间（毫秒）
     * @return 通知提前时间（毫秒）
     */
    fun getAlertAheadTimeInMills(): Long = alertAheadTime * 60 * 1000

    /**
     * The id is checked first, so an item with id 0 and no URLs reports only error 101.
     */
    fun isValid(): Boolean {
        if (id == INVALID_ID) {
            val msg = "[isValid] id is invalid, info: ${this}"
            AdErrorUtil.statError(101, msg, TAG)
            return false
        }
        // pkgName and clickUrls do not count here; an item with only webUrl set passes.
        if (instantUrl.isNullOrEmpty()
            && deeplinkUrl.isNullOrEmpty()
            && webUrl.isNullOrEmpty()
        ) {
            val msg = "[isValid] all url is null or empty, info: ${this}"
            AdErrorUtil.statError(102, msg, TAG)
            return false
        }
        return true
    }

    /**
     * Trackings are shown only by their type values, so a null trackings list prints as an empty
     * list.
     */
    override fun toString(): String {
        val trackingList = mutableListOf<Int>().apply {
            trackings?.forEach {
                add(it.type)
            }
        }
        return "(id: $id, beginTime: $beginTime, endTime: $endTime, alertAheadTime: $alertAheadTime, " +
                "trackingTypes: $trackingList, deeplink: $deeplinkUrl, pkgName: $pkgName, webUrl: $webUrl, " +
                "instantUrl: $instantUrl), groupId: $groupId, imageId: $imageId"
    }

    companion object CREATOR : Parcelable.Creator<RemindTimeInfo> {
        /**
         * isValid treats an id equal to 0 as invalid.
         */
        const val INVALID_ID = 0L

        override fun createFromParcel(parcel: Parcel): RemindTimeInfo {
            return RemindTimeInfo(parcel)
        }

        override fun newArray(size: Int): Array<RemindTimeInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * pkgName is set to the empty string, webUrl comes from targetUrl, alertAheadTime is
         * converted to Long, and clickUrls, groupId and imageId keep their null defaults.
         */
        fun parseItem(pb: PbNotificationMessage.NotificationMessage) = RemindTimeInfo(
            pb.id,
            pb.beginTime,
            pb.endTime,
            pb.alertAheadTime.toLong(),
            pb.deeplinkUrl,
            "",
            pb.targetUrl,
            pb.instantUrl,
            TrackingData.parseItem(pb.trackingsList)
        )
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(beginTime)
        parcel.writeLong(endTime)
        parcel.writeLong(alertAheadTime)
        parcel.writeString(deeplinkUrl)
        parcel.writeString(pkgName)
        parcel.writeString(webUrl)
        parcel.writeString(instantUrl)
        parcel.writeTypedList(trackings)
        parcel.writeStringList(clickUrls)
        parcel.writeString(groupId)
        parcel.writeString(imageId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
