/*
 * Carries one magazine's identity, download, apply and favorite state, together with its list of
 * LocalImageInfo pages, across Android parcels. writeToParcel writes all sixteen fields in a fixed
 * order, and the Parcel constructor reads them back in the same order, so the two must change
 * together. CREATOR rebuilds instances through that constructor.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

@Deprecated("使用LocalMagazineInfo3")
class LocalMagazineInfo : Parcelable {
    /**
     * Starts as "-1". The Parcel constructor reads it back with !!, which holds because the field
     * is a non-null String and so is never written as null.
     */
    private var magazineId: String = "-1"
    private var title: String? = null
    private var previewUrl: String? = null
    private var totalImageCount: Int = -1
    private var sourceFrom: Int = -1
    private var downloadStatus: Int = 0
    private var path: String? = null
    private var downloadPos: Int = 0
    private var isApplied: Boolean = false
    private var createTime: Long = -1
    private var downloadType: Int = 0
    private var serverMagazineId: String? = null
    private var isMagazineFavorited: Boolean = false
    private var isDbCache: Boolean = false
    /**
     * Null and empty stay distinct through a parcel: null is written as a null array and read back
     * as null, while an empty list comes back as an empty list.
     */
    private var images: MutableList<LocalImageInfo>? = null
    private var rank: Int = -1

    /**
     * Prints one "name:value" line per field but leaves out images and rank.
     */
    override fun toString(): String {
        return ("magazineId:" + this.magazineId + "\n"
                + "title:" + this.title + "\n"
                + "previewUrl:" + this.previewUrl + "\n"
                + "totalImageCount:" + this.totalImageCount + "\n"
                + "sourceFrom:" + this.sourceFrom + "\n"
                + "downloadStatus:" + this.downloadStatus + "\n"
                + "path:" + this.path + "\n"
                + "downloadPos:" + this.downloadPos + "\n"
                + "isDBCache:" + this.isDbCache + "\n"
                + "isMagazineFavorited:" + this.isMagazineFavorited + "\n"
                + "isApplied:" + this.isApplied + "\n"
                + "createTime:" + this.createTime + "\n"
                + "downloadType:" + this.downloadType + "\n"
                + "serverMagazineId" + this.serverMagazineId)
    }

    constructor()

    /**
     * Reads in writeToParcel's order; the image array sits between isApplied and createTime on
     * both sides.
     */
    constructor(`in`: Parcel) : this() {
        this.magazineId = `in`.readString()!!
        this.title = `in`.readString()
        this.previewUrl = `in`.readString()
        this.totalImageCount = `in`.readInt()
        this.sourceFrom = `in`.readInt()
        this.downloadStatus = `in`.readInt()
        this.path = `in`.readString()
        this.downloadPos = `in`.readInt()
        this.isDbCache = `in`.readByte().toInt() != 0
        this.isMagazineFavorited = `in`.readByte().toInt() != 0
        this.isApplied = `in`.readByte().toInt() != 0
        // readParcelableArray returns the elements typed as Parcelable, so they are cast to
        // LocalImageInfo and copied into a new ArrayList that can be changed independently of the
        // array.
        val parcelables =
            `in`.readParcelableArray(LocalImageInfo::class.java.getClassLoader())
        if (parcelables != null) {
            this.images = ArrayList(
                parcelables.asList() as MutableList<LocalImageInfo>
            )
        }
        this.createTime = `in`.readLong()
        this.downloadType = `in`.readInt()
        this.serverMagazineId = `in`.readString()
        this.rank = `in`.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.magazineId)
        parcel.writeString(this.title)
        parcel.writeString(this.previewUrl)
        parcel.writeInt(this.totalImageCount)
        parcel.writeInt(this.sourceFrom)
        parcel.writeInt(this.downloadStatus)
        parcel.writeString(this.path)
        parcel.writeInt(this.downloadPos)
        parcel.writeByte((if (this.isDbCache) 1 else 0).toByte())
        parcel.writeByte((if (this.isMagazineFavorited) 1 else 0).toByte())
        parcel.writeByte((if (this.isApplied) 1 else 0).toByte())
        val images = this.images
        // toTypedArray turns the list into the array form writeParcelableArray expects; a null
        // list writes a null array.
        parcel.writeParcelableArray(images?.toTypedArray(), flags)
        parcel.writeLong(this.createTime)
        parcel.writeInt(this.downloadType)
        parcel.writeString(this.serverMagazineId)
        parcel.writeInt(this.rank)
    }

    class ParcelCreator : Parcelable.Creator<LocalMagazineInfo> {
        override fun createFromParcel(parcel: Parcel): LocalMagazineInfo {
            return LocalMagazineInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocalMagazineInfo?> {
            return arrayOfNulls<LocalMagazineInfo?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }
}
