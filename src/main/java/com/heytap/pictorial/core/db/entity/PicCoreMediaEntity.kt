/*
 * Parcels a PicCoreMediaEntity as a single int that PicCoreMediaCreator checks before building a
 * new default instance.
 */
package com.heytap.pictorial.core.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.heytap.mvvm.pojo.Media

class PicCoreMediaEntity : Media() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicCoreMediaEntity?> = PicCoreMediaCreator()
    }

    class PicCoreMediaCreator : Parcelable.Creator<PicCoreMediaEntity?> {
        override fun createFromParcel(parcel: Parcel): PicCoreMediaEntity? {
            return if (parcel.readInt() != 0) PicCoreMediaEntity() else null
        }

        override fun newArray(size: Int): Array<PicCoreMediaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
