/*
 * Normal image data whose fields are parcelled by BasePictorialData. Every constructor passes
 * through the primary one, so imageType is always set to NORMAL. The Parcel constructor starts
 * from an instance with default values, and the base class then fills its fields from the parcel.
 * CREATOR uses that constructor to rebuild instances.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageData(
    override var imageId: String = "",
    override var groupId: String = "",
    override var businessType: BusinessType = BusinessType.NORMAL,
    override var group: GroupData? = null,
    override var media: MediaData? = null
) : BasePictorialData(
    imageId = imageId,
    groupId = groupId,
    businessType = businessType
) {
    /**
     * This runs for every constructor, including the Parcel one, because they all delegate to the
     * primary constructor.
     */
    init {
        imageType = ImageType.NORMAL
    }

    /**
     * Leaves group and media null and sets the business type to NORMAL.
     */
    constructor(imageId: String, groupId: String) : this(imageId, groupId, BusinessType.NORMAL)

    /**
     * The values come from parcelIn, so they must be read in the order the base writeToParcel
     * wrote them.
     */
    constructor(parcel: Parcel) : this() {
        super.parcelIn(parcel, true)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = object : Parcelable.Creator<ImageData> {
            override fun createFromParcel(parcel: Parcel): ImageData {
                return ImageData(parcel)
            }

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
