/*
 * Carries a single follow flag between components as a Parcelable, or copies it from a protobuf
 * image set. The flag is written as one byte, 1 or 0, and read back as true for any nonzero byte.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetObj

class SubscribeDetailPojo() : Parcelable {
    /**
     * Defaults to true (followed) when created without a parcel or image set.
     */
    var subStatus = true

    constructor(parcel: Parcel) : this() {
        // Must read in the same order and width as writeToParcel: one byte.
        subStatus = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SubscribeDetailPojo{" +
                "subStatus=" + subStatus +
                '}'
    }

    fun updateFromImageSet(second: PbSyrotroImageSetObj.ImageSetObj) {
        subStatus = second.subStatus
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (subStatus) 1 else 0).toByte())
    }
    companion object CREATOR : Parcelable.Creator<SubscribeDetailPojo> {
        override fun createFromParcel(parcel: Parcel): SubscribeDetailPojo {
            return SubscribeDetailPojo(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeDetailPojo?> {
            return arrayOfNulls(size)
        }
    }
}
