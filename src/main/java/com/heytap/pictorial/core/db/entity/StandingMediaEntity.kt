/*
 * Writes a StandingMediaEntity to a Parcel as one int, and StandingMediaCreator rebuilds a default
 * instance from that int.
 */
package com.heytap.pictorial.core.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.heytap.mvvm.pojo.Media

class StandingMediaEntity : Media() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandingMediaEntity?> = StandingMediaCreator()
    }

    class StandingMediaCreator : Parcelable.Creator<StandingMediaEntity?> {
        override fun createFromParcel(parcel: Parcel): StandingMediaEntity? {
            return if (parcel.readInt() != 0) StandingMediaEntity() else null
        }

        override fun newArray(size: Int): Array<StandingMediaEntity?> {
            // arrayOfNulls returns an array of exactly the requested size with every slot null, so
            // a size of 0 gives an empty array.
            return arrayOfNulls(size)
        }
    }
}
