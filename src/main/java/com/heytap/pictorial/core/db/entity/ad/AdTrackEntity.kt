/*
 * Holds one tracking url with its retry fields as a row of the Room table ad_track and implements
 * Parcelable by hand. writeToParcel and the Parcel constructor must keep the same order and types,
 * Int, String, Long, Long, Int, or fields are read back shifted.
 */
package com.heytap.pictorial.core.db.entity.ad

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ad_track")
class AdTrackEntity() : Parcelable {
    /**
     * With autoGenerate, Room assigns a new id on insert when _id is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0

    var url: String = ""
    var retryExpiredTime: Long = 0
    var nextRetryTime: Long = 0
    var retryCount: Int = 0

    constructor(parcel: Parcel) : this() {
        _id = parcel.readInt()
        // A null string read from the Parcel becomes an empty url, so url stays non-null.
        url = parcel.readString() ?: ""
        retryExpiredTime = parcel.readLong()
        nextRetryTime = parcel.readLong()
        retryCount = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_id)
        parcel.writeString(url)
        parcel.writeLong(retryExpiredTime)
        parcel.writeLong(nextRetryTime)
        parcel.writeInt(retryCount)
    }

    companion object CREATOR : Parcelable.Creator<AdTrackEntity> {
        override fun createFromParcel(parcel: Parcel): AdTrackEntity {
            return AdTrackEntity(parcel)
        }

        override fun newArray(size: Int): Array<AdTrackEntity?> {
            return arrayOfNulls(size)
        }
    }


}
