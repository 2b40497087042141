/*
 * Carries the group, image and media ids of a post, plus an optional type and new ids, as a
 * Parcelable. writeToParcel writes the eight fields in declaration order, and the Parcel
 * constructor reads them back in that same order. A new field must therefore go at the same
 * position in both.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

class PictorialPostBean(
        var groupId: String,
        var imageId: String,
        var originGroupId: String,
        var originImageId: String,
        var mediaId: String,
        var type: String? = null,
        var newGroupId: String? = null,
        var newImageId: String? = null
) : Parcelable {

    /**
     * Reads the same eight values in the same order as the Parcel constructor, but assigns them
     * onto this existing instance.
     */
    private fun parcelIn(parcel: Parcel, fromNotification: Boolean) {
        groupId = parcel.readString() ?: ""
        imageId = parcel.readString() ?: ""
        originGroupId = parcel.readString() ?: ""
        originImageId = parcel.readString() ?: ""
        mediaId = parcel.readString() ?: ""
        type = parcel.readString()
        newGroupId = parcel.readString()
        newImageId = parcel.readString()
    }

    /**
     * Each required id that reads back as null becomes the empty string. type, newGroupId and
     * newImageId keep null, so a bean written with type null reads back with type null.
     */
    constructor(parcel: Parcel) : this(
            groupId = parcel.readString() ?: "",
            imageId = parcel.readString() ?: "",
            originGroupId = parcel.readString() ?: "",
            originImageId = parcel.readString() ?: "",
            mediaId = parcel.readString() ?: "",
            type = parcel.readString(),
            newGroupId = parcel.readString(),
            newImageId = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PictorialPostBean(groupId='$groupId', imageId='$imageId', originGroupId='$originGroupId'" +
                ", originImageId='$originImageId', mediaId='$mediaId', type = '$type' , newGroupId = '$newGroupId' , " +
                "newImageId = '$newImageId')"
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field holding it, which is the
     * field Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<PictorialPostBean> {
        override fun createFromParcel(parcel: Parcel): PictorialPostBean {
            return PictorialPostBean(parcel)
        }

        override fun newArray(size: Int): Array<PictorialPostBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(imageId)
        parcel.writeString(originGroupId)
        parcel.writeString(originImageId)
        parcel.writeString(mediaId)
        parcel.writeString(type)
        parcel.writeString(newGroupId)
        parcel.writeString(newImageId)
    }
}
