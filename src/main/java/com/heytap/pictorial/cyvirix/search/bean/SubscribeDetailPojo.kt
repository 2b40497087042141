/*
 * Holds one subscription flag copied from an image-set protobuf response and carries it across
 * Android parcels as a single byte.
 */
package com.heytap.pictorial.cyvirix.search.bean

import android.os.Parcel
import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj

class SubscribeDetailPojo() : Parcelable {
    /**
     * Defaults to true until updateFrom or the parcel constructor overwrites it.
     */
    private var subStatus = true

    fun updateFrom(detail: PbImageSetObj.ImageSetObj) {
        subStatus = detail.subStatus
    }

    fun getSubStatus() = subStatus

    override fun toString(): String {
        return "SubscribeDetailPojo{" +
                "subStatus=" + subStatus +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<SubscribeDetailPojo> {
        override fun createFromParcel(parcel: Parcel): SubscribeDetailPojo {
            return SubscribeDetailPojo(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeDetailPojo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encoded as 1 for true and 0 for false; the parcel constructor reads any nonzero byte
        // back as true.
        parcel.writeByte((if (subStatus) 1 else 0).toByte())
    }

    constructor(parcel: Parcel) : this() {
        subStatus = parcel.readByte() != 0.toByte()
    }
}
