package com.heytap.pictorial.ad._pojo

import android.os.Parcel
import android.os.Parcelable

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TrackingData

/**
 * 数据上报DO
 * 来源 [TrackingData]
 * @param [needRetry] 当前 [url] 能否进行重试
 * @param [retryCount] 当前 [url] 进行重试的次数
 * @param [retryExpiredTime] 当前 [url] 能够重试的过期时间
 * @param [nextRetryTime] 当前 [url] 下次重试的时间
 * @param [url] 上报的地址
 */
data class AdTrackBean constructor(
    var needRetry: Boolean,
    var retryCount: Int,
    var retryExpiredTime: Long,
    var nextRetryTime: Long,
    var url: String
) : Parcelable{

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null url becomes an empty
     * string, so url is never null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Field order here must match the parcel constructor; reordering or adding a field on one side
     * only corrupts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Boolean is written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (needRetry) 1 else 0)
        parcel.writeInt(retryCount)
        parcel.writeLong(retryExpiredTime)
        parcel.writeLong(nextRetryTime)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdTrackBean> {

        /**
         * Retry is allowed only if the tracking data asks for it and info is a performance ad; a
         * null info disables retry. Retry count and next retry time always start at 0.
         */
        fun fromTrackingData(data: TrackingData, url : String, info: BasePictorialData?) =
            AdTrackBean(needRetry = data.needRetry && (info?.isPerformanceAd() == true), retryCount = 0, retryExpiredTime = data.retryExpiredTime,url = url, nextRetryTime = 0L)

        /**
         * Same as fromTrackingData, but the caller decides retry eligibility through useRetry
         * instead of the ad type.
         */
        fun fromTrackingDataWithRetry(data: TrackingData, url : String, useRetry : Boolean) =
            AdTrackBean(needRetry = data.needRetry && useRetry, retryCount = 0, retryExpiredTime = data.retryExpiredTime,url = url, nextRetryTime = 0L)

        fun create(trackData: TrackingData, url: String, useRetry: Boolean) = fromTrackingDataWithRetry(trackData, url, useRetry)

        /** A track bean from tracking data, under the name the title box layout calls. */
        fun createFromTracking(data: TrackingData, url: String, isPictorialDataTrackBean: Boolean) =
            fromTrackingDataWithRetry(data, url, isPictorialDataTrackBean)

        /** A track bean from tracking data, under the name the second service adapter calls. */
        fun fromTracking(data: TrackingData, url: String, useRetry: Boolean) = fromTrackingDataWithRetry(data, url, useRetry)

        /** A track bean from tracking data, under the name the second service holder calls. */
        fun createAdtrackV2(data: TrackingData, url: String, useRetry: Boolean) = fromTrackingDataWithRetry(data, url, useRetry)

        override fun createFromParcel(parcel: Parcel): AdTrackBean {
            return AdTrackBean(parcel)
        }

        override fun newArray(size: Int): Array<AdTrackBean?> {
            return arrayOfNulls(size)
        }

        /** The tracking bean, under the name the jump center reports. */
        fun formatFromTrackingAdDTO(data: TrackingData, url: String, useRetry: Boolean) = fromTrackingDataWithRetry(data, url, useRetry)
    }

}
