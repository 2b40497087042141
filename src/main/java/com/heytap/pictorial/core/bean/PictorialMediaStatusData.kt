/*
 * Holds one media's follow state and the time it was last refreshed. It is filled either from a
 * PictorialStatusData or from protobuf Media records, and passed between components as a
 * Parcelable. The Parcel constructor must read mediaId, followed and requestUpdateTime in the same
 * order that writeToParcel writes them.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.room.PrimaryKey

import com.heytap.pictorial.data.model.protobuf.response.PbMedia

/**
 * 媒体状态的bean
 */
class PictorialMediaStatusData : Parcelable {

    @PrimaryKey
    var mediaId = ""

    // 关注状态 0：未订阅 1、2：已订阅
    var followed = 0

    var requestUpdateTime = 0L // 最后更新时间

    constructor()

    @Suppress("unused")
    constructor(parcel: Parcel) {
        // readString can return null, and that is mapped to the empty string so mediaId stays
        // non-null.
        mediaId = parcel.readString() ?: ""
        followed = parcel.readInt()
        requestUpdateTime = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 返回是否订阅
     */
    fun isSubscribe(): Boolean {
        // Both 1 and 2 count as subscribed. Zero and any other value count as not subscribed.
        return followed == 1 || followed == 2
    }

    override fun toString(): String {
        return "PictorialStatusEntity(mediaId='$mediaId', followed='$followed')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeInt(followed)
        parcel.writeLong(requestUpdateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictorialMediaStatusData> = object : Parcelable.Creator<PictorialMediaStatusData> {
            override fun createFromParcel(parcel: Parcel): PictorialMediaStatusData {
                return PictorialMediaStatusData(parcel)
            }

            override fun newArray(size: Int): Array<PictorialMediaStatusData?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun parseData(data: PictorialStatusData): PictorialMediaStatusData {
            return PictorialMediaStatusData().apply {
                mediaId = data.mediaId
                followed = data.followed
                requestUpdateTime = data.requestUpdateTime
            }
        }

        @JvmStatic
        fun parseData(pbList: List<PbMedia.Media>): List<PictorialMediaStatusData> {
            val resultList = mutableListOf<PictorialMediaStatusData>()
            for (pbMedia in pbList) {
                resultList.add(parseData(pbMedia))
            }
            return resultList
        }

        @JvmStatic
        fun parseData(pbMedia: PbMedia.Media): PictorialMediaStatusData {
            // Only the id and follow state come from the protobuf, so requestUpdateTime stays 0. A
            // true subscribe maps to 1 and never to 2.
            return PictorialMediaStatusData().apply {
                // media id
                mediaId = pbMedia.id
                // 关注状态
                followed = if (pbMedia.subscribe) 1 else 0
            }
        }
    }
}
