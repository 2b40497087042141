/*
 * Carries a single subscription flag, taken from a protobuf image-set object by fromPb, and passes
 * it across Parcel boundaries as one byte; the constructor taking a Parcel reads back exactly what
 * writeToParcel writes.
 */
package com.heytap.pictorial.slidepicture.search.bean

import android.os.Parcel
import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj

class SubscribeDetailPojo() : Parcelable {
    var subStatus = true
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeByte((if (subStatus) 1 else 0).toByte())
    }

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads back as true, so the 1 or 0 written by writeToParcel round-trips
        // unchanged.
        subStatus = parcel.readByte().toInt() != 0
    }

    fun fromPb(pbImageSetObj: PbImageSetObj.ImageSetObj) {
        subStatus = pbImageSetObj.subStatus
    }

    override fun toString(): String {
        return "SubscribeDetailPojo{" +
            "subStatus=" + subStatus +
            '}'
    }

    companion object CREATOR : Parcelable.Creator<SubscribeDetailPojo> {
        override fun createFromParcel(`in`: Parcel): SubscribeDetailPojo {
            return SubscribeDetailPojo(`in`)
        }

        override fun newArray(size: Int): Array<SubscribeDetailPojo?> {
            return arrayOfNulls(size)
        }
    }
}
