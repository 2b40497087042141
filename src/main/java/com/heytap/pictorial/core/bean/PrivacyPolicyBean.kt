/*
 * Carries a privacy policy's update time, version and nullable URL across Parcel boundaries, with
 * the three fields written and read back in one fixed order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

data class PrivacyPolicyBean(val updateTime: Long, val version: Int, val url: String?) : Parcelable{
    /**
     * Reads a long, an int, then a string, in the order writeToParcel writes them; changing either
     * order alone would assign bytes to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(updateTime)
        parcel.writeInt(version)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivacyPolicyBean> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicyBean {
            return PrivacyPolicyBean(parcel)
        }

        override fun newArray(size: Int): Array<PrivacyPolicyBean?> {
            return arrayOfNulls(size)
        }
    }

}
