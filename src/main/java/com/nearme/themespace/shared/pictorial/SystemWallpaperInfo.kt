/*
 * Carries the sizes, crop offset and scale factors for a standard system wallpaper image through a
 * Parcel. writeToParcel writes the URL, then five ints, then three floats. The Parcel constructor
 * reads them back in that same order, and CREATOR routes unparcelling to that constructor.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

/**
 * 标准系统壁纸
 *
 */
class SystemWallpaperInfo() : Parcelable {
    /**
     * The only nullable field; it round-trips as null when unset.
     */
    var pictureUrl: String? = null // 图片url
    var wallpaperWidth = -1 // 壁纸宽
    var wallpaperHeight = -1 // 壁纸高
    var screenWidth = -1 // 屏幕宽
    var screenHeight = -1 // 屏幕高
    var cropOffset = -1 // 壁纸偏移量
    /**
     * The three scale factors default to -1f, which keeps unset values distinct from any real
     * scale after a round trip.
     */
    var scaleX = -1f
    var scaleY = -1f
    var scale = -1f

    companion object CREATOR : Parcelable.Creator<SystemWallpaperInfo> {
        override fun createFromParcel(parcel: Parcel): SystemWallpaperInfo {
            return SystemWallpaperInfo(parcel)
        }

        override fun newArray(size: Int): Array<SystemWallpaperInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the Parcel constructor: one string, five ints, then three floats.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pictureUrl)
        dest.writeInt(wallpaperWidth)
        dest.writeInt(wallpaperHeight)
        dest.writeInt(screenWidth)
        dest.writeInt(screenHeight)
        dest.writeInt(cropOffset)
        dest.writeFloat(scaleX)
        dest.writeFloat(scaleY)
        dest.writeFloat(scale)
    }

    /**
     * Reads back in the exact order writeToParcel uses; a mismatch would put widths into heights
     * or floats into ints.
     */
    constructor(parcel: Parcel) : this() {
        this.pictureUrl = parcel.readString()
        this.wallpaperWidth = parcel.readInt()
        this.wallpaperHeight = parcel.readInt()
        this.screenWidth = parcel.readInt()
        this.screenHeight = parcel.readInt()
        this.cropOffset = parcel.readInt()
        this.scaleX = parcel.readFloat()
        this.scaleY = parcel.readFloat()
        this.scale = parcel.readFloat()
    }

}
