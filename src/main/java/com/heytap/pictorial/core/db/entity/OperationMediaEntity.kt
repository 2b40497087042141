/*
 * Parcels an OperationMediaEntity as one int flag; OperationMediaCreator turns that flag back into
 * a newly built instance.
 */
package com.heytap.pictorial.core.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.heytap.mvvm.pojo.Media

class OperationMediaEntity : Media() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 is the only value written, since super is not called, so no Media field values
        // reach the reading side.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationMediaEntity?> = OperationMediaCreator()
    }

    class OperationMediaCreator : Parcelable.Creator<OperationMediaEntity?> {
        override fun createFromParcel(parcel: Parcel): OperationMediaEntity? {
            return if (parcel.readInt() != 0) OperationMediaEntity() else null
        }

        override fun newArray(size: Int): Array<OperationMediaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
