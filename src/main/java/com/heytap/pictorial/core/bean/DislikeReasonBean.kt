/*
 * Carries one dislike reason (id, name, url) through a Parcel; the Parcel constructor reads back
 * what writeToParcel wrote.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

class DislikeReasonBean(val id: Int, val name: String?, val url: String? = "") : Parcelable {

    /**
     * Reads an int and then two strings, the same order writeToParcel writes them. Changing either
     * side alone would mix up name and url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DislikeReasonBean(id=$id, name=$name, url=$url)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it when it rebuilds
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<DislikeReasonBean> {
        override fun createFromParcel(parcel: Parcel): DislikeReasonBean {
            return DislikeReasonBean(parcel)
        }

        override fun newArray(size: Int): Array<DislikeReasonBean?> {
            return arrayOfNulls(size)
        }
    }

}
