/*
 * Wraps the list of find-more tabs. parseFromPb converts each protobuf entry through the tab's own
 * parser. The parcel form stores the list as a typed list and reads it back with the tab CREATOR.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList

data class WallPaperFindMoreTabList(
    val tabList: List<WallPaperFindMoreTabInfo>?
)  : Parcelable {
    /**
     * If a null list was written, createTypedArrayList returns null, so a null tabList survives
     * the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(WallPaperFindMoreTabInfo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each element is written through its own writeToParcel, so currentIndex is not kept.
        parcel.writeTypedList(tabList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WallPaperFindMoreTabList> {
        /**
         * Keeps the protobuf order and always returns a non-null list, which is empty when the
         * message has no tabs.
         */
        fun parseFromPb(src: PbWallpaperTabList.WallpaperTabList) :WallPaperFindMoreTabList{
            val list = mutableListOf<WallPaperFindMoreTabInfo>()
            src.wallpaperTabInfoList.forEach {
                list.add(WallPaperFindMoreTabInfo.CREATOR.parseFromPb(it))
            }
            return WallPaperFindMoreTabList(list)
        }
        override fun createFromParcel(parcel: Parcel): WallPaperFindMoreTabList {
            return WallPaperFindMoreTabList(parcel)
        }

        override fun newArray(size: Int): Array<WallPaperFindMoreTabList?> {
            return arrayOfNulls(size)
        }
    }
}
