/*
 * Sends an AdMediaEntity through a Parcel as one int marker, which AdMediaCreator reads back into
 * a new default instance.
 */
package com.heytap.pictorial.core.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.heytap.mvvm.pojo.Media

class AdMediaEntity : Media() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdMediaEntity?> = AdMediaCreator()
    }

    class AdMediaCreator : Parcelable.Creator<AdMediaEntity?> {
        override fun createFromParcel(parcel: Parcel): AdMediaEntity? {
            // Reading 0 yields null; any non-zero marker, such as the 1 written above, yields a
            // fresh object.
            return if (parcel.readInt() != 0) AdMediaEntity() else null
        }

        override fun newArray(size: Int): Array<AdMediaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
