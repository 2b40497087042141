/*
 * A parcelable holder for a picture item, a URL and two click codes. The constructor that reads a
 * Parcel and writeToParcel must handle the fields in the same order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

class CommentInfo() : Parcelable {

    lateinit var pictureInfo: BasePictorialData

    lateinit var url: String

    /**
     * -1 marks a code that has not been set.
     */
    var mJumpType: Int = -1

    var mClickType: Int = -1

    /**
     * Reads must follow the write order in writeToParcel. The !! throws if the picture is missing,
     * and a null URL becomes the text "null".
     */
    constructor(parcel: Parcel) : this() {

        pictureInfo = parcel.readParcelable<BasePictorialData>(BasePictorialData::class.java.classLoader)!!

        url = parcel.readString().toString()

        mJumpType = parcel.readInt()

        mClickType = parcel.readInt()
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {


        parcel.writeParcelable(pictureInfo, flags)

        parcel.writeString(url)

        parcel.writeInt(mJumpType)

        parcel.writeInt(mClickType)

    }

    /**
     * Android finds this creator through the CREATOR name when it rebuilds the object.
     */
    companion object CREATOR: Parcelable.Creator<CommentInfo> {

        override fun createFromParcel(parcel: Parcel): CommentInfo {

            return CommentInfo(parcel)
        }

        override fun newArray(size: Int): Array<CommentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
