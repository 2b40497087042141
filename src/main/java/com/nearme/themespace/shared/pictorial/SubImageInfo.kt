/*
 * Parcelable pair of an image id and image URL, written and read in that order through CREATOR and
 * the Parcel constructor.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

class SubImageInfo : Parcelable {
    var imageId = "-1" //图片id
    var imageUrl: String? = null //图片文件名

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        dest.writeString(imageUrl)
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        // If the parcel holds null here, toString turns it into the text "null" rather than
        // throwing, so imageId stays non-null.
        this.imageId = parcel.readString().toString()
        this.imageUrl = parcel.readString()
    }
    /**
     * Companion named CREATOR so Android can find it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<SubImageInfo> {
        override fun createFromParcel(parcel: Parcel): SubImageInfo {
            return SubImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<SubImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
