/*
 * PushMediaEntity travels through a Parcel as one int; PushMediaCreator reads it and returns a new
 * instance or null.
 */
package com.heytap.pictorial.core.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.heytap.mvvm.pojo.Media

class PushMediaEntity : Media() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMediaEntity?> = PushMediaCreator()
    }

    class PushMediaCreator : Parcelable.Creator<PushMediaEntity?> {
        override fun createFromParcel(parcel: Parcel): PushMediaEntity? {
            // For example, the written 1 passes the non-zero test and gives a new PushMediaEntity,
            // while a 0 would give null.
            return if (parcel.readInt() != 0) PushMediaEntity() else null
        }

        override fun newArray(size: Int): Array<PushMediaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
