/*
 * Holds two nullable flags, pulling and downloading, and passes them through a Parcel, where null
 * stands for unknown and survives the round trip.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 推送状态
 */
class PullStatus() : Parcelable {

    /**
     * 是否正在推送
     */
    var isPulling: Boolean? = null

    /**
     * 是否正在下载中
     */
    var isDowning: Boolean? = null

    constructor(parcel: Parcel) : this() {
        // Reads with readValue in the same order writeValue wrote them; readValue keeps a type
        // marker, so null comes back as null, and the safe cast turns any non-Boolean into null.
        isPulling = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDowning = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isPulling)
        parcel.writeValue(isDowning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PullStatus> {
        override fun createFromParcel(parcel: Parcel): PullStatus {
            return PullStatus(parcel)
        }

        override fun newArray(size: Int): Array<PullStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "PullStatus(isPulling=$isPulling, isDowning=$isDowning)"
    }
}
