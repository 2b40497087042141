/*
 * A dynamic-resource picture entry: VideoData plus a zip archive's URL, MD5, local path, download
 * state and unzip path. Parceling writes the parent's fields, then these five strings, and the
 * Parcel constructor reads them back in that same order, so both sides must change together.
 * CREATOR hands that constructor to Android's Parcelable machinery.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

data class DynamicData(
    override var imageId: String = "",
    override var groupId: String = "",
    override var businessType: BusinessType = BusinessType.NORMAL,
    override var group: GroupData? = null,
    override var media: MediaData? = null,
    var zipFileUrl: String? = null,
    var fileMd5: String? = null,
    var filePath: String? = null,
    var fileDownloadState: String? = null,
    var fileUnzipPath: String? = null
) : VideoData(imageId, groupId, businessType) {

    /**
     * Every secondary constructor delegates to the primary one, so each instance starts as
     * DYNAMIC_RES.
     */
    init {
        this.imageType = ImageType.DYNAMIC_RES
    }

    constructor(imageId: String, groupId: String) : this(imageId, groupId, BusinessType.NORMAL)

    /**
     * Starts from defaults, then fills fields from the parcel; the reads must follow
     * writeToParcel's order exactly.
     */
    constructor(parcel: Parcel) : this() {
        super<VideoData>.parcelIn(parcel, true)
        with(parcel) {
            zipFileUrl = readString()
            fileMd5 = readString()
            filePath = readString()
            fileDownloadState = readString()
            fileUnzipPath = readString()
        }
    }

    override fun toSimpleString(): String {
        return (super.toSimpleString()
                + ", zipUrl: " + zipFileUrl)
    }

    override fun toString(): String {
        return "DynamicData(imageId=$imageId, groupId=$groupId, businessType=$businessType, group=$group, media=$media, duration: ${getDuration()}, zipUrl: $zipFileUrl)"
    }

    // PARCEL

    override fun describeContents() = 0

    /**
     * This order is the format the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super<VideoData>.writeToParcel(parcel, flags)
        with(parcel) {
            writeString(zipFileUrl)
            writeString(fileMd5)
            writeString(filePath)
            writeString(fileDownloadState)
            writeString(fileUnzipPath)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicData> {
            override fun createFromParcel(parcel: Parcel): DynamicData = DynamicData(parcel)
            override fun newArray(size: Int): Array<DynamicData?> = arrayOfNulls(size)
        }
    }
}
