/*
 * Describes one wallpaper find-more tab (id, name, priority) built from a protobuf tab message,
 * with hand-written Parcelable support. The Parcel constructor and writeToParcel must use the same
 * field order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList

data class WallPaperFindMoreTabInfo(
    val wallpaperTabId: Long,
    val wallpaperTabName: String?,
    val priority:Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt()
    )
    /**
     * This is declared in the class body, so equals, hashCode, copy and the parcel all leave it
     * out; after unparceling it is -1 again.
     */
    var currentIndex:Int = -1
    /**
     * Writes long, string, int, which is the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(wallpaperTabId)
        parcel.writeString(wallpaperTabName)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<WallPaperFindMoreTabInfo> {
        fun parseFromPb(src: PbWallpaperTabList.WallpaperTabInfo):WallPaperFindMoreTabInfo{
            return WallPaperFindMoreTabInfo(src.wallpaperTabId,src.wallpaperTabName,src.priority)
        }
        override fun createFromParcel(parcel: Parcel): WallPaperFindMoreTabInfo {
            return WallPaperFindMoreTabInfo(parcel)
        }

        override fun newArray(size: Int): Array<WallPaperFindMoreTabInfo?> {
            return arrayOfNulls(size)
        }
    }
}
